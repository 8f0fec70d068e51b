/*
 * Implements SdkRegisterModel with a method body that does nothing for any input.
 */
package com.valrorio.app.module.tao.utils;

public class TaoRegisterModel implements SdkRegisterModel{
    @Override
    public void registerSdk(String userId, String pwd) {
    }
}
