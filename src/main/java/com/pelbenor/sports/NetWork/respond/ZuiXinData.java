/*
 * Holds a list response as mutable data. ZuiXinData carries an int ret, a long serverTime and an
 * ArrayList of DataBean rows. Each DataBean can link one SnsGroupBean and one UserBean, and holds
 * image URLs and a video list. Setters store values and references without checks or copies, and
 * getters return them unchanged. Every nested object and list is null until its setter runs, so a
 * chain like getData().get(0).getUser().getNickname() needs a null check at each step.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;
import java.util.List;

public class ZuiXinData {

    /**
     * A long, so values beyond the int range fit. Nothing here compares it with, or derives it
     * from, the per-row time fields.
     */
    private long serverTime;
    /**
     * An ArrayList, so setData accepts only ArrayList instances. It is null until set, and an
     * empty list is a distinct state from that.
     */
    private ArrayList<DataBean> data;

    /**
     * Reads ret, which is declared further down. A field is visible to every method of its class
     * wherever it appears, and ret defaults to 0 until setRet runs.
     */
    public int getRet() {
        return ret;
    }

    /**
     * Returns the stored list itself; removing rows from the result removes them from this
     * response.
     */
    public ArrayList<DataBean> getData() {
        return data;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Declared after the accessors, which changes nothing. It has no initializer, so declaration
     * order cannot affect its value.
     */
    private int ret;

    /**
     * One row of the response. It is static nested, so it can be created with new
     * ZuiXinData.DataBean() without an outer ZuiXinData.
     */
    public static class DataBean {

        private int id;
        /**
         * A single String, not a list; splitting it into separate ids is left to the caller.
         */
        private String atUserIds;
        private String author;
        private int authorId;
        private int groupId;
        private String groupName;
        private String title;
        /**
         * Separate from title, and neither is filled from the other. A caller that wants a
         * fallback when one is null must choose it itself.
         */
        private String title2;
        private String content;
        /**
         * time and lastEditAt are independent longs. Editing through setLastEditAt does not touch
         * time, and neither is checked against serverTime.
         */
        private long time;
        private int likeCount;
        private int commentCount;
        private int lastCommentId;
        private int flag;
        /**
         * Stored apart from content; nothing shortens content into it, so the two can differ or
         * one can be null while the other is set.
         */
        private String shortContent;
        private int essence;
        private long lastEditAt;
        private int toHome;
        private int toTeam;
        /**
         * A separate object from groupId and groupName above, and nothing keeps them in step. For
         * example, setGroupId(5) leaves snsGroup.getId() unchanged, so the two can disagree.
         */
        private SnsGroupBean snsGroup;
        private int visibleStatus;
        /**
         * Null until set. The row's own author and avatar fields are stored apart from
         * user.getNickname() and user.getAvatar(), so setting one does not update the other.
         */
        private UserBean user;
        private int heatValue;
        /**
         * A long, while heatValue is an int. Comparing or adding the two promotes heatValue to
         * long, so no overflow occurs from that step.
         */
        private long recommendWeight;
        private String toHomeCover;
        private boolean showFlag;
        /**
         * Stored independently of imageUrls. Setting imageUrls to a list of 3 URLs leaves
         * imagesCount at its previous value, 0 by default. Callers that need the actual count can
         * use imageUrls.size() after a null check.
         */
        private int imagesCount;
        private int imageType;
        private List<String> imageUrls;
        /**
         * Wildcard element type. Callers can read elements only as Object, and cannot add to the
         * list through this reference except null, so a typed list must be built elsewhere and
         * passed in.
         */
        private List<?> videoList;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getAtUserIds() {
            return atUserIds;
        }

        public String getAuthor() {
            return author;
        }

        public int getAuthorId() {
            return authorId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle2() {
            return title2;
        }

        public String getContent() {
            return content;
        }

        public long getTime() {
            return time;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getLastCommentId() {
            return lastCommentId;
        }

        public int getFlag() {
            return flag;
        }

        public String getShortContent() {
            return shortContent;
        }

        public int getEssence() {
            return essence;
        }

        public long getLastEditAt() {
            return lastEditAt;
        }

        public int getToHome() {
            return toHome;
        }

        public int getToTeam() {
            return toTeam;
        }

        public SnsGroupBean getSnsGroup() {
            return snsGroup;
        }

        public int getVisibleStatus() {
            return visibleStatus;
        }

        public UserBean getUser() {
            return user;
        }

        public List<?> getVideoList() {
            return videoList;
        }

        public int getHeatValue() {
            return heatValue;
        }

        public long getRecommendWeight() {
            return recommendWeight;
        }

        public String getToHomeCover() {
            return toHomeCover;
        }

        /**
         * The only boolean in DataBean; its getter uses the isX form instead of getX, and it
         * defaults to false until set.
         */
        public boolean isShowFlag() {
            return showFlag;
        }

        public int getImagesCount() {
            return imagesCount;
        }

        public int getImageType() {
            return imageType;
        }

        /**
         * Returns the stored list, so changes made through the result alter this row's images.
         */
        public List<String> getImageUrls() {
            return imageUrls;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAtUserIds(String atUserIds) {
            this.atUserIds = atUserIds;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuthorId(int authorId) {
            this.authorId = authorId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle2(String title2) {
            this.title2 = title2;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setLastCommentId(int lastCommentId) {
            this.lastCommentId = lastCommentId;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setShortContent(String shortContent) {
            this.shortContent = shortContent;
        }

        public void setEssence(int essence) {
            this.essence = essence;
        }

        public void setLastEditAt(long lastEditAt) {
            this.lastEditAt = lastEditAt;
        }

        public void setToHome(int toHome) {
            this.toHome = toHome;
        }

        public void setToTeam(int toTeam) {
            this.toTeam = toTeam;
        }

        public void setSnsGroup(SnsGroupBean snsGroup) {
            this.snsGroup = snsGroup;
        }

        public void setVisibleStatus(int visibleStatus) {
            this.visibleStatus = visibleStatus;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setHeatValue(int heatValue) {
            this.heatValue = heatValue;
        }

        public void setRecommendWeight(long recommendWeight) {
            this.recommendWeight = recommendWeight;
        }

        public void setToHomeCover(String toHomeCover) {
            this.toHomeCover = toHomeCover;
        }

        public void setShowFlag(boolean showFlag) {
            this.showFlag = showFlag;
        }

        public void setImagesCount(int imagesCount) {
            this.imagesCount = imagesCount;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }

        /**
         * Keeps the caller's list rather than a copy; later edits to it show through getImageUrls.
         */
        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        /**
         * Accepts a list of any element type, such as a List<String> or a List<Integer>. The
         * element type is not kept, so readers see elements only as Object.
         */
        public void setVideoList(List<?> videoList) {
            this.videoList = videoList;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * A nested group record. Its ints are stored with no checks, and none of its fields is
         * copied to or from the row's groupId or groupName.
         */
        public static class SnsGroupBean {

            private int id;
            private String name;
            private String icon;
            private String cover;
            private int teamId;
            private int groupType;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getCover() {
                return cover;
            }

            public int getTeamId() {
                return teamId;
            }

            public int getGroupType() {
                return groupType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setGroupType(int groupType) {
                this.groupType = groupType;
            }
        }

        /**
         * Each row holds whatever UserBean setUser received. Passing the same instance to two rows
         * makes edits made through one row visible through the other.
         */
        public static class UserBean {

            private int id;
            private String nickname;
            private String avatar;
            private String deviceType;
            private int status;
            /**
             * A long, stored without any unit conversion; nothing compares it with the row times
             * or serverTime.
             */
            private long createdAt;
            /**
             * goldCoins and showCoins are separate ints, and neither is derived from the other.
             * Any int is accepted, negatives included.
             */
            private int goldCoins;
            private int gender;
            private int level;
            private int pendingStatus;
            private String identifiedInfo;
            private int showCoins;
            /**
             * Any int is stored as given; nothing here increments, decrements or clamps it.
             */
            private int unReadCount;
            /**
             * omniauthType and omniauthId are set separately. Nothing checks that both are present
             * together, so one can be null while the other holds a value.
             */
            private String omniauthType;
            private int userValue;
            private String omniauthId;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public int getStatus() {
                return status;
            }

            public long getCreatedAt() {
                return createdAt;
            }

            public int getGoldCoins() {
                return goldCoins;
            }

            public int getGender() {
                return gender;
            }

            public int getLevel() {
                return level;
            }

            public int getPendingStatus() {
                return pendingStatus;
            }

            public String getIdentifiedInfo() {
                return identifiedInfo;
            }

            public int getShowCoins() {
                return showCoins;
            }

            public int getUnReadCount() {
                return unReadCount;
            }

            public String getOmniauthType() {
                return omniauthType;
            }

            public int getUserValue() {
                return userValue;
            }

            public String getOmniauthId() {
                return omniauthId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
            }

            public void setGoldCoins(int goldCoins) {
                this.goldCoins = goldCoins;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setPendingStatus(int pendingStatus) {
                this.pendingStatus = pendingStatus;
            }

            public void setIdentifiedInfo(String identifiedInfo) {
                this.identifiedInfo = identifiedInfo;
            }

            public void setShowCoins(int showCoins) {
                this.showCoins = showCoins;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }

            public void setOmniauthType(String omniauthType) {
                this.omniauthType = omniauthType;
            }

            public void setUserValue(int userValue) {
                this.userValue = userValue;
            }

            public void setOmniauthId(String omniauthId) {
                this.omniauthId = omniauthId;
            }
        }
    }
}
