/*
 * Formats amounts with a fixed number of decimals, using Locale.US so the separator is always a
 * dot; for example 3.456 becomes 3.46 or 3.4560.
 */
package com.valrorio.app.util;

import java.util.Locale;

/**
 * 金额格式
 */
public class PriceUtil {

    /** 两位小数 */
    public static String format(double price) {
        return String.format(Locale.US, "%.2f", price);
    }

    /** 四位小数 */
    public static String format4Decimal(double price) {
        return String.format(Locale.US, "%.4f", price);
    }
}
