/*
 * One mall product as the server sends it, filled by Gson field by field. A key absent from the
 * JSON leaves its field null.
 */
package com.veltero.zzb.bean;

/**
 * 商城商品。price is text, so it must be parsed before any sum.
 */
public class CommodityBean {
    public String id;
    public String title;
    public String img;
    public String price;
    public String shipping;
    public String desc;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getShipping() {
        return shipping;
    }

    public String getDesc() {
        return desc;
    }
}
