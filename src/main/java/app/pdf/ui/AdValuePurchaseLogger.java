/*
 * Logs every paid ad event as a Facebook purchase, converting the SDK's micro-unit value into a
 * decimal amount in the reported currency.
 */
package app.pdf.ui;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import java.math.BigDecimal;
import java.util.Currency;

public final class AdValuePurchaseLogger implements OnPaidEventListener {

    public final BasicActivity activity;

    public AdValuePurchaseLogger(BasicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        BasicActivity activity = this.activity;
        // Dividing by one million turns micros into whole units: 250000 micros gives 0.25.
        BigDecimal amount = new BigDecimal(adValue.getValueMicros()).divide(new BigDecimal(1E06));
        // Currency.getInstance rejects unknown codes with IllegalArgumentException.
        Currency currency = Currency.getInstance(adValue.getCurrencyCode());
        // The logger is bound to the activity passed in at construction and is built anew for each
        // event.
        AppEventsLogger.newLogger(activity).logPurchase(amount, currency);
    }
}
