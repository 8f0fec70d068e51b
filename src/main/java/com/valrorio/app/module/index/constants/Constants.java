/*
 * Holds query-string key fragments that end in "=", the "&" separator, and a lowercase MD5 hex
 * digest computed once when the class loads.
 */
package com.valrorio.app.module.index.constants;

import com.valrorio.app.lib.util.MD5Util;

public class Constants
{
    public static final String BUSINESS_ID = "businessId=";
    public static final String DISCOUNT_TYPE = "discountType=";
    public static final String FLAG = "flag=";
    public static final String END = "&";

    // 32位 md5
    public static final String SCAN_CHECK_WORD_MD5_LOWER_CASE = MD5Util.MD5("SCAN_CHECK_WORD_PLACEHOLDER").toLowerCase();
}
