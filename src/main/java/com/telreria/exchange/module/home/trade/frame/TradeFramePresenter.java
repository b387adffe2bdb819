/*
 * Controls the trade page's market data. It keeps the selected pair, the last stall and depth and
 * the latest market bean. It requests the market once and then hands a repeating request to
 * HomeCycleRequestManager through a CycleRequestCounter. Event-bus messages either move the view's
 * pair selection or restart the request with a new stall or depth, and each restart stops the
 * current loop first. Replies for any pair other than mExchangeCode are dropped, and the page
 * lifecycle pauses, resumes and finally stops the loop.
 */
package com.telreria.exchange.module.home.trade.frame;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.menu.MenuData;
import com.telreria.exchange.module.home.HomeCycleRequestManager;
import com.telreria.exchange.module.home.trade.frame.data.TradeFrameRepository;
import com.telreria.exchange.module.home.trade.frame.data.TradeFrameRepositoryImpl;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.cyclerequest.CycleRequestCounter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 2.0 交易主页的逻辑控制
 *
 */

public class TradeFramePresenter implements TradeFrameContract.Presenter {

    private Context mContext;

    private TradeFrameContract.View mTradeFrameView;

    private String mExchangeCode;

    /**
     * The active polling loop, or null when there is none. The one made in the constructor is
     * reused by the first startCycleMarket unless a reset or restart nulls it first.
     */
    private CycleRequestCounter mMarketCycleRequester;

    private TradeFrameRepository mDataRepository;

    /**
     * Selected spinner position; -1 means none yet, which the fragment takes as a cue to select
     * row 0.
     */
    private int mSelectIndex = -1;

    /**
     * Set by onResume and onPause; startCycleMarket reads it to decide whether a new loop starts
     * paused.
     */
    private boolean mResumed;

    /**
     * Once true, a late reply to requestMarket no longer starts a loop.
     */
    private boolean mDestroyed;

    /**
     * Latest market data from any reply for the current pair; null after a reply without a body.
     */
    private TradeMarket.DataBean mTradeMarketBean;

    // 上一次的档次
    private int mLastStall = 5;
    // 上一次的精度
    private String mLastDepth = "0";

    /**
     * Registers with the event bus at construction, so onDestroy must be called to unregister it.
     */
    public TradeFramePresenter(Context context, TradeFrameContract.View view) {
        mContext = context;
        mTradeFrameView = view;

        mDataRepository = new TradeFrameRepositoryImpl();

        // 注册eventbus
        ExEventBus.getDefault().getDefaultEventBus().register(this);

        // 创建计数器
        mMarketCycleRequester = new CycleRequestCounter(3000);
    }

    @Override
    public void gotoOTCActivity(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("url", HttpManager.HOST_OTC_FULL_URL);
        ExEventBus.getDefault().startActivity(context, "etc://trade:8888/otc", bundle);
    }

    @Override
    public TradeMarket.DataBean getTradeMarket() {
        return mTradeMarketBean;
    }

    @Override
    public void updateMenus(List<MenuData> menus) {
        // When logged out, removes the first menu with id 3 and stops iterating, because the list
        // has just changed. When logged in, appends id 3. Id 7 is appended in both cases, and the
        // fragment handles ids 3 and 7 in onWindowMenuItemClick.
        if (!User.getInstance().isLogin()) {
            // 去除委托历史
            for (MenuData menu : menus) {
                if (menu.getId() == 3) {
                    menus.remove(menu);
                    break;
                }
            }
        }else {
            // 添加委托历史
            menus.add(new MenuData(3, mContext.getString(R.string.entrust_hist), R.drawable.ic_advice_history));
        }

        // 添加OTC
        menus.add(new MenuData(7, mContext.getString(R.string.otc), R.drawable.ic_otc));
    }

    @Override
    public void setSelected(int index) {
        this.mSelectIndex = index;
    }

    @Override
    public int getSelected() {
        return mSelectIndex;
    }

    @Override
    public void resetMarketCycler() {
        // 重置计数
        if (mMarketCycleRequester != null) {
            // Stopping and dropping the counter means the next reply builds a fresh one in
            // startCycleMarket.
            mMarketCycleRequester.stop();
        }
        mMarketCycleRequester = null;
    }

