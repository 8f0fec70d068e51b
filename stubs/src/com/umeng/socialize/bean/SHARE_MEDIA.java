/*
 * Stand-in for Umeng social's platform names (sign-in and share service, not served here): only the
 * platform that the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
