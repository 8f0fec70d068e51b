/*
 * Lazy singleton wrapping BaiduTTsHelper. The first getInstance starts speech engine setup on a
 * background AsyncTask, and speak passes the text straight to the wrapped helper.
 */
package com.valrorio.app.module.push;

import android.content.Context;
import android.os.AsyncTask;

import com.baidu.tts.sample.util.BaiduTTsHelper;

public class TtsHelper {

    private static TtsHelper mInstance;
    private BaiduTTsHelper mTtsHelper = new BaiduTTsHelper();

    private TtsHelper(final Context context) {
        // 在后台线程中初始化语音合成
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Setup runs asynchronously, so a speak call made right after the first
                // getInstance can reach the engine before initTts has finished.
                mTtsHelper.initTts(context);
                return null;
            }
        };
        asyncTask.execute();
    }


    /**
     * Only the context passed on the first call is used for setup; contexts passed on later calls
     * are ignored.
     */
    public static TtsHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (TtsHelper.class) {
                if (mInstance == null) {
                    mInstance = new TtsHelper(context);
                }
            }
        }

        return mInstance;
    }

    /**
     * 朗读文本
     */
    public void speak(String text){
        if (mTtsHelper != null) {
            mTtsHelper.speak(text);
        }
    }

}
