/*
 * Adds nothing to the library's share callback activity, so all its handling is inherited.
 */
package com.garvotor.app.customer;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
