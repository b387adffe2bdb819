/*
 * Presenter contract with one start() method that begins its work.
 */
package com.telreria.exchange.base.mvp;

public interface BasePresenter {

    /**
     * 开始干活
     */
    void start();

}
