/*
 * Generic presenter that fetches a user's trade list and trade history and pushes the results to a
 * view. The repository is built by reflection from the first type argument of the concrete
 * subclass. Each request reads the token and secret key from the logged-in User and calls the
 * repository. Its callback then updates the view or shows the server message, and closes the
 * loading dialog.
 */
package com.telreria.exchange.module.home.trade.tradelist.base;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.tradelist.base.data.BaseTradeListRepository;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeHistory;
import com.telreria.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.Subscribe;

public class BaseTradeListPresenter<Repository extends BaseTradeListRepository, View extends BaseTradeListContract.View> implements BaseTradeListContract.Presenter {
    protected Repository mDataRepository;
    protected Context mContext;
    protected View mTradeListView;
    private int mCurrentPage;

    public BaseTradeListPresenter(Context context, View tradeListView) {
        mContext = context;
        mTradeListView = tradeListView;
        mDataRepository = createRepository();
    }

    /**
     * 创建Repository
     */
    private Repository createRepository() {
        Class<Repository> entityClass;
        Repository repository = null;
        try {
            // Works only when the runtime class directly extends this one with concrete type
            // arguments, as in class X extends BaseTradeListPresenter<SomeRepo, SomeView>, where
            // index 0 is SomeRepo. Instantiating this class directly makes the superclass Object,
            // a plain Class, so the cast fails.
            entityClass = (Class<Repository>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Constructor<Repository> constructor = entityClass.getConstructor();
            repository = constructor.newInstance();
        } catch (Exception e) {
            // Any failure, including a repository with no public no-argument constructor, is
            // logged and leaves the repository null, so both request methods then do nothing.
            LogUtils.exception(e);
        }
        return repository;
    }

    @Override
    public void start() {

    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void requestTradeHis(String symbol, final int pageNo, int pageSize) {
        // If the user is not logged in or there is no repository, no request is made and no
        // callback runs, so closeLoadingDialog is not called on this path.
        if (User.getInstance().isLogin() && mDataRepository != null) {
            String token = User.getInstance().getData().getToken();
            String secretKey = User.getInstance().getData().getSecretKey();
            mDataRepository.requestTradeHis(token, secretKey, symbol, pageNo, pageSize, new DataSourceListener.OnRequestListener<TradeHistory>() {
                @Override
                public int onFinish(boolean success, TradeHistory tradeHistory, String message) {
                    if (success) {
                        if (tradeHistory != null) {
                            if (HttpManager.isRequestSuccess(tradeHistory)) {
                                if (tradeHistory.getData() != null) {
                                    mTradeListView.onUpdateTradeHis(tradeHistory.getData().getRows());
                                    // Uses the page number the server reports, not the pageNo
                                    // argument: with totalPages 3, the reply for page 3 disables
                                    // load-more.
                                    if (tradeHistory.getData().getTotalPages() == tradeHistory.getData().getPageNo()) {
                                        mTradeListView.disableLoadMore();
                                    }
                                }
                            } else {
                                mTradeListView.onMessage(tradeHistory.getMsg());
                            }
                        }
                    }
                    // Runs whatever the outcome, including failure or a null result, so the dialog
                    // closes once a reply arrives.
                    mTradeListView.closeLoadingDialog();
                    return 0;
                }
            });
        }
    }

    @Override
    public void requestTradeList(String symbol, int pageNo, int pageSize) {
        // Unlike the history request, this also needs a non-empty symbol.
        if (User.getInstance().isLogin() && mDataRepository != null && !TextUtils.isEmpty(symbol)) {
            String token = User.getInstance().getData().getToken();
            String secretKey = User.getInstance().getData().getSecretKey();
            mDataRepository.requestTradeList(token, secretKey, symbol, pageNo, pageSize, new DataSourceListener.OnRequestListener<TradeList>() {
                @Override
                public int onFinish(boolean success, TradeList tradeList, String message) {
                    if (success) {
                        if (tradeList != null) {
                            if (HttpManager.isRequestSuccess(tradeList)) {
                                // The data list is passed on as returned, with no null check,
                                // unlike the history path.
                                mTradeListView.onUpdateTradeList(tradeList.getData());
                            } else {
                                mTradeListView.onMessage(tradeList.getMsg());
                            }
                        }
                    }
                    mTradeListView.closeLoadingDialog();
                    return 0;
                }
            });
        }
    }


    @Subscribe
    public void onEvent(ExEventBus.MessageEvent eventMessage) {
    }

    @Override
    public boolean isLogin() {
        return User.getInstance().isLogin();
    }

    @Override
    public void onDestroy() {
        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
    }
}
