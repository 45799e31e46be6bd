/*
 * Holds the new order's id, which AppTestBase.submitOrder reads.
 */
package com.veltero.zzb.bean;

/**
 * 提交订单的返回：新订单的id
 */
public class SubmitPaperOrderBean {
    public String id;

    public String getId() {
        return id;
    }
}
