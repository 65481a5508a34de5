package app.pdf.ui;

import android.util.Log;

import com.google.android.gms.ads.AdValue;

import java.math.BigDecimal;
import java.util.Currency;

import adrevenue.AdValueListener;
import analytics.PurchaseEventLogger;
import purchase.AutoLogging;
import safety.CrashGuard;

/**
 * Logs each reported ad value as a purchase event.
 */
public final class AdValuePurchaseListener implements AdValueListener {
    public final BasicActivity activity;

    @Override
    public final void onAdValue(AdValue adValue) {
        BasicActivity basicActivity = this.activity;
        PurchaseEventLogger logger = new PurchaseEventLogger(basicActivity, null);
        // The value arrives in micro units, so 2,500,000 becomes 2.5. Dividing by a power of ten
        // always terminates, so divide needs no MathContext.
        BigDecimal amount = new BigDecimal(adValue.yynvvnn).divide(new BigDecimal(1E06));
        // An unrecognised currency code throws here, before either guard.
        Currency currency = Currency.getInstance(adValue.ynvtnvynty);
        // Logging is skipped while the logger is marked as crashing.
        if (!CrashGuard.isCrashing(logger)) {
            try {
                // This repeats the outer check, and both levels route any throwable to CrashGuard
                // instead of letting it escape.
                if (!CrashGuard.isCrashing(logger)) {
                    try {
                        if (AutoLogging.isEnabled()) {
                            Log.w(PurchaseEventLogger.TAG,
                                    "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                        }
                        // Passes null and false unchanged to logPurchase.
                        logger.logPurchase(amount, currency, null, false);
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(logger, e);
                    }
                }
            } catch (Throwable e) {
                CrashGuard.handleThrowable(logger, e);
            }
        }
    }

    public AdValuePurchaseListener(BasicActivity activity) {
        this.activity = activity;
    }
}
