/*
 * Stand-in for Umeng social's Weibo call-back screen (sign-in and share service, not served here): a
 * plain Activity.
 */
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
