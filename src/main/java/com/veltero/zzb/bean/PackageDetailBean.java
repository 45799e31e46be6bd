/*
 * Carries the detailed view of one package together with its list of course entries. The outer
 * class repeats most PackageBean fields and adds desc_img, praise_num, url and courses, each a
 * public field with a getter and setter over the same storage. The nested CoursesBean holds one
 * course entry, and the outer courses list holds those entries. No method here copies, checks or
 * converts data; accessors pass values and references straight through.
 */
package com.veltero.zzb.bean;

import java.util.List;

/**
 * Unlike PackageBean, this class has no expiry_date field, so code moving data from a detail
 * record into a PackageBean has no value to copy for that field.
 */
public class PackageDetailBean {
    public int course_num;
    public int question_num;
    public String desc_img;
    public String price;
    public String img2;
    public String title;
    public String desc;
    public String buyer_num;
    public String img;
    public int video_num;
    public String id;
    public String yprice;
    public int in_cart;
    /**
     * courses is null until set, so callers iterating it must check for null first; null and an
     * empty list are distinct states here.
     */
    public List<CoursesBean> courses;
    /**
     * praise_num is an int that defaults to 0, so a record never given a value reads the same as
     * one holding zero.
     */
    public int praise_num;
    public int is_buy;
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBuyer_num() {
        return buyer_num;
    }

    public int getCourse_num() {
        return course_num;
    }

    /**
     * Returns the stored list reference itself, so when that list is modifiable, adding or
     * removing entries through the result changes this bean's courses.
     */
    public List<CoursesBean> getCourses() {
        return courses;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc_img() {
        return desc_img;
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

    public int getPraise_num() {
        return praise_num;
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

    /**
     * Stores the caller's list by reference with no copy, so later changes the caller makes to
     * that list show through getCourses().
     */
    public void setCourses(List<CoursesBean> courses) {
        this.courses = courses;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc_img(String desc_img) {
        this.desc_img = desc_img;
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

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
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


    /**
     * Every field of a course entry, counts included (total_videos, videos, q_num, buyers, like,
     * posts), is a String, unlike the int counts of the outer class, so numeric use needs parsing
     * that copes with null or non-numeric text. Being a static nested class, it can be created
     * without an outer instance, as new PackageDetailBean.CoursesBean().
     */
    public static class CoursesBean {
        public String pic_url;
        public String title;
        public String total_videos;
        public String like;
        public String buyers;
        public String q_num;
        public String sid;
        public String price;
        public String img;
        public String videos;
        public String yprice;
        public String posts;
        public String id;

        public String getBuyers() {
            return buyers;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLike() {
            return like;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getPosts() {
            return posts;
        }

        public String getPrice() {
            return price;
        }

        public String getQ_num() {
            return q_num;
        }

        public String getSid() {
            return sid;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_videos() {
            return total_videos;
        }

        public String getVideos() {
            return videos;
        }

        public String getYprice() {
            return yprice;
        }

        public void setBuyers(String buyers) {
            this.buyers = buyers;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public void setPosts(String posts) {
            this.posts = posts;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQ_num(String q_num) {
            this.q_num = q_num;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_videos(String total_videos) {
            this.total_videos = total_videos;
        }

        public void setVideos(String videos) {
            this.videos = videos;
        }

        public void setYprice(String yprice) {
            this.yprice = yprice;
        }
    }
}
