/*
 * Derives a device identifier from settings and build fields, and a country code from the SIM with
 * a locale fallback. Both read the global application context, so that context must be set before
 * either is called.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.Md5;
import com.lorranix.pool.tools.application.AppApplication;

import java.util.Locale;

public final class DeviceInfo {
	
    public static String getDeviceId() {
        String androidId = Settings.Secure.getString(
                AppApplication.appContext.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
		// Concatenating a null ANDROID_ID yields the text "null", so hashing still runs.
		// Build.TIME is the build timestamp, so an OS update changes the ID.
		String deviceId = androidId + Build.SERIAL + Build.TIME;
        deviceId = Md5.hex(deviceId);
		// Requires a hex string of at least 24 characters and takes characters 8 through 23.
		return deviceId.substring(8, 24);							// 16 characters
	}
	
    public static String getCountryCode() {
        TelephonyManager telephonyManager = (TelephonyManager) AppApplication.appContext
                                            .getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = null;
        if (telephonyManager != null) {
            countryCode = telephonyManager.getSimCountryIso();   // ISO code
        }
        if (countryCode == null || countryCode.isEmpty()) {
            countryCode = Locale.getDefault().getCountry();     // fallback
        }
        // SIM codes are usually lower case ("us") while Locale gives upper case ("US"). A locale
        // with no country gives an empty string.
        return countryCode;
    }
}
