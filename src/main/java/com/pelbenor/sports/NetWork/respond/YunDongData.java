/*
 * Models the ball-game list response: res is a list of games, each with a title, sport, current
 * and maximum player counts, creation time, address and leader name.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

/*
    约球运动列表
 */
public class YunDongData {

    private ArrayList<ResBean> res;

    public ArrayList<ResBean> getRes() {
        return res;
    }

    public static class ResBean {
        private String title;
        private String sportname;
        /**
         * usernum and maxusernum are Strings, so they go straight into setText. Comparing them
         * needs parsing first, because as text "3" sorts after "10".
         */
        private String usernum;
        private String maxusernum;
        private String createtime;
        private String address;
        private String teamleadername;

        public String getTitle() {
            return title;
        }

        public String getSportname() {
            return sportname;
        }

        public String getUsernum() {
            return usernum;
        }

        public String getMaxusernum() {
            return maxusernum;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getAddress() {
            return address;
        }

        public String getTeamleadername() {
            return teamleadername;
        }
    }
}
