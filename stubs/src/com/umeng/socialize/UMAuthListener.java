/*
 * Stand-in for Umeng social's sign-in callback (sign-in and share service, not served here).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    /** data: the platform's user, keys uid, openid, name */
    void onComplete(SHARE_MEDIA platform, Map<String, String> data);

    void onError(SHARE_MEDIA platform, Throwable t);
}
