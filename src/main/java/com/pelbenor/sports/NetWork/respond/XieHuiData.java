/*
 * Models the association list response: res is a list of associations, each with a name, image
 * path, address and two counters.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

/*
    协会列表
 */
public class XieHuiData {

    private ArrayList<ResBean> res;

    public ArrayList<ResBean> getRes() {
        return res;
    }

    public static class ResBean {
        private String name;
        private String imgpath;
        private String address;
        /**
         * concerndegree and membercount are ints, so a missing value reads 0. Each must be turned
         * into text before setText, which would take an int as a resource id.
         */
        private int concerndegree;
        private int membercount;

        public String getName() {
            return name;
        }

        public String getImgpath() {
            return imgpath;
        }

        public String getAddress() {
            return address;
        }

        public int getConcerndegree() {
            return concerndegree;
        }

        public int getMembercount() {
            return membercount;
        }
    }
}
