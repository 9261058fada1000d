package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

/*
    场馆列表
 */
public class ChangDiData {

    private ArrayList<ResBean> res;

    public ArrayList<ResBean> getRes() {
        return res;
    }

    public static class ResBean {
        /**
         * Passed on in the "id" extra and read back with getStringExtra, so it is a String.
         */
        private String id;
        private String name;
        private String stadiumfacepath;
        private String score;
        private String percost;
        private String address;
        /**
         * Shown with setText, so it must stay a String: an int would be taken as a resource id.
         */
        private String distance;
        private String sportname;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStadiumfacepath() {
            return stadiumfacepath;
        }

        public String getScore() {
            return score;
        }

        public String getPercost() {
            return percost;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getSportname() {
            return sportname;
        }
    }
}
