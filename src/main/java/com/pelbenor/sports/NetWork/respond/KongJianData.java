/*
 * Models a response of result and then categoryInfo, a list whose entries each hold one slipImage
 * string; a missing level reads as null through its getter.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

/*
    空间分类图片
 */
public class KongJianData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private ArrayList<CategoryInfoBean> categoryInfo;

        public ArrayList<CategoryInfoBean> getCategoryInfo() {
            return categoryInfo;
        }

        public static class CategoryInfoBean {
            private String slipImage;

            public String getSlipImage() {
                return slipImage;
            }
        }
    }
}
