/*
 * Models the project list response: result is a list of entries, each with a head image path,
 * brand name, company name and trade, all Strings returned unchanged by plain getters.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

/*
    项目列表
 */
public class XiangMuData {

    private ArrayList<ResultBean> result;

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * A path the adapter appends to its image host.
         */
        private String headimg;
        private String brand_name;
        private String company_name;
        private String trade;

        public String getHeadimg() {
            return headimg;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getTrade() {
            return trade;
        }
    }
}
