/*
 * Stand-in servers: request and reply helpers (plain JDK, and the app's fastjson for JSON). Reads a
 * request's parameters from a flat JSON object or a form body, and writes replies as JSON.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Http {

    private Http() {
    }

    /** The parameters of the query string and the body: a flat JSON object or a form. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), params);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, Object> e : JSON.parseObject(body, Feature.OrderedField).entrySet()) {
                params.put(e.getKey(), e.getValue() == null ? null : e.getValue().toString());
            }
        } else {
            form(body, params);
        }
        return params;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static void reply(HttpExchange ex, int status, String contentType, String body) throws IOException {
        reply(ex, status, contentType + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void reply(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void json(HttpExchange ex, Object value) throws IOException {
        reply(ex, 200, "application/json", toJson(value));
    }

    /** Maps, collections, strings, numbers, booleans and null as JSON (nulls written out). */
    static String toJson(Object value) {
        return JSON.toJSONString(value, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
