/*
 * Holds one detail record as mutable data. The wrapper carries a String code and a single ItemDTO,
 * and ItemDTO in turn carries a list of MediaListDTO entries. Values go in only through the
 * setters and come out through the getters, with no validation, conversion or copying in between.
 * A list passed to setMediaList is the same object that getMediaList hands back. Fields left unset
 * keep Java defaults: 0 for numbers, and null for strings, the item and the list.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.List;

/**
 * The code is kept as a String, so callers compare it as text. A check such as equals on a String
 * literal works here, where an int comparison would not compile.
 */
public  class ZiXunInfoData  {

    private String code;
    /**
     * A single nested record, not a list. It stays null until setItem is called, so
     * getItem().getTitle() on an unset wrapper throws NullPointerException.
     */
    private ItemDTO item;

    public String getCode() {
        return code;
    }

    public ItemDTO getItem() {
        return item;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setItem(ItemDTO item) {
        this.item = item;
    }

    /**
     * Static nested, so it can be created on its own with new ZiXunInfoData.ItemDTO() without an
     * outer instance. The implicit public no-argument constructor is its only constructor.
     */
    public static class ItemDTO {

        private int postId;
        private int userId;
        private int groupId;
        private int type;
        private int userType;
        private int postType;
        private int pushSource;
        private int pv;
        private String title;
        private String content;
        private int commentsCount;
        private int laudCount;
        private int readNum;
        /**
         * Every int field in ItemDTO, including flag-like ones such as isLaud, isCollect and
         * isFollow, accepts any int. Nothing limits them to a range or a fixed set of values, so a
         * caller testing them decides which values count as set.
         */
        private int isLaud;
        private int labelId;
        private int commendState;
        private int isCollect;
        private int isFollow;
        private int isShowFollow;
        private String nickName;
        private String headImg;
        private String userTag;

        /**
         * createTime and timestamp are two separate fields with separate setters, and nothing
         * derives one from the other. Setting one leaves the other at its old value, which is null
         * or 0 by default.
         */
        private String createTime;
        private long timestamp;

        private int dataCountryId;
        private int dataProvinceId;
        private int dataCityId;
        private int commendNum;

        /**
         * Null until setMediaList runs; the class never creates an empty list. Callers that
         * iterate it must check for null first.
         */
        private List<MediaListDTO> mediaList;

        public int getPostId() {
            return postId;
        }

        public int getUserId() {
            return userId;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getType() {
            return type;
        }

        public int getUserType() {
            return userType;
        }

        public int getPostType() {
            return postType;
        }

        public int getPushSource() {
            return pushSource;
        }

        public int getPv() {
            return pv;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public int getLaudCount() {
            return laudCount;
        }

        public int getReadNum() {
            return readNum;
        }

        public int getIsLaud() {
            return isLaud;
        }

        public int getLabelId() {
            return labelId;
        }

        public int getCommendState() {
            return commendState;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public int getIsShowFollow() {
            return isShowFollow;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getUserTag() {
            return userTag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getDataCountryId() {
            return dataCountryId;
        }

        public int getDataProvinceId() {
            return dataProvinceId;
        }

        public int getDataCityId() {
            return dataCityId;
        }

        public int getCommendNum() {
            return commendNum;
        }

        /**
         * Returns the stored reference itself, so adding to or removing from the result changes
         * this item's list.
         */
        public List<MediaListDTO> getMediaList() {
            return mediaList;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setPostType(int postType) {
            this.postType = postType;
        }

        public void setPushSource(int pushSource) {
            this.pushSource = pushSource;
        }

        public void setPv(int pv) {
            this.pv = pv;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCommentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
        }

        public void setLaudCount(int laudCount) {
            this.laudCount = laudCount;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public void setIsLaud(int isLaud) {
            this.isLaud = isLaud;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setCommendState(int commendState) {
            this.commendState = commendState;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public void setIsShowFollow(int isShowFollow) {
            this.isShowFollow = isShowFollow;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setUserTag(String userTag) {
            this.userTag = userTag;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setDataCountryId(int dataCountryId) {
            this.dataCountryId = dataCountryId;
        }

        public void setDataProvinceId(int dataProvinceId) {
            this.dataProvinceId = dataProvinceId;
        }

        public void setDataCityId(int dataCityId) {
            this.dataCityId = dataCityId;
        }

        public void setCommendNum(int commendNum) {
            this.commendNum = commendNum;
        }

        /**
         * Keeps the caller's list object rather than a copy. Later changes the caller makes to
         * that list show through getMediaList, and passing null returns the item to its unset
         * state.
         */
        public void setMediaList(List<MediaListDTO> mediaList) {
            this.mediaList = mediaList;
        }

        /**
         * One media entry whose sizes are plain, unchecked ints. To get an aspect ratio, a caller
         * must guard against a height of 0, the default when unset. It must also cast before
         * dividing, because int division of 300 by 200 yields 1, not 1.5.
         */
        public static class MediaListDTO {

            private String url;
            private int imgWidth;
            private int imgHeight;
            /**
             * Independent of ItemDTO.type; the two are set and read separately, and neither is
             * copied into the other.
             */
            private int type;

            public String getUrl() {
                return url;
            }

            public int getImgWidth() {
                return imgWidth;
            }

            public int getImgHeight() {
                return imgHeight;
            }

            public int getType() {
                return type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setImgWidth(int imgWidth) {
                this.imgWidth = imgWidth;
            }

            public void setImgHeight(int imgHeight) {
                this.imgHeight = imgHeight;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
