package com.valrorio.app.lib.util;

import com.talsalia.yingtexun.utils.MD5;

/**
 * Delegates to MD5.toMD5, giving a 32-character lowercase hex digest of the string's UTF-8 bytes.
 */
public class MD5Util {

    public static String MD5(String source) {
        return MD5.toMD5(source);
    }
}
