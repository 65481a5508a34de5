/*
 * Handles the ad-configuration response for LaunchActivity. A success body is logged and parsed as
 * JSON, and its int "ment" picks the path. A code of 200 decodes "news" into AppState.adSlots,
 * marks ad loading done and asks the activity to check the start ad. Any other code resets the
 * session token and requests the ad list again. onFailure only logs the message.
 */
package app.pdf.ui;

import android.util.Log;

import app.codec.ConfigCodec;
import app.util.AppState;

import com.lorranix.pool.tools.LaunchActivity;

import org.json.JSONObject;

import listener.ResponseListener;

public final class AdConfigResponseListener
implements ResponseListener
{
    public final LaunchActivity activity;

    @Override
    public final void onFailure(String string2)
    {
        Log.w("first_LaunchActivity", "loadNodeList onError: " + string2);
    }

    @Override
    public final void onSuccess(String string2)
    {
        JSONObject jSONObject;
        int code;
        try {
            Log.w("first_LaunchActivity", "loadAdConfiguareInfo onRequestSuccess: ".concat(string2));
            jSONObject = new JSONObject(string2);
            code = jSONObject.getInt("ment");
        } catch (Exception e) {
            // an unparsable response is ignored
            return;
        }
        LaunchActivity launchActivity = this.activity;
        try {
            if (code == 200) {
                // If getString or decode throws, adSlots keeps its previous value and neither
                // setAdLoadDone nor checkStartAd runs, because the catch below swallows the
                // exception.
                AppState.adSlots = ConfigCodec.decode(jSONObject.getString("news"));
                LaunchActivity.setAdLoadDone(launchActivity);
                launchActivity.checkStartAd();
            } else {
                LaunchActivity.initSessionToken();
                LaunchActivity.requestAdsList(launchActivity);
            }
        } catch (Exception e) {
            // failures while applying the configuration are ignored
        }
    }

    public AdConfigResponseListener(LaunchActivity launchActivity)
    {
        this.activity = launchActivity;
    }
}
