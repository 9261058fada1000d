/*
 * Holds a response made of a text code, a message and an ArrayList of DataDTO items, each a flat
 * record of strings plus two ints. Both classes only store and return values through paired
 * getters and setters, with no validation or copying, so references are shared with whoever sets
 * or reads them.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

public class ShoppingData {

    private String code;
    private String msg;
    /**
     * Null until setData is called. A null list and an empty list are different states, and
     * readers have to handle both.
     */
    private ArrayList<DataDTO> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the live list, so edits through it change this response.
     */
    public ArrayList<DataDTO> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(ArrayList<DataDTO> data) {
        this.data = data;
    }

    /**
     * All the text fields default to null and the two ints to 0 until their setters run.
     */
    public static class DataDTO {

        private String address;
        private String bigintime;
        private String contentpic;
        private String expirytime;
        /**
         * A primitive int, so "never set" and 0 read the same.
         */
        private int is_coupon;
        private String name;
        /**
         * Kept as text, so any arithmetic needs parsing by the caller; nothing here checks the
         * format.
         */
        private String price;
        private String priceInfo;
        private String remain_expirytime;
        private String signInfo;
        /**
         * The only identifier here held as an int, while every other field except is_coupon is a
         * String.
         */
        private int sportsid;
        private String totalTime;

        public String getAddress() {
            return address;
        }

        public String getBigintime() {
            return bigintime;
        }

        public String getContentpic() {
            return contentpic;
        }

        public String getExpirytime() {
            return expirytime;
        }

        public int getIs_coupon() {
            return is_coupon;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceInfo() {
            return priceInfo;
        }

        public String getRemain_expirytime() {
            return remain_expirytime;
        }

        public String getSignInfo() {
            return signInfo;
        }

        public int getSportsid() {
            return sportsid;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBigintime(String bigintime) {
            this.bigintime = bigintime;
        }

        public void setContentpic(String contentpic) {
            this.contentpic = contentpic;
        }

        public void setExpirytime(String expirytime) {
            this.expirytime = expirytime;
        }

        /**
         * Stores any int without checking its range.
         */
        public void setIs_coupon(int is_coupon) {
            this.is_coupon = is_coupon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceInfo(String priceInfo) {
            this.priceInfo = priceInfo;
        }

        public void setRemain_expirytime(String remain_expirytime) {
            this.remain_expirytime = remain_expirytime;
        }

        public void setSignInfo(String signInfo) {
            this.signInfo = signInfo;
        }

        public void setSportsid(int sportsid) {
            this.sportsid = sportsid;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }
    }
}
