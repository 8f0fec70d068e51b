/*
 * Billing stand-in for the WeChat open SDK's IWXAPI (WeChat pay can't be had here), with the one
 * call the app makes.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {

    /** @return whether the request reached WeChat */
    boolean sendReq(PayReq req);
}
