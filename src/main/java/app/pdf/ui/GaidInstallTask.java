/*
 * Fetches the advertising ID on whatever thread runs this task and stores the result in AppState.
 * Then, unless the stored isTransfer flag is true, it posts an install event with device, locale
 * and build details through HttpUtils. A failed ID lookup is only logged, so the event is still
 * sent, with an empty ID.
 */
package app.pdf.ui;

import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.lorranix.pool.tools.LaunchActivity;
import com.lorranix.pool.tools.application.AppApplication;

import app.http.HttpUtils;
import app.storage.HttpResponseCallback;
import app.util.AppState;
import app.util.DeviceInfo;
import app.util.KeyValueStore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

public final class GaidInstallTask implements Runnable {

    public final LaunchActivity activity;

    public GaidInstallTask(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stays null when any of the three catches runs, which selects the empty-string branch
        // below.
        AdvertisingIdClient.Info info = null;
        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(AppApplication.appContext);
        } catch (IOException e) {
            Log.e("getGAID", "IOException");
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("getGAID", "GooglePlayServicesNotAvailableException");
        } catch (Exception e) {
            Log.e("getGAID", "Exception" + ':' + e);
        }

        // AppState.advertisingId is never left null here: it holds the ID on success and ""
        // otherwise.
        if (info != null) {
            String GAID = info.getId();
            Log.w("getGAID", "gaid:" + GAID);
            AppState.advertisingId = GAID;
        } else {
            AppState.advertisingId = "";
        }

        // The stored value defaults to Boolean.FALSE when absent, so a device with no saved flag
        // sends the event; the cast throws if a non-Boolean value is stored.
        if (!((Boolean) KeyValueStore.getCommonInstance().getCommonValue(Boolean.FALSE, "isTransfer"))) {
            HashMap<String, Object> mapValue;
            mapValue = new HashMap<String, Object>();
            mapValue.put("eventName", "mount_subscriber");
            mapValue.put("mobileId", "YOUR_MOBILE_ID");
            mapValue.put("hardWareId", DeviceInfo.getDeviceId());
            mapValue.put("iphoneUu", "");
            mapValue.put("azPhoneUid", Settings.Secure.getString(AppApplication.appContext.getContentResolver(), Settings.Secure.ANDROID_ID));
            // Read after it is set above, so this is either the fetched ID or "".
            mapValue.put("googleAdId", AppState.advertisingId);
            mapValue.put("phoIosIdFa", "idfa");
            mapValue.put("area", DeviceInfo.getCountryCode());
            mapValue.put("lang", Locale.getDefault().getLanguage());
            mapValue.put("callBrand", Build.BRAND);
            mapValue.put("model", Build.MODEL);
            mapValue.put("editionCall", Build.VERSION.RELEASE);
            mapValue.put("machineryVer", String.valueOf(Build.VERSION.SDK_INT));
            mapValue.put("appRevision", "1.1.9");
            // The response goes to HttpResponseCallback; nothing here waits for it.
            HttpUtils.post2(mapValue, new HttpResponseCallback());
        } else Log.i("first_LaunchActivity", "transferInstallInfo: The install info has transfered");

    }
}
