/*
 * Sends a failed consent-information update, with its error, to
 * LaunchActivity.handleConsentResult, the same exit that ConsentFormCallback uses for a dismissed
 * form.
 */
package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.lorranix.pool.tools.LaunchActivity;

/** The consent information could not be updated: the LaunchActivity goes on with the error. */
public final class ConsentRequestCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final ConsentManager.ConsentListener onConsentListener;

    /**
     * Takes an ActivityConsentListener but stores it as the wider ConsentListener type, so the
     * failure handler casts it back before reading activity.
     */
    public ConsentRequestCallback(ActivityConsentListener onConsentListener) {
        this.onConsentListener = onConsentListener;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        LaunchActivity.handleConsentResult(
                (LaunchActivity) ((ActivityConsentListener) onConsentListener).activity, formError);
    }

}
