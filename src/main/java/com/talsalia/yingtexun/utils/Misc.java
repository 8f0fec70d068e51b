/*
 * Static helpers that read a stream fully into bytes, test for digit-only strings, trigger or
 * report garbage collection and free memory, and apply a reversible character substitution to
 * text.
 */
package com.talsalia.yingtexun.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 工具箱公共方法类。
 */
public class Misc {
    /**
     * 从输入流读取全部数据
     *
     * @param in       网络数据流
     */
    public static byte[] getData(InputStream in, String taskType) throws IOException {

        // A null stream gives null rather than an empty array.
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int numRead;
        byte[] buffer = new byte[4096];
        GcIfLowMemory();
        // read returns -1 only at end of stream, so the loop keeps reading until then. The stream
        // is not closed here; that stays with the caller.
        while ((numRead = in.read(buffer)) >= 0) {
            baos.write(buffer, 0, numRead);
        }
        byte[] retData = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception x) {
        }
        return retData;
    }

    /**
     * 判断字符串是不是数字字符串，即是不是由0-9组成
     *
     * @param value 待判别的字符串
     * @return true为数字，其他为false
     */
    public static boolean isNum(String value) {
        // Starts true only for a non-empty string, so null and "" both give false. Any character
        // outside '0'..'9', such as '-' or '.', then clears it.
        boolean result = value != null && !value.isEmpty();

        if (value != null) {
            char[] ch = value.toCharArray();
            for (int i = 0; i < value.length(); i++) {
                if ((ch[i] > '9') || (ch[i] < '0')) {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * 如果内存太低了回收内存
     */
    public static void GcIfLowMemory() {
        long freeMem = Runtime.getRuntime().freeMemory();

        // The threshold is 10 * 1024 = 10240 bytes of free heap.
        if (freeMem < 10 * 1024) {
            Runtime.getRuntime().gc();
        }
    }

    /**
     * 强制回收内存
     */
    public static void Gc() {
        Runtime.getRuntime().gc();
        Runtime.getRuntime().freeMemory();
    }

    /**
     * 获取可用的内存
     *
     * @return 可用的内存
     */
    public static String getFreeMemory() {
        // Integer division drops the remainder, e.g. 2,048,500 free bytes gives "2000k".
        long freeKb = (Runtime.getRuntime().freeMemory()) / 1024;
        return freeKb + "k";
    }

    /**
     * 通过自定义的方法来对数据进行基本加密。
     */
    public static String cryptDataByPwd(String data) {
        char[] chs;
        int value;
        int length;
        String result = null;
        // Null or empty input skips this block and returns null.
        if (data != null && data.length() != 0) {
            chs = new char[data.length()];
            length = data.length();
            // At most the first 512 characters are mapped.
            if (length > 512) {
                length = 512;
            }

            for (int i = 0; i < length; i++) {
                value = data.charAt(i);
                // Lowercase letters become the mirrored uppercase letter: 'a' (97) goes to 65,
                // then 90 - 65 + 65 = 90, which is 'Z'; 'z' becomes 'A'.
                if (value > 96 && value < 123) {
                    value = value - 32;
                    value = 90 - value + 65;


                } else if (value > 64 && value < 91) {
                    // Uppercase letters become the mirrored lowercase letter: 'A' (65) goes to 97,
                    // then 122 - 97 + 97 = 122, which is 'z'. Applying the method twice gives the
                    // text back, since 'Z' returns to 'a'.
                    value = value + 32;
                    value = 122 - value + 97;

                } else if (value >= 48 && value <= 52) {
                    // Digits 0-4 shift up by five and 5-9 shift down by five, e.g. '3' becomes '8'
                    // and '8' becomes '3'. All other characters pass through unchanged.
                    value += 5;
                } else if (value >= 53 && value <= 57) {
                    value -= 5;
                }
                chs[i] = (char) (value);
            }
            result = new String(chs);
        }
        return result;
    }
}
