package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import request.AdRequest;

public final class ActivityAdRequest implements AdRequest {
    @NonNull public final Activity activity;

    @NonNull
    public final ConsentManager.ConsentListener listener;

    /**
     * Accepts only a NativeAdLoadListener, though the field holds any ConsentListener.
     */
    public ActivityAdRequest(
            @NonNull Activity activity, @NonNull NativeAdLoadListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
