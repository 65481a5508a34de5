// Stand-in for xUtils 3's HttpManager: each request really goes out through HttpURLConnection on a
// background thread, and the callback hears the answer on the main looper in xUtils' order:
// onSuccess (or onError), then onFinished. A throw inside onSuccess reaches onError with
// isOnCallback true.
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpManager {
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "xutils-http");
        thread.setDaemon(true);
        return thread;
    });

    HttpManager() {
    }

    /**
     * Returns nothing, so a call cannot be cancelled and onCancelled is never called, whereas
     * xUtils returns a Callback.Cancelable.
     */
    public void get(RequestParams params, Callback.CommonCallback<String> callback) {
        request("GET", params, callback);
    }

    public void post(RequestParams params, Callback.CommonCallback<String> callback) {
        request("POST", params, callback);
    }

    private void request(String method, RequestParams params, Callback.CommonCallback<String> callback) {
        executor.execute(() -> {
            String result = null;
            Throwable error = null;
            try {
                result = send(method, params);
            } catch (Throwable e) {
                error = e;
            }
            final String answer = result;
            final Throwable failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure == null) {
                    try {
                        callback.onSuccess(answer);
                    } catch (Throwable e) {
                        callback.onError(e, true);
                    }
                } else {
                    callback.onError(failure, false);
                }
                callback.onFinished();
            });
        });
    }

    private static String send(String method, RequestParams params) throws IOException {
        String url = params.getUri();
        String query = params.getQueryString();
        if (!query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            for (Map.Entry<String, String> header : params.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if ("POST".equals(method)) {
                byte[] body = params.getBody().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", params.getContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                // A bad status reaches onError as a plain IOException, whereas xUtils reports it
                // as org.xutils.ex.HttpException carrying the code.
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage() + " " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
