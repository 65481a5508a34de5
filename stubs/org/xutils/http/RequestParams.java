// Stand-in for xUtils 3's RequestParams: the URL, query string, headers and body of one request.
// With JSON content the body parameters go out as one JSON object, else as a form.
package org.xutils.http;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    private final String uri;
    private final Map<String, Object> queryParams = new LinkedHashMap<>();
    private final Map<String, Object> bodyParams = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private boolean asJsonContent;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void addQueryStringParameter(String name, Object value) {
        queryParams.put(name, value);
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setAsJsonContent(boolean asJsonContent) {
        this.asJsonContent = asJsonContent;
    }

    /**
     * The content type is ignored here, unlike xUtils, which applies it to the part it builds.
     */
    public void addBodyParameter(String name, Object value, String contentType) {
        bodyParams.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getQueryString() {
        return encode(queryParams);
    }

    public String getContentType() {
        return asJsonContent ? "application/json;charset=utf-8"
                : "application/x-www-form-urlencoded;charset=utf-8";
    }

    public String getBody() {
        if (!asJsonContent) {
            return encode(bodyParams);
        }
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> param : bodyParams.entrySet()) {
                json.put(param.getKey(), param.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }

    private static String encode(Map<String, Object> params) {
        StringBuilder text = new StringBuilder();
        try {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (text.length() > 0) {
                    text.append('&');
                }
                text.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return text.toString();
    }
}
