/*
 * Forwards the dismissal of the consent form to LaunchActivity.handleConsentResult, unwrapping the
 * stored listener to reach the activity it holds.
 */
package ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.lorranix.pool.tools.LaunchActivity;

/** Passes the consent FormError on to the LaunchActivity held by the listener. */
public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentManager.ConsentListener onConsentListener;

    public ConsentFormCallback(ConsentManager.ConsentListener onConsentListener) {
        this.onConsentListener = onConsentListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The listener must be an ActivityConsentListener whose activity is a LaunchActivity, or
        // the casts throw ClassCastException. formError is passed on as received.
        LaunchActivity.handleConsentResult(
                (LaunchActivity) ((ActivityConsentListener) onConsentListener).activity, formError);
    }
}
