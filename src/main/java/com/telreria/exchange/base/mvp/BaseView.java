package com.telreria.exchange.base.mvp;

/**
 * MVP 的基类
 * @param <T> 对应的 Presenter
 */
public interface BaseView<T> {

    /**
     * Links this view to its presenter, the type named by T.
     */
    void setPresenter(T presenter);

    void onMessage(String msg);

    void dismissLoading();

}
