/*
 * Holds static helpers only, and the private constructor keeps instances from being made.
 * requestPermissions forwards to Activity.requestPermissions, which needs API 23 or later.
 * isAllGranted then reads the int results that reach onRequestPermissionsResult.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Asks for runtime permissions and reads the answer, for the camera screens.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Shows the system request; the answer comes back to the activity's
     * onRequestPermissionsResult with this request code.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * True when there is at least one result and every one of them is a grant.
     */
    public static boolean isAllGranted(String[] permissions, int[] grantResults) {
        // Android gives an empty result array when the request is interrupted, and that case
        // counts as refused.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
