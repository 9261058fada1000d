/*
 * Holds one response as a text status code, a message and a single nested ResBean record, and
 * ResBean in turn holds an ArrayList of MatchintroducelistBean entries. Every class here only
 * stores values: each getter returns its field as it stands and each setter overwrites it, with no
 * checks, conversion or copying. The object graph is filled by whatever calls the setters and is
 * then read back through the getters. No field has an initializer, so until a value is set every
 * reference reads as null and the two int fields of ResBean read as 0.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;
import java.util.List;

public class SaiShiInfoData {

    /**
     * Kept as a String, not a number, so any test against it is a text comparison; it stays null
     * until setCode is called.
     */
    private String code;
    private String msg;
    /**
     * A single nested record rather than a list; it is null until setRes runs, so a caller
     * reaching into it needs a null check first.
     */
    private ResBean res;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored ResBean instance itself, so changes made through the returned object
     * change this response too.
     */
    public ResBean getRes() {
        return res;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Stores the reference as given, including null, with no copy; the caller and this object then
     * share the same ResBean.
     */
    public void setRes(ResBean res) {
        this.res = res;
    }

    /**
     * A flat record of strings, untyped Object slots and lists. A field typed Object accepts any
     * value, so reading one needs an instanceof check or a cast by the caller.
     */
    public static class ResBean {

        private String address;
        private String classid;
        private String content;
        private String cost;
        private String createtime;
        private String descs;
        private String endtime;
        /**
         * Like the other Object fields below, this carries no type constraint; a wrong cast by the
         * caller fails there with a ClassCastException, not when the value is stored.
         */
        private Object forceinsurance;
        private String id;
        private String imgid;
        private String imgidpath;
        private String imglist;
        private String imglistpath;
        /**
         * This run of insurance fields is all typed Object, so none of them says what kind of
         * value it holds; callers must check before using one.
         */
        private Object insurancedname;
        private Object insurancedocid;
        private Object insuranceexpurl;
        private Object insuranceflag;
        private Object insuranceids;
        private Object insuranceprice;
        private Object insuranceurl;
        private Object invitationcode;
        private String isdelete;
        /**
         * lat and lng are kept as Strings rather than a numeric type; no parsing happens anywhere
         * in this class.
         */
        private String lat;
        private String lng;
        private String managername;
        /**
         * A wildcard list: elements come out as Object, and only null can be added through this
         * reference, so the list has to be built elsewhere and passed to setMatchclass.
         */
        private List<?> matchclass;
        /**
         * Declared as ArrayList rather than List, so setMatchintroducelist accepts only an
         * ArrayList or a subclass, and the getter hands back the same concrete type.
         */
        private ArrayList<MatchintroducelistBean> matchintroducelist;
        private List<?> matchresultinfo;
        private String matchresultstatus;
        private String matchshareurl;
        private Object matchtype;
        private Object maxnum;
        private Object namelisttxt;
        /**
         * Unlike the int fields reportnum and totalnum, this is text and defaults to null rather
         * than 0.
         */
        private String num;
        private Object orderrefundflag;
        private String organizer;
        private String organizer2;
        private Object organizer3;
        private String phone;
        private String qualidesc;
        private Object refundflag;
        private String remark;
        private String reportbegintime;
        private String reportendtime;
        /**
         * A primitive int: when it has never been set it reads as 0, which cannot be told apart
         * from an explicit 0.
         */
        private int reportnum;
        private String reportstatus;
        private String reportstatuscode;
        private Object sponsorname;
        private String starttime;
        private String status;
        private String title;
        /**
         * Same default as reportnum: 0 until set, with no null state.
         */
        private int totalnum;
        private String uid;
        private String userreport;

        public String getAddress() {
            return address;
        }

        public String getClassid() {
            return classid;
        }

        public String getContent() {
            return content;
        }

        public String getCost() {
            return cost;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDescs() {
            return descs;
        }

        public String getEndtime() {
            return endtime;
        }

        /**
         * Returns the raw Object; the caller decides how to interpret it.
         */
        public Object getForceinsurance() {
            return forceinsurance;
        }

        public String getId() {
            return id;
        }

        public String getImgid() {
            return imgid;
        }

        public String getImgidpath() {
            return imgidpath;
        }

        public String getImglist() {
            return imglist;
        }

        public String getImglistpath() {
            return imglistpath;
        }

        public Object getInsurancedname() {
            return insurancedname;
        }

        public Object getInsurancedocid() {
            return insurancedocid;
        }

        public Object getInsuranceexpurl() {
            return insuranceexpurl;
        }

        public Object getInsuranceflag() {
            return insuranceflag;
        }

        public Object getInsuranceids() {
            return insuranceids;
        }

        public Object getInsuranceprice() {
            return insuranceprice;
        }

        public Object getInsuranceurl() {
            return insuranceurl;
        }

        public Object getInvitationcode() {
            return invitationcode;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getManagername() {
            return managername;
        }

        /**
         * Returns the stored wildcard list itself; its elements can only be read as Object.
         */
        public List<?> getMatchclass() {
            return matchclass;
        }

        /**
         * Returns the live list rather than a copy, so adding or removing entries through it
         * changes this record.
         */
        public ArrayList<MatchintroducelistBean> getMatchintroducelist() {
            return matchintroducelist;
        }

        /**
         * Like getMatchclass, this hands back the stored wildcard list, or null if it was never
         * set.
         */
        public List<?> getMatchresultinfo() {
            return matchresultinfo;
        }

        public String getMatchresultstatus() {
            return matchresultstatus;
        }

        public String getMatchshareurl() {
            return matchshareurl;
        }

        public Object getMatchtype() {
            return matchtype;
        }

        public Object getMaxnum() {
            return maxnum;
        }

        public Object getNamelisttxt() {
            return namelisttxt;
        }

        public String getNum() {
            return num;
        }

        public Object getOrderrefundflag() {
            return orderrefundflag;
        }

        public String getOrganizer() {
            return organizer;
        }

        public String getOrganizer2() {
            return organizer2;
        }

        public Object getOrganizer3() {
            return organizer3;
        }

        public String getPhone() {
            return phone;
        }

        public String getQualidesc() {
            return qualidesc;
        }

        public Object getRefundflag() {
            return refundflag;
        }

        public String getRemark() {
            return remark;
        }

        public String getReportbegintime() {
            return reportbegintime;
        }

        public String getReportendtime() {
            return reportendtime;
        }

        /**
         * Gives 0 both for an explicit zero and for a value that was never set.
         */
        public int getReportnum() {
            return reportnum;
        }

        public String getReportstatus() {
            return reportstatus;
        }

        public String getReportstatuscode() {
            return reportstatuscode;
        }

        public Object getSponsorname() {
            return sponsorname;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalnum() {
            return totalnum;
        }

        public String getUid() {
            return uid;
        }

        public String getUserreport() {
            return userreport;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        /**
         * Accepts any object, or null, with no type check; whatever is stored comes back unchanged
         * from getForceinsurance.
         */
        public void setForceinsurance(Object forceinsurance) {
            this.forceinsurance = forceinsurance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgid(String imgid) {
            this.imgid = imgid;
        }

        public void setImgidpath(String imgidpath) {
            this.imgidpath = imgidpath;
        }

        public void setImglist(String imglist) {
            this.imglist = imglist;
        }

        public void setImglistpath(String imglistpath) {
            this.imglistpath = imglistpath;
        }

        public void setInsurancedname(Object insurancedname) {
            this.insurancedname = insurancedname;
        }

        public void setInsurancedocid(Object insurancedocid) {
            this.insurancedocid = insurancedocid;
        }

        public void setInsuranceexpurl(Object insuranceexpurl) {
            this.insuranceexpurl = insuranceexpurl;
        }

        public void setInsuranceflag(Object insuranceflag) {
            this.insuranceflag = insuranceflag;
        }

        public void setInsuranceids(Object insuranceids) {
            this.insuranceids = insuranceids;
        }

        public void setInsuranceprice(Object insuranceprice) {
            this.insuranceprice = insuranceprice;
        }

        public void setInsuranceurl(Object insuranceurl) {
            this.insuranceurl = insuranceurl;
        }

        public void setInvitationcode(Object invitationcode) {
            this.invitationcode = invitationcode;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setManagername(String managername) {
            this.managername = managername;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getMatchclass.
         */
        public void setMatchclass(List<?> matchclass) {
            this.matchclass = matchclass;
        }

        /**
         * Only an ArrayList can be passed here; the reference is kept, so the caller and this
         * record share one list.
         */
        public void setMatchintroducelist(ArrayList<MatchintroducelistBean> matchintroducelist) {
            this.matchintroducelist = matchintroducelist;
        }

        public void setMatchresultinfo(List<?> matchresultinfo) {
            this.matchresultinfo = matchresultinfo;
        }

        public void setMatchresultstatus(String matchresultstatus) {
            this.matchresultstatus = matchresultstatus;
        }

        public void setMatchshareurl(String matchshareurl) {
            this.matchshareurl = matchshareurl;
        }

        public void setMatchtype(Object matchtype) {
            this.matchtype = matchtype;
        }

        public void setMaxnum(Object maxnum) {
            this.maxnum = maxnum;
        }

        public void setNamelisttxt(Object namelisttxt) {
            this.namelisttxt = namelisttxt;
        }

        /**
         * Stores the text unchanged; nothing checks that it holds digits.
         */
        public void setNum(String num) {
            this.num = num;
        }

        public void setOrderrefundflag(Object orderrefundflag) {
            this.orderrefundflag = orderrefundflag;
        }

        public void setOrganizer(String organizer) {
            this.organizer = organizer;
        }

        public void setOrganizer2(String organizer2) {
            this.organizer2 = organizer2;
        }

        public void setOrganizer3(Object organizer3) {
            this.organizer3 = organizer3;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setQualidesc(String qualidesc) {
            this.qualidesc = qualidesc;
        }

        public void setRefundflag(Object refundflag) {
            this.refundflag = refundflag;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReportbegintime(String reportbegintime) {
            this.reportbegintime = reportbegintime;
        }

        public void setReportendtime(String reportendtime) {
            this.reportendtime = reportendtime;
        }

        /**
         * No range check: negative or very large values are stored as given.
         */
        public void setReportnum(int reportnum) {
            this.reportnum = reportnum;
        }

        public void setReportstatus(String reportstatus) {
            this.reportstatus = reportstatus;
        }

        public void setReportstatuscode(String reportstatuscode) {
            this.reportstatuscode = reportstatuscode;
        }

        public void setSponsorname(Object sponsorname) {
            this.sponsorname = sponsorname;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Like setReportnum, this stores any int with no bounds check.
         */
        public void setTotalnum(int totalnum) {
            this.totalnum = totalnum;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserreport(String userreport) {
            this.userreport = userreport;
        }

        /**
         * One entry of ResBean.matchintroducelist. It carries its own id and a separate matchid
         * string, and nothing in these classes ties matchid to the enclosing ResBean's id, so any
         * match-up is up to the caller.
         */
        public static class MatchintroducelistBean {

            private String createtime;
            private String descs;
            /**
             * A wildcard list, so elements read as Object and only null can be added through this
             * reference.
             */
            private List<?> filelist;
            private String id;
            private String imgid;
            /**
             * Typed Object here, while ResBean.imgidpath is a String: the same name holds
             * different types in the two classes.
             */
            private Object imgidpath;
            private String isdelete;
            private String matchid;
            private String status;
            private String uid;

            public String getCreatetime() {
                return createtime;
            }

            public String getDescs() {
                return descs;
            }

            /**
             * Returns the stored list itself, or null if setFilelist was never called.
             */
            public List<?> getFilelist() {
                return filelist;
            }

            public String getId() {
                return id;
            }

            public String getImgid() {
                return imgid;
            }

            /**
             * The caller must check the type of this value before treating it as text.
             */
            public Object getImgidpath() {
                return imgidpath;
            }

            public String getIsdelete() {
                return isdelete;
            }

            public String getMatchid() {
                return matchid;
            }

            public String getStatus() {
                return status;
            }

            public String getUid() {
                return uid;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setDescs(String descs) {
                this.descs = descs;
            }

            /**
             * Keeps the given reference, so later changes to the caller's list are visible here.
             */
            public void setFilelist(List<?> filelist) {
                this.filelist = filelist;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgid(String imgid) {
                this.imgid = imgid;
            }

            /**
             * Accepts any object or null, with no conversion.
             */
            public void setImgidpath(Object imgidpath) {
                this.imgidpath = imgidpath;
            }

            public void setIsdelete(String isdelete) {
                this.isdelete = isdelete;
            }

            public void setMatchid(String matchid) {
                this.matchid = matchid;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
