/*
 * Stand-in for WeChat's open SDK (can't be had here): the pay request's fields that this app sets.
 */
package com.tencent.mm.opensdk.modelpay;

/**
 * Unlike the SDK's PayReq, this class has no BaseReq parent and no checkArgs.
 */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String transaction;
}
