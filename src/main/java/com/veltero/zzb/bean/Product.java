/*
 * Holds a product record in public fields only, with no accessors, so callers read and write
 * fields directly.
 */
package com.veltero.zzb.bean;

public class Product {

    public String price;
    public String img;
    public String original;
    public String p_id;
    public String title;
    public String subject;
    public String q_num;
    public String videos;
    public String chapters_num;
    public String sid;
    public int is_package;
}
