/*
 * Turns the server's JSON slot list into RevenueBean objects through Gson.
 */
package app.codec;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorranix.pool.tools.entybean.RevenueBean;

import java.util.ArrayList;

/**
 * Reads the ad slot list that the config server sends.
 */
public final class ConfigCodec {

    /**
     * Parses a JSON array of ad slots into RevenueBeans.
     */
    public static ArrayList<RevenueBean> decode(String json) {
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // RevenueBeans rather than maps; null or empty input yields null.
        return new Gson().fromJson(json, new TypeToken<ArrayList<RevenueBean>>() {}.getType());
    }
}
