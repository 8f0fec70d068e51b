/*
 * Wraps fastjson so that parsing objects and arrays returns null for empty input or any parse
 * error, letting callers check one null result instead of catching exceptions.
 */
package com.valrorio.app.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON 解析，解析失败时返回 null
 */
public class ParseUtil {

    public static <T> T parseObject(String json, Class<T> clazz) {
        // Both null and "" count as empty and skip the parser.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJsonString(Object object) {
        // Serialization has no catch, so its exceptions reach the caller.
        return JSON.toJSONString(object);
    }
}
