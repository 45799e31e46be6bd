/*
 * Answer of the subject-data request: two course lists, free and hot, which MainActivity hands to
 * separate adapters. Gson fills the public fields by JSON key, so a list absent from the answer
 * stays null. The nested classes hold one course each.
 */
package com.veltero.zzb.bean;

import java.util.List;

/**
 * 科目课程：免费课程和热门课程
 */
public class SubjectData {
    public List<FreeBean> free;
    public List<HotsBean> hots;

    public List<FreeBean> getFree() {
        return free;
    }

    public List<HotsBean> getHots() {
        return hots;
    }

    public static class FreeBean {
        public String id;
        public String pl_id;
        public String title;
        public String img;
        /**
         * Plain ints, so a key missing from the JSON reads as 0, which for have_buy means not
         * bought.
         */
        public int islearning;
        /**
         * 1 means bought.
         */
        public int have_buy;

        public String getId() {
            return id;
        }

        public String getPl_id() {
            return pl_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public int getIslearning() {
            return islearning;
        }

        public int getHave_buy() {
            return have_buy;
        }
    }

    /**
     * Free courses use img and islearning; paid ones use pic_url, buyers, the prices and the video
     * counts. videos and total_videos are text holding whole numbers.
     */
    public static class HotsBean {
        public String id;
        public String sid;
        public String pl_id;
        public String title;
        /**
         * A missing key reads as false, so isFree returns false for such a course.
         */
        public boolean free;
        public String img;
        public String pic_url;
        public int islearning;
        public int buyers;
        /**
         * The prices stay as text, exactly as the server formats them.
         */
        public String price;
        public String yprice;
        /**
         * Whole numbers as text, such as "3" of "12". They must be parsed before any arithmetic,
         * and Integer.parseInt throws on null or "".
         */
        public String videos;
        public String total_videos;
        public int have_buy;

        public String getId() {
            return id;
        }

        public String getSid() {
            return sid;
        }

        public String getPl_id() {
            return pl_id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isFree() {
            return free;
        }

        public String getImg() {
            return img;
        }

        public String getPic_url() {
            return pic_url;
        }

        public int getIslearning() {
            return islearning;
        }

        public int getBuyers() {
            return buyers;
        }

        public String getPrice() {
            return price;
        }

        public String getYprice() {
            return yprice;
        }

        public String getVideos() {
            return videos;
        }

        public String getTotal_videos() {
            return total_videos;
        }

        public int getHave_buy() {
            return have_buy;
        }
    }
}
