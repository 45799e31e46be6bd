/*
 * Carries one package record as plain data: every field is public and also has a matching getter
 * and setter, so direct field access and the accessors read and write the same storage. No method
 * validates or converts a value, and a setter stores its argument as given, null included.
 */
package com.veltero.zzb.bean;

/**
 * Counts such as course_num, question_num and video_num are ints, while buyer_num, price and
 * yprice are Strings, so a caller comparing or summing those String values must parse them first
 * and cope with null or non-numeric text.
 */
public class PackageBean {
    public int course_num;
    public int question_num;
    public String price;
    public String img2;
    public String title;
    public String desc;
    public String buyer_num;
    public String img;
    public int video_num;
    public String expiry_date;
    public String id;
    public String yprice;
    /**
     * in_cart and is_buy are plain ints with no range enforced here; a newly constructed instance
     * holds 0 in them, as in every int field, and null in every String field.
     */
    public int in_cart;
    public int is_buy;
    public String getBuyer_num() {
        return buyer_num;
    }

    public int getCourse_num() {
        return course_num;
    }

    public String getDesc() {
        return desc;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getImg2() {
        return img2;
    }

    public int getIn_cart() {
        return in_cart;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getPrice() {
        return price;
    }

    public int getQuestion_num() {
        return question_num;
    }

    public String getTitle() {
        return title;
    }

    public int getVideo_num() {
        return video_num;
    }

    public String getYprice() {
        return yprice;
    }

    public void setBuyer_num(String buyer_num) {
        this.buyer_num = buyer_num;
    }

    public void setCourse_num(int course_num) {
        this.course_num = course_num;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public void setIn_cart(int in_cart) {
        this.in_cart = in_cart;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_num(int video_num) {
        this.video_num = video_num;
    }

    public void setYprice(String yprice) {
        this.yprice = yprice;
    }
}
