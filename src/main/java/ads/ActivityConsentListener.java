/*
 * Binds a consent listener to one Activity, kept in a public final field set at construction; the
 * class adds no methods.
 */
package ads;

import android.app.Activity;

/** The consent listener of one screen: the consent callbacks hand their result to its activity. */
public final class ActivityConsentListener implements ConsentManager.ConsentListener {

    public final Activity activity;

    public ActivityConsentListener(Activity activity) {
        this.activity = activity;
    }
}
