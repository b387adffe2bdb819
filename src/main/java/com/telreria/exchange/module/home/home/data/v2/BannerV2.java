/*
 * Reply carrying a list of notices, beside the inherited code and msg; each entry has an id, a
 * name and a noticeURL, instead of the content and url of BannerV1.
 */
package com.telreria.exchange.module.home.home.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * 公告列表 (V2, app/v1/notices): data is an array of {id, name, noticeURL}.
 */
public class BannerV2 extends BaseHttpResult {

    /**
     * null until set, so a reply without this field leaves it null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One notice; a field missing from the reply stays null.
     */
    public static class DataBean {
        private String id;                  //公告id
        private String name;                //公告标题
        private String noticeURL;           //公告详情链接

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNoticeURL() {
            return noticeURL;
        }

        public void setNoticeURL(String noticeURL) {
            this.noticeURL = noticeURL;
        }
    }
}
