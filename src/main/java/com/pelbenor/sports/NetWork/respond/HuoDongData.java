/*
 * Holds a list of entries, each with text, int and coordinate fields, a nested list of tags, and
 * one field of type Object. As in the other wrapper, values only pass through getters and setters
 * with no checks or conversions, so coordinates, counts and times are left for callers to parse.
 * Fields never set stay null or 0. The tag list and the Object field are the two places where
 * callers must check for null, and for the Object field also its runtime type, before use.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;
import java.util.List;

/*
    活动
 */
public class HuoDongData {

    /**
     * Null until setVal is called, since no constructor assigns it.
     */
    private ArrayList<ValDTO> val;

    /**
     * Returns the stored list itself, not a copy, so caller changes to it are seen by every holder
     * of this instance.
     */
    public ArrayList<ValDTO> getVal() {
        return val;
    }

    /**
     * Stores the given reference unchanged, null included.
     */
    public void setVal(ArrayList<ValDTO> val) {
        this.val = val;
    }

    /**
     * Static nested class, so entries and their tags can be created without an enclosing
     * HuoDongData.
     */
    public static class ValDTO {
        private String cat_id;
        private String cat_name;
        private String cat_short_name;
        private String user_name;
        private String avatar;
        /**
         * A person count kept as a String; numeric use needs parsing, which fails on null or
         * non-numeric text.
         */
        private String count_person;
        private String start_time;
        private String end_time;
        private String start_time_short;
        private String time_slot;
        /**
         * The text status and the int status_code below are separate fields; nothing ties one to
         * the other, so they can disagree if only one is set.
         */
        private String status;
        private String icon_url;
        private String phone;
        /**
         * Latitude and longitude are Strings, so map or distance code must parse them to numbers;
         * nothing here checks that they are present or within the valid degree ranges.
         */
        private String latitude;
        private String longitude;
        private String address;
        private int status_code;
        private String start_time_zh;
        /**
         * These ints default to 0, so an unset distance, count or score reads the same as a real
         * 0.
         */
        private int distance;
        private int actives;
        private int ext_pingfen;
        private String ext_club_url;
        /**
         * Typed as the List interface while val is an ArrayList, so any List implementation can be
         * stored; it is null until setTags is called.
         */
        private List<TagsDTO> tags;
        private String content;
        private int enroll_status;
        private int is_can_enroll;
        private String enroll_status_name;
        private String is_can_enroll_name;
        /**
         * Declared as Object, so it can hold a value of any type; callers must check its runtime
         * type with instanceof before casting, or the cast throws ClassCastException.
         */
        private Object time_remarks;
        /**
         * The activity, club and category identifiers are all Strings, so lookups and comparisons
         * should use equals rather than ==.
         */
        private String huodong_id;
        private String club_id;
        private String club_name;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getCat_short_name() {
            return cat_short_name;
        }

        public void setCat_short_name(String cat_short_name) {
            this.cat_short_name = cat_short_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCount_person() {
            return count_person;
        }

        public void setCount_person(String count_person) {
            this.count_person = count_person;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_time_short() {
            return start_time_short;
        }

        public void setStart_time_short(String start_time_short) {
            this.start_time_short = start_time_short;
        }

        public String getTime_slot() {
            return time_slot;
        }

        public void setTime_slot(String time_slot) {
            this.time_slot = time_slot;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getStatus_code() {
            return status_code;
        }

        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }

        public String getStart_time_zh() {
            return start_time_zh;
        }

        public void setStart_time_zh(String start_time_zh) {
            this.start_time_zh = start_time_zh;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getActives() {
            return actives;
        }

        public void setActives(int actives) {
            this.actives = actives;
        }

        public int getExt_pingfen() {
            return ext_pingfen;
        }

        public void setExt_pingfen(int ext_pingfen) {
            this.ext_pingfen = ext_pingfen;
        }

        public String getExt_club_url() {
            return ext_club_url;
        }

        public void setExt_club_url(String ext_club_url) {
            this.ext_club_url = ext_club_url;
        }

        /**
         * Returns the stored tag list directly and may return null, so callers should guard before
         * iterating.
         */
        public List<TagsDTO> getTags() {
            return tags;
        }

        public void setTags(List<TagsDTO> tags) {
            this.tags = tags;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getEnroll_status() {
            return enroll_status;
        }

        public void setEnroll_status(int enroll_status) {
            this.enroll_status = enroll_status;
        }

        public int getIs_can_enroll() {
            return is_can_enroll;
        }

        public void setIs_can_enroll(int is_can_enroll) {
            this.is_can_enroll = is_can_enroll;
        }

        public String getEnroll_status_name() {
            return enroll_status_name;
        }

        public void setEnroll_status_name(String enroll_status_name) {
            this.enroll_status_name = enroll_status_name;
        }

        public String getIs_can_enroll_name() {
            return is_can_enroll_name;
        }

        public void setIs_can_enroll_name(String is_can_enroll_name) {
            this.is_can_enroll_name = is_can_enroll_name;
        }

        /**
         * Gives back whatever object was stored, with no conversion; a caller expecting a String
         * or a number must check the type itself.
         */
        public Object getTime_remarks() {
            return time_remarks;
        }

        public void setTime_remarks(Object time_remarks) {
            this.time_remarks = time_remarks;
        }

        public String getHuodong_id() {
            return huodong_id;
        }

        public void setHuodong_id(String huodong_id) {
            this.huodong_id = huodong_id;
        }

        public String getClub_id() {
            return club_id;
        }

        public void setClub_id(String club_id) {
            this.club_id = club_id;
        }

        public String getClub_name() {
            return club_name;
        }

        public void setClub_name(String club_name) {
            this.club_name = club_name;
        }

        /**
         * Static nested inside ValDTO, so a tag can be built on its own; all three fields are
         * Strings, so the color is kept as text and any conversion to a display color is left to
         * the caller.
         */
        public static class TagsDTO {
            private String color;
            private String name;
            private String tag_id;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTag_id() {
                return tag_id;
            }

            public void setTag_id(String tag_id) {
                this.tag_id = tag_id;
            }
        }
    }
}
