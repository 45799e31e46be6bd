/*
 * Holds one paper order as a tree of plain objects: the outer class carries order-level values,
 * AddressBean holds an address record and CommodityBean holds a commodity record. The
 * @SerializedName annotation comes from Gson, which maps JSON keys to these field names when it
 * reads or writes the type. Every field is public and paired with a getter and setter that pass
 * values and references through unchanged, so nested beans are shared rather than copied.
 */
package com.veltero.zzb.bean;

import com.google.gson.annotations.SerializedName;

public class PaperOrderInfoBean {


    /**
     * address and commodity are null until set or filled from input, so a chained read such as
     * getAddress().getCity_name() must check the outer reference first.
     */
    public AddressBean address;
    public String uid;
    public String coupon;
    /**
     * pay_time is declared as Object, so Gson fills it according to the JSON value found: null
     * stays null, a string becomes a String, a number a Double and an object a map. Callers must
     * test the runtime type before using it.
     */
    public Object pay_time;
    /**
     * total, money, decrease and postage are all Strings, so arithmetic on them needs parsing
     * first and must handle null or non-numeric text; no method here checks that they agree with
     * one another.
     */
    public String total;
    public String create_time;
    public String update_time;
    public String money;
    public String trade_no;
    public CommodityBean commodity;
    public String decrease;
    public String id;
    public String postage;
    /**
     * commodity_id is a String kept apart from the nested commodity object, and nothing here keeps
     * the two consistent.
     */
    public String commodity_id;
    /**
     * status is a String with no allowed set of values checked here, so comparisons against it
     * must use equals rather than ==.
     */
    public String status;
    public String remark;
    public String payport;
    public String orderid;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public Object getPay_time() {
        return pay_time;
    }

    public void setPay_time(Object pay_time) {
        this.pay_time = pay_time;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public CommodityBean getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityBean commodity) {
        this.commodity = commodity;
    }

    public String getDecrease() {
        return decrease;
    }

    public void setDecrease(String decrease) {
        this.decrease = decrease;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayport() {
        return payport;
    }

    public void setPayport(String payport) {
        this.payport = payport;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * Being a static nested class, AddressBean can be created on its own as new
     * PaperOrderInfoBean.AddressBean(). The ids city_id, area_id and province_id sit beside the
     * matching name fields, and nothing here keeps an id and its name in step.
     */
    public static class AddressBean {
        public String mobile;
        public String user_id;
        public String realname;
        public String city_id;
        /**
         * street is an Object like pay_time, so its runtime type follows the JSON value and may be
         * null, a String, a number or a map.
         */
        public Object street;
        public String zipcode;
        public String area_id;
        public String id;
        public String province_id;
        public String city_name;
        public String area_name;
        public String province_name;
        public String address;
        /**
         * The JSON key "default" is a Java reserved word and cannot name a field, so the
         * annotation maps it to defaultX; the field can be renamed freely, but without the
         * annotation Gson would find no field for that key and defaultX would stay null.
         */
        @SerializedName("default")
        public String defaultX;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public Object getStreet() {
            return street;
        }

        public void setStreet(Object street) {
            this.street = street;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(String defaultX) {
            this.defaultX = defaultX;
        }
    }

    /**
     * CommodityBean keeps quantity and price as Strings, so a caller computing their product must
     * parse both first; for example "2" and "15.50" give 31.0 once parsed and multiplied.
     */
    public static class CommodityBean {
        public String title;
        public String quantity;
        public String price;
        public String pic;
        public String specification;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }
    }
}
