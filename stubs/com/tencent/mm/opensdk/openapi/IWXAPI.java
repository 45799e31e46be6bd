/*
 * Stand-in for WeChat's open SDK (the WeChat app and its payment service can't be had here):
 * only the members this app calls.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /**
     * sendReq takes only a PayReq here; the SDK's sendReq takes any BaseReq.
     */
    boolean sendReq(PayReq req);
}
