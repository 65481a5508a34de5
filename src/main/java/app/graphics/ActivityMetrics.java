/*
 * Keeps a reference to an Activity; the constructor also queries its window manager's default
 * display, so the activity must already have a window manager.
 */
package app.graphics;

import android.app.Activity;
import android.util.DisplayMetrics;

import org.jetbrains.annotations.NotNull;

public final class ActivityMetrics {
    @NotNull
    public final Activity activity;
    
    public ActivityMetrics(@NotNull Activity activity) {
        super();
        this.activity = activity;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
    }
}
