package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

/*
    厂家品牌列表
 */
public class ChangJiaData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ArrayList<BrandBean> brand;

        public ArrayList<BrandBean> getBrand() {
            return brand;
        }

        public static class BrandBean {
            private String title;
            /**
             * A file name the adapter appends to its uploads folder. The key is spelt brang_icon.
             */
            private String brang_icon;

            public String getTitle() {
                return title;
            }

            public String getBrang_icon() {
                return brang_icon;
            }
        }
    }
}
