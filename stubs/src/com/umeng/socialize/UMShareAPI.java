/*
 * Stand-in for Umeng social's sign-in (sign-in and share service, not served here; no network). It
 * answers with the user it was set up with through the system properties umeng.<PLATFORM>.uid,
 * .openid and .name (e.g. umeng.WEIXIN.openid), or with a failure when the platform has no user.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Answers on the main thread, as after the platform's own sign-in screen. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> user = new HashMap<>();
        for (String key : new String[]{"uid", "openid", "name"}) {
            String value = System.getProperty("umeng." + platform.name() + "." + key);
            if (value != null) {
                user.put(key, value);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (user.containsKey("uid") || user.containsKey("openid")) {
                    listener.onComplete(platform, user);
                } else {
                    listener.onError(platform, new IllegalStateException("no " + platform + " user set up"));
                }
            }
        });
    }
}
