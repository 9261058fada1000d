package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

/*
    视频分类
 */
public class SpTitleData {

    private ArrayList<ResBean> res;

    public ArrayList<ResBean> getRes() {
        return res;
    }

    public static class ResBean {
        /**
         * Sent back as the ctype of the video list request.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
