/*
 * Bridges a successful consent-information update to the consent form: the stored activity hosts
 * the form, and the stored listener is wrapped so it learns the form's outcome.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** The consent information is up to date: show the consent form if one is required. */
public final class ActivityAdRequest implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    @NonNull public final Activity activity;

    @NonNull
    public final ConsentManager.ConsentListener listener;

    public ActivityAdRequest(
            @NonNull Activity activity, @NonNull ConsentManager.ConsentListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The platform itself decides whether a form is required, so no consent status is checked
        // here.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormCallback(listener));
    }
}
