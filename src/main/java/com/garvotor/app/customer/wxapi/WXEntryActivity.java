/*
 * Overrides nothing, so every behaviour comes from the library's callback activity.
 */
package com.garvotor.app.customer.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
