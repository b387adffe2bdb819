/*
 * Connects the win box view to the repository. It reads the logged-in user's token and secret key,
 * calls the repository to activate a code or fetch records, and reports back to the view. A
 * successful activation calls start(), which fetches the records again so the list shows the newly
 * used box. Neither request is sent when no user is logged in.
 */
package com.telreria.exchange.module.user.winbox;

import android.content.Context;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.module.user.winbox.data.WinBoxRepository;
import com.telreria.exchange.module.user.winbox.data.WinBoxRepositoryImpl;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxActiveRes;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxRecords;

/**
 * WinBox
 */
public class WinBoxPresenter implements WinBoxContract.Presenter {
    private Context mContext;
    private WinBoxContract.View mWinBoxView;
    /**
     * Page counter starting at 1, read and written only through getPage and setPage; neither
     * request in this class sends it.
     */
    private int mPage = 1;//表示加载第一页
    private WinBoxRepository mDataRepository;

    public WinBoxPresenter(Context context, WinBoxContract.View v) {
        this.mContext = context;
        this.mWinBoxView = v;
        mDataRepository = new WinBoxRepositoryImpl();
    }

    public int getPage() {
        return mPage;
    }

    @Override
    public void requestActiveWinBox(String password) {
        // With no login, no reply will ever arrive, so the loading indicator the fragment showed
        // is dismissed here instead.
        if (!User.getInstance().isLogin()) {
            mWinBoxView.dismissLoading();
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mDataRepository.requestActiveWinBox(token, secretKey, password,
                new DataSourceListener.OnRequestListener<WinBoxActiveRes>() {
                    @Override
                    public int onFinish(boolean success, WinBoxActiveRes result, String msg) {
                        // The records reload only when the request succeeded, a result exists and
                        // HttpManager judges the result successful; dismissLoading below runs in
                        // every case.
                        if (success && result != null) {
                            if (HttpManager.isRequestSuccess(result)) {
                                start();
                            }
                        }
                        mWinBoxView.dismissLoading();
                        return 0;
                    }
                });
    }

    @Override
    public void requestWinBoxRecords() {
        // Without a login this returns silently and the list keeps whatever it last showed.
        if (!User.getInstance().isLogin()) {
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mDataRepository.requestWinBoxRecords(token, secretKey,
                new DataSourceListener.OnRequestListener<WinBoxRecords>() {
                    @Override
                    public int onFinish(boolean success, WinBoxRecords result, String msg) {
                        if (success) {
                            if (HttpManager.isRequestSuccess(result)) {
                                // A successful reply with no data block leaves the list untouched;
                                // otherwise the rows are passed to the view as they are.
                                if (result.getData() != null) {
                                    mWinBoxView.onUpdateWinBoxRecords(result.getData().getRows());
                                }
                            }
                        }
                        return 0;
                    }
                });
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    @Override
    public void start() {
        requestWinBoxRecords();
    }
}
