/*
 * Loads the logged-in user's suggestion history through SuggestHistoryRepositoryImpl and passes
 * the returned rows to the view. Each request uses the user's token and secret key. start issues
 * the only request that this class makes on its own.
 */
package com.telreria.exchange.module.user.suggesthis;

import android.content.Context;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.module.user.suggesthis.data.SuggestHistoryRepository;
import com.telreria.exchange.module.user.suggesthis.data.SuggestHistoryRepositoryImpl;
import com.telreria.exchange.module.user.suggesthis.viewmodel.SuggestHistory;

public class SuggestHistoryPresenter implements SuggestHistoryContract.Presenter {

    private Context mContext;
    private SuggestHistoryContract.View mSuggestHisView;

    private SuggestHistoryRepository mDataRepository;

    public SuggestHistoryPresenter(Context context, SuggestHistoryContract.View view) {
        mContext = context;
        mSuggestHisView = view;

        mDataRepository = new SuggestHistoryRepositoryImpl();
    }

    @Override
    public void requestSuggestHistory(int pageNum, int pageSize) {
        // Without a login nothing is requested and the view is never called, so the list stays
        // empty.
        if (User.getInstance().isLogin()) {
            String token = User.getInstance().getData().getToken();
            String secretKey = User.getInstance().getData().getSecretKey();
            mDataRepository.requestSuggestHistory(token, secretKey, pageNum, pageSize, new DataSourceListener.OnRequestListener<SuggestHistory>() {
                @Override
                public int onFinish(boolean isSuccess, SuggestHistory data, String message) {
                    // All four checks must pass before the view is updated: transport success, a
                    // non-null body, success per HttpManager.isRequestSuccess, and a data section.
                    // Any failure is dropped without a message to the user.
                    if (isSuccess && data != null && HttpManager.isRequestSuccess(data) && data.getData() != null) {
                        mSuggestHisView.onUpdateSuggestList(data.getData().getRows());
                    }
                    // The listener always returns 0 here, whatever the outcome.
                    return 0;
                }
            });
        }
    }

    @Override
    public void start() {
        // Asks for page number 0 with page size 1; nothing in this class requests later pages.
        requestSuggestHistory(0, 1);
    }

}
