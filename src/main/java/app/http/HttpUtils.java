package app.http;

import com.lorranix.pool.tools.application.AppApplication;

import java.util.HashMap;
import java.util.Set;

import org.xutils.http.RequestParams;
import org.xutils.x;

import listener.ResponseListener;
import app.util.AppState;
import app.util.KeyValueStore;

/**
 * Every request goes to one host, baseUrl. get2 takes only a path, and post2 always posts to the
 * same log path.
 */
public final class HttpUtils {

    // The config server's host: system property app.api.base, else https://api.example. The start
    // command and the tests point it at the config server stand-in (stubs/configserver).
    public static String baseUrl = System.getProperty("app.api.base", "https://api.example");
    // The paths of the server's two config answers (LaunchActivity) and of the event log (post2)
    public static final String APPS_INFO_PATH = "/central/pop/utility/versions1/apps/info";
    public static final String ADS_LIST_PATH = "/central/pop/utility/versions1/ads/list";
    public static final String LOG_PATH = "/central/pop/utility/versions1/multiuse/log";

    // Headers sent with every request
    public static HashMap commonHeaders() {
        HashMap headers = new HashMap();
        headers.put("pkn", AppApplication.appContext.getPackageName());
        // Header values must be Strings because the add loops below cast each value to String.
        headers.put("hallmark", String.valueOf(101));
        headers.put("tsp", String.valueOf(AppState.sessionTime));
        headers.put("Authorization", AppState.sessionToken);
        // This is whatever the store holds under that key, and a non-String value there would fail
        // this cast.
        headers.put("Reference", (String) KeyValueStore.getCommonInstance().getCommonValue("75610464_beginning", "installInfo"));
        return headers;
    }

    public static void get2(String url, HashMap query, ResponseListener callback) {
        RequestParams httpParams = new RequestParams(baseUrl.concat(url));
        // query must be non-null, and each entry becomes one query-string parameter.
        for (String key : (Set<String>) query.keySet()) {
            Object value = query.get(key); //请求的具体参数
            httpParams.addQueryStringParameter(key, value);
        }
        // Headers are rebuilt for each request, so tsp and Authorization carry the AppState values
        // current at call time.
        HashMap headers = commonHeaders();
        for (String key : (Set<String>) headers.keySet()) {
            String value = (String) headers.get(key);
            httpParams.addHeader(key, value);
        }
        x.http().get(httpParams, new GetCallback(callback));
    }

    public static void post2(HashMap query, ResponseListener callback) {
        RequestParams httpParams = new RequestParams(baseUrl + LOG_PATH);
        // In JSON content mode the body parameters are sent as one JSON body instead of form
        // fields.
        httpParams.setAsJsonContent(true);
        for (String key : (Set<String>) query.keySet()) {
            Object value = query.get(key); //请求的具体参数
            httpParams.addBodyParameter(key, value, "application/json");
        }
        HashMap headers = commonHeaders();
        for (String key : (Set<String>) headers.keySet()) {
            String value = (String) headers.get(key);
            httpParams.addHeader(key, value);
        }

        x.http().post(httpParams, new PostCallback(callback));
    }

}
