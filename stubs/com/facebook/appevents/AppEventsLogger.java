// Stand-in for the Facebook SDK's AppEventsLogger: no Facebook backend here, so each event is
// written to the log.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        Log.i(TAG, "purchase: " + purchaseAmount.toPlainString() + " " + currency.getCurrencyCode());
    }
}
