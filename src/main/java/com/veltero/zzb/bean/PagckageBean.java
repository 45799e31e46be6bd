/*
 * Holds a package summary in public fields with getter and setter pairs that pass values through
 * unchanged. It shares most field names with PackageBean but has no img2 or in_cart field, and it
 * declares yprice as an int rather than a String.
 */
package com.veltero.zzb.bean;

public class PagckageBean {

    public String buyer_num;
    public int course_num;
    public String desc;
    public String expiry_date;
    public String id;
    public String img;
    /**
     * is_buy is an int with no range check, and a new instance holds 0 in it.
     */
    public int is_buy;
    public String price;
    public int question_num;
    public String title;
    public int video_num;
    /**
     * Because yprice is an int here, it defaults to 0 and cannot hold a fractional or absent
     * value; getYprice and setYprice also use int, so code passing values to or from PackageBean's
     * String yprice must convert between the two types.
     */
    public int yprice;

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

    public int getYprice() {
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

    public void setYprice(int yprice) {
        this.yprice = yprice;
    }
}
