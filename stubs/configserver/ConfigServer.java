// Stand-in for the app's config server (HttpUtils.baseUrl): a small HTTP server on 127.0.0.1 that
// answers the two GET paths with the app-info and ad-slot JSON of its data file (config.json here)
// and takes the POST event log. Each answer is a JSON string holding the Base64 of the AES/CBC
// ciphertext that app.util.AesDecryptor decrypts, with the app's own key (MasterKeyProvider).
package configserver;

import app.http.HttpUtils;
import app.util.MasterKeyProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ConfigServer {
    /** The bodies of the POST log requests, in their order. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final JsonObject data;
    private HttpServer server;

    /** data: a JSON file with the answers "appsInfo", "adsList" and "log". */
    public ConfigServer(File data) throws IOException {
        this.data = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** Starts on a free port of 127.0.0.1 and returns its base URL, e.g. http://127.0.0.1:40123. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(HttpUtils.APPS_INFO_PATH, exchange -> answer(exchange, "appsInfo"));
        server.createContext(HttpUtils.ADS_LIST_PATH, exchange -> answer(exchange, "adsList"));
        server.createContext(HttpUtils.LOG_PATH, exchange -> {
            log.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer(exchange, "log");
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, String name) throws IOException {
        byte[] body;
        try {
            byte[] key = MasterKeyProvider.getMasterKey().getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            byte[] encrypted = cipher.doFinal(data.get(name).toString().getBytes(StandardCharsets.UTF_8));
            body = ("\"" + Base64.getEncoder().encodeToString(encrypted) + "\"").getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
