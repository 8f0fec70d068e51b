/*
 * Source of the phone number and the two service passwords used during sign-in.
 */
package com.valrorio.app.module.tao.utils;

public interface TaoLoginAccountGetter {
    String getPhone();

    String getPhonePassword();

    String getTaoLoginPassword();
}
