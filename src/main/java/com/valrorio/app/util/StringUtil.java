/*
 * Converts strings to a double through StringUtils and turns null into an empty string, leaving
 * other values unchanged.
 */
package com.valrorio.app.util;

import com.valrorio.app.module.mine.util.StringUtils;

/**
 * 字符串工具
 */
public class StringUtil {

    /** 空或不是数字时为 0 */
    public static double toDouble(String str) {
        return StringUtils.parseStringToDouble(str);
    }

    public static String getNoNullString(String str) {
        return str == null ? "" : str;
    }
}
