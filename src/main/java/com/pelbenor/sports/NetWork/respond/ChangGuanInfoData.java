/*
 * Models the venue-detail response as nested holders: data leads to val, which carries one
 * DetailedDTO and a list of Data entries. DetailedDTO holds the venue's images and facility texts.
 * Each Data entry holds a name, an average rating and an address. Every getter returns its field
 * as stored, and a level missing from the response stays null, so readers must check data, val and
 * detailed for null in turn.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

/*
    场馆详情
 */
public class ChangGuanInfoData {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private ValDTO val;

        public ValDTO getVal() {
            return val;
        }

        public static class ValDTO {

            private DetailedDTO detailed;
            /**
             * comment_avg is kept as text, so any numeric use must parse it first.
             */
            private ArrayList<Data> data;

            public DetailedDTO getDetailed() {
                return detailed;
            }

            public ArrayList<Data> getData() {
                return data;
            }

            public static class DetailedDTO {
                /**
                 * Paths relative to the server root, without a leading slash.
                 */
                private ArrayList<String> imgs;
                /**
                 * These snake_case fields follow the response keys as written, the same way
                 * brang_icon does in ChangJiaData, so renaming one breaks its mapping.
                 */
                private String floor_board;
                private String lamplight;
                private String subway;
                private String park;
                private String bus_pass;
                private String more_services;
                private String venue_sale;

                public ArrayList<String> getImgs() {
                    return imgs;
                }

                public String getFloor_board() {
                    return floor_board;
                }

                public String getLamplight() {
                    return lamplight;
                }

                public String getSubway() {
                    return subway;
                }

                public String getPark() {
                    return park;
                }

                public String getBus_pass() {
                    return bus_pass;
                }

                public String getMore_services() {
                    return more_services;
                }

                public String getVenue_sale() {
                    return venue_sale;
                }
            }

            public static class Data {
                private String name;
                private String comment_avg;
                private String address;

                public String getName() {
                    return name;
                }

                public String getComment_avg() {
                    return comment_avg;
                }

                public String getAddress() {
                    return address;
                }
            }
        }
    }
}
