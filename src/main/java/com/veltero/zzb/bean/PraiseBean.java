/*
 * Holds three int values for a praise record; public fields and getter and setter pairs reach the
 * same storage, and unset fields read as 0.
 */
package com.veltero.zzb.bean;

public class PraiseBean {
    public int id;
    public int is_praised;
    public int praise_amount;

    public int getId() {
        return id;
    }

    public int getIs_praised() {
        return is_praised;
    }

    public int getPraise_amount() {
        return praise_amount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_praised(int is_praised) {
        this.is_praised = is_praised;
    }

    public void setPraise_amount(int praise_amount) {
        this.praise_amount = praise_amount;
    }
}
