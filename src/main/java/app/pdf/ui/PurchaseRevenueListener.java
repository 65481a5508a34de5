package app.pdf.ui;

import android.util.Log;

import com.google.android.gms.ads.AdValue;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Logs each reported ad value as a purchase event.
 */
public final class PurchaseRevenueListener implements adrevenue.AdValueListener {
    public final BasicActivity eventLogger;

    public PurchaseRevenueListener(BasicActivity eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onPurchaseValue(AdValue adValue) {
        ttnyn.tnyytvt_2 logger = new ttnyn.tnyytvt_2(eventLogger, null);
        // Ad value is reported in micros
        BigDecimal amount = new BigDecimal(adValue.yynvvnn).divide(new BigDecimal(1E06));
        // An unknown currency code throws IllegalArgumentException here. This is outside the try
        // blocks.
        Currency currency = Currency.getInstance(adValue.ynvtnvynty);
        if (!vyntyytny.ynvtnvynty_2.yynvvnn(logger)) {
            try {
                if (!vyntyytny.ynvtnvynty_2.yynvvnn(logger)) {
                    try {
                        if (nyttv.ynvt_2.ynvtnvynty()) {
                            Log.w(ttnyn.tnyytvt_2.ynyvtynvt,
                                    "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                        }
                        // Any Throwable from logging goes to the handler and is not propagated.
                        logger.ytynntyvn(amount, currency, null, false);
                    } catch (Throwable e) {
                        vyntyytny.ynvtnvynty_2.ynvtnvynty(logger, e);
                    }
                }
            } catch (Throwable e) {
                vyntyytny.ynvtnvynty_2.ynvtnvynty(logger, e);
            }
        }
    }
}
