/*
 * Holds a user profile as Serializable plain data, with nested LevelBean and TaskBean records
 * reached through the level and task fields. Because the outer class and both nested classes
 * implement Serializable, the whole object tree can be written through Java serialization.
 * toString builds one line of text from every field, and the accessors pass values through
 * unchanged.
 */
package com.veltero.zzb.bean;

import java.io.Serializable;

/**
 * Java serialization writes each non-transient field, so every object reachable from one must be
 * Serializable too; TaskBean and LevelBean implement it for that reason, and whatever runtime
 * value school holds must also be Serializable or writing fails with NotSerializableException.
 */
public class PersonalBean implements Serializable {
    public String uid;
    public String sex;
    public String nick;
    /**
     * school is an Object, so its runtime type depends on how the instance was filled, and callers
     * must check it, including for null, before casting.
     */
    public Object school;
    public String grade;
    public String avatar;
    public String credits;
    public String coins;
    public String phone;
    public String class_id;
    public LevelBean level;
    /**
     * waitpay_count, unread, cart, medals, chapter and ticket are ints that default to 0, while
     * credits and coins are Strings that default to null.
     */
    public int waitpay_count;
    public int unread;
    public int cart;
    public TaskBean task;
    public int medals;
    public int chapter;
    public int ticket;

    public String getAvatar() {
        return avatar;
    }

    public int getCart() {
        return cart;
    }

    public int getChapter() {
        return chapter;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getCoins() {
        return coins;
    }

    public String getCredits() {
        return credits;
    }

    public String getGrade() {
        return grade;
    }

    public LevelBean getLevel() {
        return level;
    }

    public int getMedals() {
        return medals;
    }

    public String getNick() {
        return nick;
    }

    public String getPhone() {
        return phone;
    }

    public Object getSchool() {
        return school;
    }

    public String getSex() {
        return sex;
    }

    public TaskBean getTask() {
        return task;
    }

    public int getTicket() {
        return ticket;
    }

    public String getUid() {
        return uid;
    }

    public int getUnread() {
        return unread;
    }

    public int getWaitpay_count() {
        return waitpay_count;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCart(int cart) {
        this.cart = cart;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public void setMedals(int medals) {
        this.medals = medals;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSchool(Object school) {
        this.school = school;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTask(TaskBean task) {
        this.task = task;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setWaitpay_count(int waitpay_count) {
        this.waitpay_count = waitpay_count;
    }

    /**
     * String fields are wrapped in single quotes and the rest are not, and a null String still
     * prints inside quotes; for example uid "7" with sex unset gives PersonalBean{uid='7',
     * sex='null', ... . level and task print through their own toString, which neither nested
     * class overrides, so each shows as class name and hash code, or as null.
     */
    @Override
    public String toString() {
        return "PersonalBean{" +
                "uid='" + uid + '\'' +
                ", sex='" + sex + '\'' +
                ", nick='" + nick + '\'' +
                ", school=" + school +
                ", grade='" + grade + '\'' +
                ", avatar='" + avatar + '\'' +
                ", credits='" + credits + '\'' +
                ", coins='" + coins + '\'' +
                ", phone='" + phone + '\'' +
                ", class_id='" + class_id + '\'' +
                ", level=" + level +
                ", waitpay_count=" + waitpay_count +
                ", unread=" + unread +
                ", cart=" + cart +
                ", task=" + task +
                ", medals=" + medals +
                ", chapter=" + chapter +
                ", ticket=" + ticket +
                '}';
    }

    /**
     * TaskBean keeps count and credits as Strings, separate from the outer credits field; nothing
     * here relates the two.
     */
    public static class TaskBean implements Serializable {
        public String count;
        public String credits;

        public String getCount() {
            return count;
        }

        public String getCredits() {
            return credits;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setCredits(String credits) {
            this.credits = credits;
        }
    }

    /**
     * LevelBean's start and end are Strings with no ordering check between them, so any numeric
     * comparison against them needs parsing first.
     */
    public static class LevelBean implements Serializable {
        public String start;
        public String name;
        public String id;
        public String end;

        public String getEnd() {
            return end;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStart() {
            return start;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStart(String start) {
            this.start = start;
        }
    }
}
