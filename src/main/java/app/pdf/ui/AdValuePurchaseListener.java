/*
 * Forwards each paid ad impression reported by the ad SDK to the Facebook app events logger as a
 * purchase. The value arrives in micro units and is paired with the currency code from the same
 * event.
 */
package app.pdf.ui;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import java.math.BigDecimal;
import java.util.Currency;

public final class AdValuePurchaseListener implements OnPaidEventListener {
    public final BasicActivity activity;

    @Override
    public final void onPaidEvent(AdValue adValue) {
        BasicActivity basicActivity = this.activity;
        // Micros are millionths of the currency unit, so 1500000 micros becomes an amount of 1.5.
        BigDecimal amount = new BigDecimal(adValue.getValueMicros()).divide(new BigDecimal(1E06));
        // An unrecognised currency code throws here, before anything is logged.
        Currency currency = Currency.getInstance(adValue.getCurrencyCode());
        // A new logger is created for the stored activity on every paid event.
        AppEventsLogger.newLogger(basicActivity).logPurchase(amount, currency);
    }

    public AdValuePurchaseListener(BasicActivity activity) {
        this.activity = activity;
    }
}
