/*
 * Splits time text on '-' or ':' and parses the parts; getValue gives -1 when a part is not an
 * integer, and the hour and minute readers turn that, or any negative value, into 0.
 */
package com.valrorio.app.util;

public class TimeUtils {

    public static String[] getTimes(String time) {
        return time.split("-");
    }

    public static int splitStringHour(String time) {
        String [] arrays = time.split(":");
        int hour = getValue(arrays[0]);
        return hour <= -1 ? 0 : hour;
    }

    public static int splitStringMinute(String time) {
        String[] arrays = time.split(":");
        int minute;
        // With no colon, as in "9", the minute is 0 while the hour is 9.
        if (arrays.length < 2) {
            minute = 0;
        } else {
            minute = getValue(arrays[1]);
            minute = minute <= -1 ? 0 : minute;
        }
        return minute;
    }

    public static int getValue(String value) {
        value = value.trim();
        int val = -1;
        try {
            val = Integer.parseInt(value);
        } catch (NumberFormatException e) {}
        return val;
    }
}
