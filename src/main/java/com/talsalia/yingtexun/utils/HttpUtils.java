/*
 * Builds a flat JSON object from parallel key and value arrays. It posts the object as a UTF-8
 * body over a blocking HttpURLConnection with 15-second connect and read timeouts, and returns the
 * reply body decoded as UTF-8.
 */
package com.talsalia.yingtexun.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 同步 HTTP 请求，只在工作线程里调用。
 */
public class HttpUtils {

    /**
     * 把 keys[i] = values[i] 组成一个 JSON 对象 POST 到 url，返回应答正文；请求失败时抛出异常。
     */
    public String postJson(String url, String[] keys, String[] values) throws IOException, JSONException {
        JSONObject json = new JSONObject();
        // The loop is bounded by keys, so values must be at least as long. For keys {"a","b"} and
        // values {"1","2"}, the object holds a=1 and b=2.
        for (int i = 0; i < keys.length; i++) {
            json.put(keys[i], values[i]);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            out.close();
            // Any status other than 200 fails with an IOException carrying the code, such as "HTTP
            // 500", before the body is read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            try {
                return new String(Misc.getData(in, "postJson"), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } finally {
            // Runs on every exit, including the thrown IOException, so the connection is always
            // released.
            conn.disconnect();
        }
    }
}
