/*
 * Reply carrying a list of notices, each holding an id, its content and a url as strings, beside
 * the code and msg inherited from BaseHttpResult.
 */
package com.telreria.exchange.module.home.home.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * 公告列表 (V1): each notice has an id, its content and a url.
 */
public class BannerV1 extends BaseHttpResult {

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
     * One notice; every field stays null when the reply omits it.
     */
    public static class DataBean {
        private String id;                  //公告id
        private String content;             //公告内容
        private String url;                 //公告链接

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
