/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as lowercase hex.
 */
package com.talsalia.yingtexun.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名用的 MD5，返回 32 位小写十六进制串。
 */
public class MD5 {

    public static String toMD5(String source) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so %02x always gives two digits: -1
                // becomes "ff" and 10 becomes "0a", for 32 characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