    @Subscribe
    public void onEvent(ExEventBus.MessageEvent eventBus) {
        // 提交两个深度具体信息(信息一，档次)
        if (eventBus != null) {

            // EVENT_TYPE_JUMP_TRADE carries a pair code String, the stall event an Integer and the
            // depth event a String. The three request events all use the current mExchangeCode.
            switch (eventBus.getType()) {
                case ExEventBus.MessageEvent.EVENT_TYPE_JUMP_TRADE:
                    mTradeFrameView.onExchangePairChange((String) eventBus.getData());
                    break;
                case ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_TRADE_MARKET:
                    requestMarketSingle(mExchangeCode);
                    break;
                case ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_MARKET_WITH_STALL:
                    Integer stall = (Integer) eventBus.getData();
                    requestMarketSingleStall(mExchangeCode, stall);
                    break;
                case ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_MARKET_WITH_DEEP:
                    String depth = (String) eventBus.getData();
                    requestMarketSingleDepth(mExchangeCode, depth);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public String getExchangeCode() {
        return mExchangeCode;
    }

    @Override
    public void onPause() {
        mResumed = false;
        // Pausing keeps the counter, so onResume can continue the same loop.
        if (mMarketCycleRequester != null) {
            // 暂停循环
            mMarketCycleRequester.pause();
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void onResume() {
        mResumed = true;
        // 如果有任务就resume
        if (mMarketCycleRequester != null) {
            mMarketCycleRequester.resume();
        }
    }

    @Override
    public void onDestroy() {
        // 解除注册eventbus
        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
        // Requests already in flight can still call back after this; the flag keeps them from
        // starting a loop.
        mDestroyed = true;

        if (mMarketCycleRequester != null) {
            // 结束循环
            mMarketCycleRequester.stop();
        }
    }

    @Override
    public void requestMarket(final String exchangeCode, final int stall, final String depth) {

        // One-shot request. Its reply sets mTradeMarketBean and shows the data or the server
        // message. It then starts the loop with the same pair, stall and depth, even when the
        // request failed.
        mDataRepository.requestMarket(exchangeCode, stall, depth, new DataSourceListener.OnRequestListener<TradeMarket>() {
            @Override
            public int onFinish(boolean isSuccess, TradeMarket data, String msg) {
                // A reply for a pair no longer selected is dropped, with no loop started for it.
                if (!TextUtils.equals(exchangeCode, mExchangeCode)) {
                    return 0;
                }
                // 赋值
                if (data != null) {
                    mTradeMarketBean = data.getData();
                }else {
                    mTradeMarketBean = null;
                }
                // Data reaches the view only when the call succeeded, the response is a success
                // and the body is non-null. A failed server response shows only its message, and a
                // failed call shows nothing.
                if (isSuccess && data != null) {
                    if (HttpManager.isRequestSuccess(data)) {
                        if (data.getData() != null) {
                            // 设置请求到的数据
                            mTradeFrameView.setTradeMarket(data.getData());
                        }
                    } else {
                        // 只提示错误信息
                        mTradeFrameView.onMessage(data.getMsg());
                    }
                }
                if (!mDestroyed) {
                    startCycleMarket(exchangeCode, stall, depth);
                }
                return 0;
            }
        });
    }

    /**
     * Reuses the existing counter if there is one. The loop is handed to the manager and paused at
     * once unless the page is resumed, so a hidden page only polls after onResume.
     */
    private void startCycleMarket(final String exchangeCode, final int stall, final String depth) {
        if (mMarketCycleRequester == null) {
            mMarketCycleRequester = new CycleRequestCounter();
        }

        // The loop callback repeats the one-shot handling but never calls startCycleMarket, so
        // each request starts at most one loop.
        mMarketCycleRequester.setRequest(new CycleRequestCounter.CycleRequest() {
            @Override
            public void run() {
                // 循环请求,不处理循环事件
                mDataRepository.requestMarket(exchangeCode, stall, depth, new DataSourceListener.OnRequestListener<TradeMarket>() {
                    @Override
                    public int onFinish(boolean isSuccess, TradeMarket data, String msg) {
                        // Loop replies for a pair that is no longer selected are dropped too.
                        if (!TextUtils.equals(exchangeCode, mExchangeCode)) {
                            return 0;
                        }
                        // 赋值
                        if (data != null) {
                            mTradeMarketBean = data.getData();
                        }else {
                            mTradeMarketBean = null;
                        }
                        if (isSuccess && data != null) {
                            if (HttpManager.isRequestSuccess(data)) {
                                if (data.getData() != null) {
                                    // 设置请求到的数据
                                    mTradeFrameView.setTradeMarket(data.getData());
                                }
                            } else {
                                // 只提示错误信息
                                mTradeFrameView.onMessage(data.getMsg());
                            }
                        }
                        return 0;
                    }
                });
            }
        });
        HomeCycleRequestManager.getInstance().execute(mMarketCycleRequester);
        if (!mResumed) {
            mMarketCycleRequester.pause();
        }
    }

    @Override
    public void requestMarketSingle(String exchangeCode) {
        // 停止上次的cycle
        stopCycler();
        // Stops the loop and requests again with the remembered stall and depth; the new loop
        // starts from this reply.
        requestMarket(exchangeCode, mLastStall, mLastDepth);
    }

    @Override
    public void requestMarketSingleDepth(String exchangeCode, String depth) {
        // 停止上次的cycle
        stopCycler();
        // Depth is remembered before the request, so later restarts keep it. Example: depth "1"
        // with a last stall of 10 requests (pair, 10, "1").
        this.mLastDepth = depth;
        requestMarket(exchangeCode, mLastStall, depth);
    }

    @Override
    public void requestMarketSingleStall(String exchangeCode, Integer stall) {
        // 停止上次的cycle
        stopCycler();
        // Stall is remembered the same way. With a last depth of "0", a stall of 10 requests
        // (pair, 10, "0").
        this.mLastStall = stall;
        requestMarket(exchangeCode, stall, mLastDepth);
    }

    /**
     * Same as resetMarketCycler.
     */
    private void stopCycler() {
        // 重置计数
        if (mMarketCycleRequester != null) {
            mMarketCycleRequester.stop();
        }
        mMarketCycleRequester = null;
    }

    @Override
    public void useDefaultStallDepth() {
        // Only forwards to the view, which passes it on to the pager children.
        mTradeFrameView.onUseDefaultStallDepth();
    }

    @Override
    public void setExchangeCode(String exchangeCode) {
        // Every reply callback reads this to drop data for other pairs, so it must be set before
        // requestMarket for the new pair.
        this.mExchangeCode = exchangeCode;
    }
}
