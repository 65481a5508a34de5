package app.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import configserver.ConfigServer;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import listener.ResponseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigServerTest {

    /** GETs a path through HttpUtils and GetCallback; the answer as the listener got it. */
    private static String get(String path) throws InterruptedException {
        String[] answer = new String[1];
        HttpUtils.get2(path, new HashMap(), new ResponseListener() {
            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }

            @Override
            public void onFailure(String error) {
                answer[0] = "failure: " + error;
            }
        });
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer[0];
    }

    @Test
    public void eachConfigAnswerDecryptsToTheDataFilesJson() throws Exception {
        File file = new File("stubs/configserver/config.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), "UTF-8"))
                .getAsJsonObject();
        ConfigServer server = new ConfigServer(file);
        String before = HttpUtils.baseUrl;
        HttpUtils.baseUrl = server.start();
        try {
            String appsInfo = get(HttpUtils.APPS_INFO_PATH);
            assertEquals(appsInfo, data.get("appsInfo"), JsonParser.parseString(appsInfo));
            String adsList = get(HttpUtils.ADS_LIST_PATH);
            assertEquals(adsList, data.get("adsList"), JsonParser.parseString(adsList));
        } finally {
            HttpUtils.baseUrl = before;
            server.stop();
        }
    }
}
