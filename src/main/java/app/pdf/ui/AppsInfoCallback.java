/*
 * Handles the apps-info response on the launch screen by parsing the JSON into an EntityAppsInfo
 * with fastjson. A status of 200 stores the app detail in shared AppState, marks product loading
 * done and lets the launch activity check its start ad. A null result triggers another request,
 * and any other status first resets the session token and then retries. A parse error ends the
 * call silently, and a transport failure is only logged.
 */
package app.pdf.ui;

import android.util.Log;

import app.util.AppState;
import com.lorranix.pool.tools.LaunchActivity;
import com.lorranix.pool.tools.entybean.EntityAppsInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.ParserConfig;

import org.json.JSONObject;

import listener.ResponseListener;

public final class AppsInfoCallback implements ResponseListener {
    public final LaunchActivity activity;

    public AppsInfoCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String jsonResponse) {
        EntityAppsInfo data = null;
        try {
            // Passing the text through org.json re-serialises it, and malformed text throws here,
            // so the catch returns without retrying.
            String json = new JSONObject(jsonResponse).toString();
            int features = JSON.DEFAULT_PARSER_FEATURE;
            ParserConfig settings = ParserConfig.global;
            Object parsed;
            if (json == null) {
                parsed = null;
            } else {
                DefaultJSONParser parser = new DefaultJSONParser(json, new JSONScanner(json, features), settings);
                parsed = parser.parseObject(EntityAppsInfo.class);
                // Pending reference resolution from the parse is finished before the parser is
                // closed.
                parser.handleResovleTask(parsed);
                parser.close();
            }
            data = (EntityAppsInfo) parsed;
        } catch (Exception e) {
            return;
        }
        LaunchActivity context = activity;
        try {
            // A response that parsed to nothing is simply requested again, with no session reset.
            if (data == null) {
                LaunchActivity.requestAppsInfo(context);
                return;
            }

            int resultCode = data.getTurnBack();
            // A status of 401, for example, calls initSessionToken and then requestAppsInfo, and
            // returns without touching AppState.
            if (resultCode != 200) {
                LaunchActivity.initSessionToken();
                LaunchActivity.requestAppsInfo(context);
                return;
            }

            Log.w("first_LaunchActivity", "loadAppsInfo success: ");
            // AppState is filled before product loading is marked done and the start ad is
            // checked, so both later steps see the new detail.
            AppState.appDetail = data.getGen();
            LaunchActivity.setProductLoadDone(context);
            context.checkStartAd();

        } catch (Exception e) {
            // Errors are ignored here.
        }
    }

    @Override
    public final void onFailure(String tag) {
        Log.w("first_LaunchActivity", "loadAppsInfo onError: " + tag);
    }
}
