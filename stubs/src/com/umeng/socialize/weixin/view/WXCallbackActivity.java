/*
 * Stand-in for Umeng social's WeChat call-back screen (sign-in and share service, not served here): a
 * plain Activity.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
