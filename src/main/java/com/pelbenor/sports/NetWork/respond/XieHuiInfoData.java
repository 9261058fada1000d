/*
 * Models the association detail response: res holds one association's name, image, address and
 * description, three counts, and its founding span as a BetweenYMBean.
 */
package com.pelbenor.sports.NetWork.respond;

/*
    协会详情
 */
public class XieHuiInfoData {

    private ResBean res;

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {
        private String name;
        private String imgpath;
        private String address;
        private String descs;
        /**
         * peoplenum, clubnum and stadiumnum are ints, so an absent count reads 0. Each needs
         * String.valueOf or similar before setText, which would treat an int as a resource id.
         */
        private int peoplenum;
        private int clubnum;
        private int stadiumnum;
        /**
         * This is null when the response leaves it out, so check it before reading timestr or
         * unit.
         */
        private BetweenYMBean betweenYM;

        public String getName() {
            return name;
        }

        public String getImgpath() {
            return imgpath;
        }

        public String getAddress() {
            return address;
        }

        public String getDescs() {
            return descs;
        }

        public int getPeoplenum() {
            return peoplenum;
        }

        public int getClubnum() {
            return clubnum;
        }

        public int getStadiumnum() {
            return stadiumnum;
        }

        public BetweenYMBean getBetweenYM() {
            return betweenYM;
        }

        /**
         * 成立年限: timestr and unit are shown side by side, e.g. "5" and "年".
         */
        public static class BetweenYMBean {
            private String timestr;
            private String unit;

            public String getTimestr() {
                return timestr;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
