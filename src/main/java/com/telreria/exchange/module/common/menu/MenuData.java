package com.telreria.exchange.module.common.menu;

/**
 * One entry of the toolbar's "more" menu: an id the click handlers switch on, a text and an icon.
 */
public class MenuData {

    private int id;
    private String content;
    private int iconRes;

    public MenuData(int id, String content, int iconRes) {
        this.id = id;
        this.content = content;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
