/*
 * Models the news list response: item leads to list, where each entry has a title, content,
 * creation time and a media list whose elements each carry one url.
 */
package com.pelbenor.sports.NetWork.respond;

import java.util.ArrayList;
import java.util.List;

/*
    资讯列表: each ListDTO is shaped like ZiXunInfoData.ItemDTO
 */
public class ZiXunData {

    private ItemDTO item;

    public ItemDTO getItem() {
        return item;
    }

    public static class ItemDTO {

        private ArrayList<ListDTO> list;

        public ArrayList<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            private String title;
            private String content;
            private String createTime;
            /**
             * May be null rather than empty.
             */
            private List<MediaListDTO> mediaList;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * The list is returned as stored, so callers check it for null and then for size
             * before calling get(0), because an entry may have no media at all.
             */
            public List<MediaListDTO> getMediaList() {
                return mediaList;
            }

            public static class MediaListDTO {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
