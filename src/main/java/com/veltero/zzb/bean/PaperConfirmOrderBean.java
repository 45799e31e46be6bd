package com.veltero.zzb.bean;

/**
 * 确认订单的返回。Nothing of it is read: a successful answer is enough to start paying.
 */
public class PaperConfirmOrderBean {
}
