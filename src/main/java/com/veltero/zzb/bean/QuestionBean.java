/*
 * Holds one question record as Serializable plain data, with four String slots in the nested
 * OptionsBean reached through options. Every field is public and paired with accessors that pass
 * values through unchanged; the boolean isdo is read by isdo() and written by setIsdo(). Apart
 * from id, credits and isdo, every value is a String, an Object or an OptionsBean, and no method
 * checks its content.
 */
package com.veltero.zzb.bean;

import java.io.Serializable;

/**
 * Java serialization requires every object reachable through a field to be Serializable as well:
 * OptionsBean implements it, and whatever runtime value editors holds must too, or writing the
 * question fails with NotSerializableException.
 */
public class QuestionBean implements Serializable {

    public String word_content;
    public String answer;
    public String source;
    public String keywords;
    public String isdel;
    public String update_time;
    /**
     * answer and choice are separate Strings, and nothing here compares them or checks that either
     * matches a field of options.
     */
    public String choice;
    public String create_time;
    public String disorder;
    public String adminadd;
    /**
     * editors is an Object, so callers must check its runtime type, including null, before
     * casting.
     */
    public Object editors;
    public String cid;
    public String sid;
    public String hard;
    public String vid;
    /**
     * id and credits are ints that default to 0, so an id of 0 cannot be told apart from one that
     * was never set.
     */
    public int id;
    public String type;
    public String mid;
    public String examorder;
    public String examid;
    public String description;
    public String adminedit;
    public String question;
    public OptionsBean options;
    public String tip;
    public int credits;
    /**
     * isdo is a primitive boolean, so a new instance starts as false.
     */
    public boolean isdo;

    public String getAdminadd() {
        return adminadd;
    }

    public String getAdminedit() {
        return adminedit;
    }

    public String getAnswer() {
        return answer;
    }

    public String getChoice() {
        return choice;
    }

    public String getCid() {
        return cid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getCredits() {
        return credits;
    }

    public String getDescription() {
        return description;
    }

    public String getDisorder() {
        return disorder;
    }

    public Object getEditors() {
        return editors;
    }

    public String getExamid() {
        return examid;
    }

    public String getExamorder() {
        return examorder;
    }

    public String getHard() {
        return hard;
    }

    public int getId() {
        return id;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getMid() {
        return mid;
    }

    public OptionsBean getOptions() {
        return options;
    }

    public String getQuestion() {
        return question;
    }

    public String getSid() {
        return sid;
    }

    public String getSource() {
        return source;
    }

    public String getTip() {
        return tip;
    }

    public String getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getVid() {
        return vid;
    }

    public String getWord_content() {
        return word_content;
    }

    /**
     * Named isdo() rather than getIsdo() or isIsdo(), so code that looks up accessors by the get
     * or is prefix plus capitalised name finds no getter matching setIsdo; the public field itself
     * stays reachable.
     */
    public boolean isdo() {
        return isdo;
    }

    public void setAdminadd(String adminadd) {
        this.adminadd = adminadd;
    }

    public void setAdminedit(String adminedit) {
        this.adminedit = adminedit;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisorder(String disorder) {
        this.disorder = disorder;
    }

    public void setEditors(Object editors) {
        this.editors = editors;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public void setExamorder(String examorder) {
        this.examorder = examorder;
    }

    public void setHard(String hard) {
        this.hard = hard;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setIsdo(boolean isdo) {
        this.isdo = isdo;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOptions(OptionsBean options) {
        this.options = options;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setWord_content(String word_content) {
        this.word_content = word_content;
    }

    /**
     * OptionsBean is a static nested class with four String fields, A to D, each null until set;
     * there is no slot beyond D.
     */
    public static class OptionsBean implements Serializable{
        public String A;
        public String B;
        public String C;
        public String D;

        public String getA() {
            return A;
        }

        public String getB() {
            return B;
        }

        public String getC() {
            return C;
        }

        public String getD() {
            return D;
        }

        /**
         * Parameter names are lowercase while the fields are uppercase, so the plain assignment
         * writes the field without needing this.; renaming a parameter to match its field would
         * make the line assign the parameter to itself.
         */
        public void setA(String a) {
            A = a;
        }

        public void setB(String b) {
            B = b;
        }

        public void setC(String c) {
            C = c;
        }

        public void setD(String d) {
            D = d;
        }

    }
}
