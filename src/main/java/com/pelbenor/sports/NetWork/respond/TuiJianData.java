/*
 * Holds a response whose code is an int, with a message, an untyped page value and a DataDTO that
 * wraps a List of ValDTO records. Reaching a record takes two steps, getData() and then getVal(),
 * and either step can return null because no field is initialized. Each class only stores and
 * returns values, with no validation or copying.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.List;

public class TuiJianData {

    /**
     * An int here, unlike the String codes of the other responses in this package, so callers
     * compare it numerically; it reads 0 when it was never set.
     */
    private int code;
    private DataDTO data;
    private String msg;
    /**
     * Typed Object, so its shape is not fixed by this class and a caller must check its type
     * before use.
     */
    private Object page;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored wrapper, or null; a caller going on to getVal() needs to guard against
     * null first.
     */
    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Object getPage() {
        return page;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    /**
     * A wrapper holding only the val list, so the records sit one level below the response.
     */
    public static class DataDTO {

        private List<ValDTO> val;

        /**
         * Returns the stored list itself, so changes through it affect this wrapper.
         */
        public List<ValDTO> getVal() {
            return val;
        }

        /**
         * Keeps the caller's list reference, including null, with no copy.
         */
        public void setVal(List<ValDTO> val) {
            this.val = val;
        }

        public static class ValDTO {

            private String address;
            private String businessId;
            private String categoryName;
            private String cityName;
            /**
             * A double that defaults to 0.0, which cannot be told apart from a real zero average.
             */
            private double commentAvg;
            /**
             * Typed Object, so the caller must check what kind of value it holds before using it.
             */
            private Object date;
            private String ext_Image;
            /**
             * An int, while businessId just above is a String; the two identifiers use different
             * types.
             */
            private int ground_Id;
            private String name;
            private String portrait;
            private String portrait_text;
            /**
             * An int here, whereas ShoppingData.DataDTO keeps price as a String.
             */
            private int price;
            private String regionName;

            public String getAddress() {
                return address;
            }

            public String getBusinessId() {
                return businessId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getCityName() {
                return cityName;
            }

            public double getCommentAvg() {
                return commentAvg;
            }

            public Object getDate() {
                return date;
            }

            public String getExt_Image() {
                return ext_Image;
            }

            public int getGround_Id() {
                return ground_Id;
            }

            public String getName() {
                return name;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getPortrait_text() {
                return portrait_text;
            }

            public int getPrice() {
                return price;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBusinessId(String businessId) {
                this.businessId = businessId;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            /**
             * Stores any double as given, including negative values or NaN; there is no range
             * check.
             */
            public void setCommentAvg(double commentAvg) {
                this.commentAvg = commentAvg;
            }

            public void setDate(Object date) {
                this.date = date;
            }

            public void setExt_Image(String ext_Image) {
                this.ext_Image = ext_Image;
            }

            public void setGround_Id(int ground_Id) {
                this.ground_Id = ground_Id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setPortrait_text(String portrait_text) {
                this.portrait_text = portrait_text;
            }

            /**
             * No bounds check: any int, including a negative one, is stored.
             */
            public void setPrice(int price) {
                this.price = price;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }
    }
}
