/*
 * Holds a response-style wrapper around a list of entries, each a plain record of strings and ints
 * reached only through getters and setters with no logic between them. Data goes in through the
 * setters and comes out through the getters unchanged: nothing is validated, converted or derived,
 * so counts, scores and times stay as text. Any field whose setter is never called keeps its Java
 * default, null for strings and the list and 0 for ints.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

/**
 * The only state is the list, and no constructor sets it, so getVal returns null until setVal is
 * called and callers that loop over it must check for null first.
 */
public class HomeData {

    private ArrayList<ValDTO> val;

    /**
     * Returns the stored list object itself, so adding to or clearing the returned list changes
     * this instance as well.
     */
    public ArrayList<ValDTO> getVal() {
        return val;
    }

    /**
     * Keeps the reference it is given, null included, so later changes by the caller to that list
     * show up through getVal.
     */
    public void setVal(ArrayList<ValDTO> val) {
        this.val = val;
    }

    /**
     * Declared static, so an entry can be created on its own without a HomeData, and the list can
     * hold such entries built elsewhere.
     */
    public static class ValDTO {
        /**
         * Held as a String, so two entries should be compared with equals rather than ==, which
         * would compare object identity.
         */
        private String id;
        private String title;
        /**
         * Both int flags default to 0, so an entry whose setter was never called cannot be told
         * apart from one explicitly set to 0.
         */
        private int enroll_status;
        private int is_can_enroll;
        private String banner_url;
        /**
         * Scores and person counts are Strings, so any arithmetic or sorting by number needs the
         * caller to parse them, which throws NumberFormatException on null, empty or non-numeric
         * text.
         */
        private String middle_score;
        private String left_img;
        private String left_name;
        private String left_person_count;
        private String right_img;
        private String right_name;
        private String right_person_count;
        private String people_comparison;
        /**
         * The full time and its separate date and hour parts are three independent fields; no code
         * keeps them consistent, so setting one leaves the others as they were.
         */
        private String match_time;
        private String match_time_date;
        private String match_time_hour;
        private String match_prize;
        private String match_address;
        private String competitionprogress;
        /**
         * These text labels are separate from enroll_status and is_can_enroll; setting an int does
         * not update its label or the reverse, so a caller that changes one must set the other
         * too.
         */
        private String enroll_status_name;
        private String is_can_enroll_name;
        private String competition_status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getEnroll_status() {
            return enroll_status;
        }

        public int getIs_can_enroll() {
            return is_can_enroll;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public String getMiddle_score() {
            return middle_score;
        }

        public String getLeft_img() {
            return left_img;
        }

        public String getLeft_name() {
            return left_name;
        }

        public String getLeft_person_count() {
            return left_person_count;
        }

        public String getRight_img() {
            return right_img;
        }

        public String getRight_name() {
            return right_name;
        }

        public String getRight_person_count() {
            return right_person_count;
        }

        public String getPeople_comparison() {
            return people_comparison;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getMatch_time_date() {
            return match_time_date;
        }

        public String getMatch_time_hour() {
            return match_time_hour;
        }

        public String getMatch_prize() {
            return match_prize;
        }

        public String getMatch_address() {
            return match_address;
        }

        public String getCompetitionprogress() {
            return competitionprogress;
        }

        public String getEnroll_status_name() {
            return enroll_status_name;
        }

        public String getIs_can_enroll_name() {
            return is_can_enroll_name;
        }

        public String getCompetition_status() {
            return competition_status;
        }

        /**
         * Like every setter here, it stores the argument as given, with no check for null, empty
         * or range.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setEnroll_status(int enroll_status) {
            this.enroll_status = enroll_status;
        }

        public void setIs_can_enroll(int is_can_enroll) {
            this.is_can_enroll = is_can_enroll;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public void setMiddle_score(String middle_score) {
            this.middle_score = middle_score;
        }

        public void setLeft_img(String left_img) {
            this.left_img = left_img;
        }

        public void setLeft_name(String left_name) {
            this.left_name = left_name;
        }

        public void setLeft_person_count(String left_person_count) {
            this.left_person_count = left_person_count;
        }

        public void setRight_img(String right_img) {
            this.right_img = right_img;
        }

        public void setRight_name(String right_name) {
            this.right_name = right_name;
        }

        public void setRight_person_count(String right_person_count) {
            this.right_person_count = right_person_count;
        }

        public void setPeople_comparison(String people_comparison) {
            this.people_comparison = people_comparison;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setMatch_time_date(String match_time_date) {
            this.match_time_date = match_time_date;
        }

        public void setMatch_time_hour(String match_time_hour) {
            this.match_time_hour = match_time_hour;
        }

        public void setMatch_prize(String match_prize) {
            this.match_prize = match_prize;
        }

        public void setMatch_address(String match_address) {
            this.match_address = match_address;
        }

        public void setCompetitionprogress(String competitionprogress) {
            this.competitionprogress = competitionprogress;
        }

        public void setEnroll_status_name(String enroll_status_name) {
            this.enroll_status_name = enroll_status_name;
        }

        public void setIs_can_enroll_name(String is_can_enroll_name) {
            this.is_can_enroll_name = is_can_enroll_name;
        }

        public void setCompetition_status(String competition_status) {
            this.competition_status = competition_status;
        }
    }
}
