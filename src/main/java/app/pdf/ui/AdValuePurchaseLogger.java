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
 * Logs each reported ad value as a purchase event, in the same way as AdValuePurchaseListener.
 */
public final class AdValuePurchaseLogger implements AdValueListener {

    public final BasicActivity activity;

    public AdValuePurchaseLogger(BasicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdValue(AdValue adValue) {
        BasicActivity activity = this.activity;
        PurchaseEventLogger logger = new PurchaseEventLogger(activity, null);
        // Micro units are converted to whole units, so 1,200,000 becomes 1.2; a divisor of 10^6
        // always gives an exact quotient.
        BigDecimal amount = new BigDecimal(adValue.yynvvnn).divide(new BigDecimal(1E06));
        // Currency.getInstance rejects unknown codes with IllegalArgumentException, outside the
        // guarded block.
        Currency currency = Currency.getInstance(adValue.ynvtnvynty);
        // Logging is skipped while the logger is marked as crashing.
        if (!CrashGuard.isCrashing(logger)) {
            try {
                // Nested guards: any throwable from the warning or from logPurchase goes to
                // CrashGuard.
                if (!CrashGuard.isCrashing(logger)) {
                    try {
                        if (AutoLogging.isEnabled()) {
                            Log.w(PurchaseEventLogger.TAG,
                                    "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                        }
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
}
