/*
 * Models the points-mall list response: result holds data, a list of goods, each with an id, name,
 * image, stock and market price.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

/*
    积分商城列表
 */
public class ShangChengData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * This is null, not an empty list, when the response has no data key.
         */
        private ArrayList<DataBean> data;

        public ArrayList<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Passed on in the "id" extra and read back with getStringExtra, so it is a String.
             */
            private String id;
            private String name;
            private String image;
            /**
             * stock is the only number here, and an entry without it reads 0. marketPrice stays
             * text and is shown as it was received.
             */
            private int stock;
            private String marketPrice;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public int getStock() {
                return stock;
            }

            public String getMarketPrice() {
                return marketPrice;
            }
        }
    }
}
