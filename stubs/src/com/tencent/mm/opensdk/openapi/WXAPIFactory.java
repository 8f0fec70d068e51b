/*
 * Billing stand-in for the WeChat open SDK's WXAPIFactory: there is no WeChat app here, so no
 * request reaches it and nothing is paid.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(PayReq req) {
                return false;
            }
        };
    }
}
