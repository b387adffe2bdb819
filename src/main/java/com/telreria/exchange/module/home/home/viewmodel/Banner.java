package com.telreria.exchange.module.home.home.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * Home notices shown in the marquee: each has an id, the text shown and the url opened on click.
 * data stays null until setData is called.
 */
public class Banner extends BaseViewModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One notice. HomePresenter finds a notice by its id, matched exactly.
     */
    public static class DataBean {
        private String id;
        private String content;
        private String url;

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
