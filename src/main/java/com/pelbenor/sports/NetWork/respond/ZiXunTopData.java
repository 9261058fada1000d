/*
 * Holds one page of a paginated listing as mutable data. ZiXunTopData carries an int code, a
 * message string and a DataBeanX. DataBeanX carries the paging figures and the page's rows as an
 * ArrayList of DataBean, and each DataBean is one row with its own ArrayList of icon strings.
 * Reaching the rows takes getData().getData(), and either step returns null when that level was
 * never set. No member validates, computes or copies anything: setters store values and
 * references, and getters return those same ones.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;

public class ZiXunTopData {

    /**
     * An int, whereas ZiXunInfoData keeps its code as a String. Code that checks both wrappers the
     * same way must convert one side.
     */
    private int code;
    /**
     * Null until setData is called. Check it before calling getData() on it to reach the rows.
     */
    private DataBeanX data;
    /**
     * Stored as given and never read by any other member here; it defaults to null.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so a page can be built with new ZiXunTopData.DataBeanX() without an outer
     * instance. Its paging figures are stored side by side with no computed relation between them.
     */
    public static class DataBeanX {

        /**
         * None of the int paging fields is derived from another. For example, setting total to 45
         * and per_page to 20 leaves last_page at whatever was last stored, 0 by default. Likewise,
         * from and to are never worked out from current_page.
         */
        private int current_page;
        private String first_page_url;
        private int from;
        private int last_page;
        private String last_page_url;
        private String next_page_url;
        private String path;
        private int per_page;
        /**
         * Typed Object, unlike the String next_page_url and the other URL fields, so it holds
         * whatever value was given to setPrev_page_url. Callers must check its runtime type, for
         * example with instanceof String, before using it as text.
         */
        private Object prev_page_url;
        private int to;
        private int total;
        /**
         * An ArrayList rather than a List, so setData accepts only ArrayList instances. Callers
         * reach ArrayList-specific methods such as ensureCapacity without a cast.
         */
        private ArrayList<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public String getFirst_page_url() {
            return first_page_url;
        }

        public int getFrom() {
            return from;
        }

        public int getLast_page() {
            return last_page;
        }

        public String getLast_page_url() {
            return last_page_url;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public String getPath() {
            return path;
        }

        public int getPer_page() {
            return per_page;
        }

        /**
         * Returns Object; any use as a String needs a cast that fails with ClassCastException if a
         * non-String value was stored.
         */
        public Object getPrev_page_url() {
            return prev_page_url;
        }

        public int getTo() {
            return to;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself. Sorting or filtering the result in place reorders or
         * removes rows for every other holder of this DataBeanX.
         */
        public ArrayList<DataBean> getData() {
            return data;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setFirst_page_url(String first_page_url) {
            this.first_page_url = first_page_url;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setLast_page_url(String last_page_url) {
            this.last_page_url = last_page_url;
        }

        public void setNext_page_url(String next_page_url) {
            this.next_page_url = next_page_url;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setPrev_page_url(Object prev_page_url) {
            this.prev_page_url = prev_page_url;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Stores the caller's list, not a copy. Passing null puts the page back into the unset
         * state that getData reports as null.
         */
        public void setData(ArrayList<DataBean> data) {
            this.data = data;
        }

        /**
         * One row of the page. It is static nested, so it can be built with new
         * ZiXunTopData.DataBeanX.DataBean() without outer instances.
         */
        public static class DataBean {

            private String article_source;
            /**
             * base_views and views are independent fields, and so are comment and commentCount.
             * The class never adds or copies one into the other, so any combined figure must be
             * computed by the caller.
             */
            private int base_views;
            private int cid;
            private int collect;
            private int comment;
            private int commentCount;
            /**
             * create_time and modify_time are kept as unparsed strings. Sorting rows by them
             * compares text, not points in time, unless the caller parses them first.
             */
            private String create_time;
            private int deleted;
            private String description;
            private int dry_top_level;
            private int fabulous;
            private int fabulous_id;
            /**
             * height and width default to 0 when unset. Any ratio computed from them needs a zero
             * check, and a cast before dividing to avoid int truncation.
             */
            private int height;
            private int id;
            private String img_url;
            /**
             * The is_* fields are ints, not booleans, and accept any int value. Nothing here
             * decides which values mean true, so a test such as getIs_pay() != 0 rests on the
             * caller.
             */
            private int is_buy;
            private int is_fabulous;
            private int is_pay;
            private int is_recommend;
            private String keywords;
            private String modify_time;
            /**
             * Held as text, so any arithmetic on the amount needs parsing by the caller. A null or
             * unparseable value must also be handled there.
             */
            private String money;
            /**
             * A String, unlike the numeric type-like fields in ZiXunInfoData, so comparisons
             * against it use equals rather than ==.
             */
            private String n_type;
            private int nid;
            private int seconds;
            private int show_comment_model;
            private int size;
            private int sort;
            private int source;
            private int status;
            private String target;
            private String title;
            private String url;
            private String video_url;
            private int views;
            private int width;
            /**
             * Null until setIcon is called. An empty list and a missing list are different states
             * here, so check for null before calling size().
             */
            private ArrayList<String> icon;

            public String getArticle_source() {
                return article_source;
            }

            public int getBase_views() {
                return base_views;
            }

            public int getCid() {
                return cid;
            }

            public int getCollect() {
                return collect;
            }

            public int getComment() {
                return comment;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getDeleted() {
                return deleted;
            }

            public String getDescription() {
                return description;
            }

            public int getDry_top_level() {
                return dry_top_level;
            }

            public int getFabulous() {
                return fabulous;
            }

            public int getFabulous_id() {
                return fabulous_id;
            }

            public int getHeight() {
                return height;
            }

            public int getId() {
                return id;
            }

            public String getImg_url() {
                return img_url;
            }

            public int getIs_buy() {
                return is_buy;
            }

            public int getIs_fabulous() {
                return is_fabulous;
            }

            public int getIs_pay() {
                return is_pay;
            }

            public int getIs_recommend() {
                return is_recommend;
            }

            public String getKeywords() {
                return keywords;
            }

            public String getModify_time() {
                return modify_time;
            }

            public String getMoney() {
                return money;
            }

            public String getN_type() {
                return n_type;
            }

            public int getNid() {
                return nid;
            }

            public int getSeconds() {
                return seconds;
            }

            public int getShow_comment_model() {
                return show_comment_model;
            }

            public int getSize() {
                return size;
            }

            public int getSort() {
                return sort;
            }

            public int getSource() {
                return source;
            }

            public int getStatus() {
                return status;
            }

            public String getTarget() {
                return target;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public int getViews() {
                return views;
            }

            public int getWidth() {
                return width;
            }

            /**
             * Returns the live list, so edits made through the result change this row's icons.
             */
            public ArrayList<String> getIcon() {
                return icon;
            }

            public void setArticle_source(String article_source) {
                this.article_source = article_source;
            }

            public void setBase_views(int base_views) {
                this.base_views = base_views;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public void setCollect(int collect) {
                this.collect = collect;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDry_top_level(int dry_top_level) {
                this.dry_top_level = dry_top_level;
            }

            public void setFabulous(int fabulous) {
                this.fabulous = fabulous;
            }

            public void setFabulous_id(int fabulous_id) {
                this.fabulous_id = fabulous_id;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public void setIs_buy(int is_buy) {
                this.is_buy = is_buy;
            }

            public void setIs_fabulous(int is_fabulous) {
                this.is_fabulous = is_fabulous;
            }

            public void setIs_pay(int is_pay) {
                this.is_pay = is_pay;
            }

            public void setIs_recommend(int is_recommend) {
                this.is_recommend = is_recommend;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setModify_time(String modify_time) {
                this.modify_time = modify_time;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setN_type(String n_type) {
                this.n_type = n_type;
            }

            public void setNid(int nid) {
                this.nid = nid;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            public void setShow_comment_model(int show_comment_model) {
                this.show_comment_model = show_comment_model;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            /**
             * Keeps the caller's ArrayList by reference; later edits to it show through getIcon.
             */
            public void setIcon(ArrayList<String> icon) {
                this.icon = icon;
            }
        }
    }
}
