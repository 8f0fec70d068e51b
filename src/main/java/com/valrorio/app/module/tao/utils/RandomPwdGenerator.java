/*
 * Builds a password of the requested length made only of digits, drawn with SecureRandom.
 */
package com.valrorio.app.module.tao.utils;

import android.util.Log;

import java.security.SecureRandom;

public class RandomPwdGenerator {
    private static char[] number = {'0', '1', '2', '3', '4', '5','6','7','8','9'};

    public static String generator(int length){
        Log.d("xysehwqqax","获取随机数生成密码");
        StringBuffer sBuffer = new StringBuffer();
        // A zero or negative length skips the loop and returns an empty string. A length of 6
        // yields six characters, each drawn uniformly from 0 to 9.
        if (length > 0){
            SecureRandom mRandom = new SecureRandom();
            for (int i = 0; i < length; i++){
                int index = mRandom.nextInt(number.length);
                sBuffer.append(number[index]);
            }

        }

        return sBuffer.toString();
    }
}
