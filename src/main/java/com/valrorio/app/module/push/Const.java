/*
 * Integer flags for the voice prompt setting: 1 means on and 0 means off.
 */
package com.valrorio.app.module.push;

public class Const {

    /**
     * 是否开启语音提示
     */
    public static final int VOICE_OPEN = 1;  //是
    public static final int VOICE_CLOSE = 0;  //否
}
