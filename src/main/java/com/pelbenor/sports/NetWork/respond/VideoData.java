/*
 * Holds a response made of a text code, a message, an ArrayList of ResBean records and a separate
 * int size. The classes only store and return values; nothing keeps size equal to the number of
 * elements in res, so the two can disagree.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

public class VideoData {

    private String code;
    private String msg;
    /**
     * Null until setRes is called, and the getter returns this same list rather than a copy.
     */
    private ArrayList<ResBean> res;
    /**
     * Set on its own through setSize and never derived from res; for example, with three items in
     * res, size still reads 0 unless it is set explicitly.
     */
    private int size;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ResBean> getRes() {
        return res;
    }

    public int getSize() {
        return size;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Keeps the caller's reference and leaves size unchanged.
     */
    public void setRes(ArrayList<ResBean> res) {
        this.res = res;
    }

    /**
     * Accepts any int, including a negative one, with no check against res.
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Every field is a String, so flags and identifiers all come back as text, or as null when
     * they were never set.
     */
    public static class ResBean {

        private String createtime;
        private String ctype;
        private String fileid;
        private String id;
        private String imgid;
        private String imgpath;
        private String isdelete;
        private String linkurl;
        private String sportname;
        private String status;
        private String title;
        private String uid;

        public String getCreatetime() {
            return createtime;
        }

        public String getCtype() {
            return ctype;
        }

        public String getFileid() {
            return fileid;
        }

        public String getId() {
            return id;
        }

        public String getImgid() {
            return imgid;
        }

        public String getImgpath() {
            return imgpath;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getSportname() {
            return sportname;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCtype(String ctype) {
            this.ctype = ctype;
        }

        public void setFileid(String fileid) {
            this.fileid = fileid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgid(String imgid) {
            this.imgid = imgid;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public void setSportname(String sportname) {
            this.sportname = sportname;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
