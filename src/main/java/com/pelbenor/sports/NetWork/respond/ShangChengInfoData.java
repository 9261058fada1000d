/*
 * Models the points-goods detail response: result leads to data, one product whose name, image and
 * code are all Strings, and a missing level makes its getter return null.
 */
package com.pelbenor.sports.NetWork.respond;

/*
    积分商品详情
 */
public class ShangChengInfoData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String product_name;
            private String product_image;
            private String product_code;

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_image() {
                return product_image;
            }

            public String getProduct_code() {
                return product_code;
            }
        }
    }
}
