/*
 * Forwards each paid ad event to Facebook's AppEventsLogger as a purchase. The ad value is
 * converted from micros to currency units and the currency is looked up by its ISO code.
 */
package app.pdf.ui;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import java.math.BigDecimal;
import java.util.Currency;

public final class PurchaseRevenueListener implements OnPaidEventListener {
    public final BasicActivity eventLogger;

    public PurchaseRevenueListener(BasicActivity eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Ad value is reported in micros
        BigDecimal amount = new BigDecimal(adValue.getValueMicros()).divide(new BigDecimal(1E06));
        // An unknown currency code throws IllegalArgumentException here.
        Currency currency = Currency.getInstance(adValue.getCurrencyCode());
        // A new logger is created from the held activity on each event. Example: 1500000 micros
        // divide to 1.5, which is logged in the event's currency.
        AppEventsLogger.newLogger(eventLogger).logPurchase(amount, currency);
    }
}
