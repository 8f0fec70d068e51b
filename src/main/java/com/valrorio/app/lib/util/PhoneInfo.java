/*
 * Device information: the model name from Build.MODEL, and the hardware address of the interface
 * named wlan0 as colon-separated uppercase hex.
 */
package com.valrorio.app.lib.util;

import android.os.Build;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 手机信息
 */
public class PhoneInfo {

    /**
     * @return wlan0 的 MAC 地址，取不到时为 ""
     */
    public static String getAndroidMac() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Only wlan0 with a non-null address counts; a six-byte address gives a string
                // such as "0A:1B:2C:3D:4E:5F".
                if ("wlan0".equals(nif.getName()) && mac != null) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        // Every byte except the first gets a colon in front of it.
                        sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            // 取不到
        }
        // Reached when no such interface exists or when the enumeration throws.
        return "";
    }

    public static String getAndroidModel() {
        return Build.MODEL;
    }
}
