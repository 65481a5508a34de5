package ads;

import yvyytyyyy.yynvvnn_2;

public final class ConsentRequestCallback implements yynvvnn_2 {

    public final ConsentManager.ConsentListener onConsentListener;

    /**
     * Accepts only an ActivityConsentListener but stores it as the ConsentListener interface.
     */
    public ConsentRequestCallback(ActivityConsentListener onConsentListener) {
        this.onConsentListener = onConsentListener;
    }


}
