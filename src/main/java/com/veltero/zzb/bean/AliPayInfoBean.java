/*
 * Alipay order fields as the server sends them. Gson fills them by field name, so the snake_case
 * names must match the JSON keys exactly, and a missing key leaves its field null.
 */
package com.veltero.zzb.bean;

/**
 * 支付宝支付信息。sign is the server's signature over the order string that
 * PaperOrderActivity builds from the other fields.
 */
public class AliPayInfoBean {
    public String partner;
    public String seller_id;
    public String out_trade_no;
    public String subject;
    public String body;
    public String total_fee;
    public String notify_url;
    public String sign;

    public String getPartner() {
        return partner;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getSign() {
        return sign;
    }
}
