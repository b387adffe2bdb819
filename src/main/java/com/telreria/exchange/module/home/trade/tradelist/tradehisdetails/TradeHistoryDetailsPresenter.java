/*
 * Holds the page number, trade type and exchange code for the history details screen, and passes
 * them to the inherited requestTradeHis. The fragment sets the type and code before calling
 * start(). start() resets the page to 1 before requesting, so every refresh reloads from the first
 * page, while load-more advances the page through setCurrentPage.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradehisdetails;

import android.content.Context;

import com.telreria.exchange.module.home.trade.tradelist.base.BaseTradeListPresenter;
import com.telreria.exchange.module.home.trade.tradelist.tradehisframe.data.TradeHistoryRepositoryImpl;

/**
 * 交易历史列表相关业务逻辑处理
 */
public class TradeHistoryDetailsPresenter extends BaseTradeListPresenter<TradeHistoryRepositoryImpl, TradeHistoryDetailsContract.View>
        implements TradeHistoryDetailsContract.Presenter{

    /**
     * Starts at 1. The fragment raises it for each load-more, and start() sets it back to 1.
     */
    private int mCurrentPage = 1;

    private int mTradeType;

    private String mExchangeCode;

    public TradeHistoryDetailsPresenter(Context context, TradeHistoryDetailsContract.View view) {
        super(context, view);
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public String getExchangeCode() {
        return mExchangeCode;
    }

    @Override
    public void setCurrentPage(int page) {
        mCurrentPage = page;
    }

    @Override
    public void setExchangeCode(String code) {
        this.mExchangeCode = code;
    }

    @Override
    public void setTradeType(int type) {
        this.mTradeType = type;
    }

    @Override
    public void start() {
        // The base start() runs before the page reset and the request.
        super.start();
        mCurrentPage = 1;
        requestTradeHis(mExchangeCode, mTradeType, mCurrentPage);
    }
}
