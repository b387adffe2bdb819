/*
 * Validates and submits feedback for the logged-in user through SuggestRepositoryImpl. checkInput
 * reports problems to the view as messages. requestSuggestCommit sends the stored category with
 * the user's token and secret key. When the response counts as successful, it tells the view to
 * finish and shows a success message.
 */
package com.telreria.exchange.module.user.suggest;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.module.user.suggest.data.SuggestRepository;
import com.telreria.exchange.module.user.suggest.data.SuggestRepositoryImpl;
import com.telreria.exchange.module.user.suggest.viewmodel.SuggestRes;
import com.telreria.exchange.module.user.suggest.viewmodel.SuggestType;

public class SuggestPresenter implements SuggestContract.Presenter {
    private Context mContext;
    private SuggestContract.View mSuggestView;
    private SuggestRepository mDataRepository;

    /**
     * Defaults to 1, the first spinner category, until setSuggestType changes it.
     * requestSuggestCommit sends this value.
     */
    private int mSuggestType = 1;

    public SuggestPresenter(Context context, SuggestContract.View view) {
        this.mContext = context;
        this.mSuggestView = view;

        mDataRepository = new SuggestRepositoryImpl();
    }

    @Override
    public void setSuggestType(int type) {

        mSuggestType =type;
    }

    @Override
    public void start() {
    }

    @Override
    public boolean checkInput(SuggestType type, String content) {
        boolean result = false;
        // Null or empty text gives one message, 1 to 9 characters give the length message, and 10
        // or more characters pass with no message.
        if (TextUtils.isEmpty(content))
        {
            mSuggestView.onMessage(mContext.getString(R.string.please_input_content));
        }
        else if (content.length() < 10)
        {
            mSuggestView.onMessage(mContext.getString(R.string.suggest_content_principle));
        }
        else
        {
            result = true;
        }
        return result;
    }

    @Override
    public void requestSuggestCommit(int type, String suggestContent, String imagePath) {

        // When no user is logged in, nothing is sent and no callback runs.
        if (User.getInstance().isLogin()) {

            final String token = User.getInstance().getData().getToken();
            final String secretKey = User.getInstance().getData().getSecretKey();

            mDataRepository.requestSuggestCommit(token, secretKey, mSuggestType, suggestContent, imagePath, new DataSourceListener.OnRequestListener<SuggestRes>() {
                @Override
                public int onFinish(boolean requestSuccess, SuggestRes data, String message) {
                    // Loading is dismissed on every finished request, success or failure, before
                    // the response is checked.
                    mSuggestView.dismissLoading();
                    if (requestSuccess && data != null) {

                        // A successful transport with a non-null body is not enough:
                        // HttpManager.isRequestSuccess must also accept the response before the
                        // view is told.
                        if (HttpManager.isRequestSuccess(data)) {
                            mSuggestView.onSuggestSuccess();
                            mSuggestView.onMessage(mContext.getString(R.string.commit_success));
                        }
                    }
                    return 0;
                }
            });
        }
    }


}
