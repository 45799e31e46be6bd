/*
 * WeChat Pay request fields from the server, filled by Gson by name. Every field is text except
 * timestamp, which must be turned into a decimal string for PayReq, for example 12345 as "12345".
 */
package com.veltero.zzb.bean;

/**
 * 微信支付信息。timestamp is a number of seconds; PayReq takes it as text.
 */
public class WxPayInfoBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packagevalue;
    public String noncestr;
    public long timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackagevalue() {
        return packagevalue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
