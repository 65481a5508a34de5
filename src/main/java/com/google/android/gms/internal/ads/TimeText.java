/*
 * Formats the current moment with the caller's pattern in US locale, so the result has the same
 * digits in every app language.
 */
package com.google.android.gms.internal.ads;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time as text.
 */
public final class TimeText {

    /**
     * Formats now with pattern, in Latin digits whatever the app's language, since the text also
     * names files.
     */
    public static String now(String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
