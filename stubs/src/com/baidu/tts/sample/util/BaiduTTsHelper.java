/*
 * Stand-in for the Baidu TTS sample helper (com.baidu.tts.sample.util); the Baidu speech SDK can't be
 * had. It speaks Chinese text through Android's TextToSpeech; text asked for before the engine is
 * ready is spoken once it is.
 */
package com.baidu.tts.sample.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BaiduTTsHelper implements TextToSpeech.OnInitListener {

    private TextToSpeech mTts;
    private boolean mReady;
    private final List<String> mPending = new ArrayList<>();

    public synchronized void initTts(Context context) {
        mTts = new TextToSpeech(context, this);
    }

    @Override
    public synchronized void onInit(int status) {
        mReady = status == TextToSpeech.SUCCESS;
        if (mReady) {
            mTts.setLanguage(Locale.CHINA);
            for (String text : mPending) {
                speak(text);
            }
        }
        mPending.clear();
    }

    public synchronized void speak(String text) {
        if (mReady) {
            mTts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        } else {
            mPending.add(text);
        }
    }
}
