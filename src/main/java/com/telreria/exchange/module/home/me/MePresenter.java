/*
 * Carries out the screen's actions by reading the User and config singletons and starting screens
 * through ExEventBus with route strings. Web pages get their address in a Bundle under "url".
 * Actions that need an account first go through checkLogin, which opens the login route instead
 * when nobody is logged in. Results go back through the MeContract.View given in the constructor:
 * the server name, messages via onMessage, and the user score fetched from MeRepositoryImpl.
 */
package com.telreria.exchange.module.home.me;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.commonweb.util.WebUrlHttpManager;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import com.telreria.exchange.module.common.update.UpdateManager;
import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.home.me.data.MeRepository;
import com.telreria.exchange.module.home.me.data.MeRepositoryImpl;
import com.telreria.exchange.module.home.me.viewmodel.UserScore;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ConfigManager;
import com.telreria.exchange.util.ExEventBus;

public class MePresenter implements MeContract.Presenter {
    /**
     * Receives every callback; it is set once in the constructor.
     */
    private MeContract.View mMeView;
    /**
     * Only checkUpdate uses this stored context, to read a string; the other methods use the
     * context passed in.
     */
    private Context mContext;
    /**
     * Serves the score request; it is created in the constructor rather than passed in.
     */
    private MeRepository mDataRepository;


    public MePresenter(Context context, MeContract.View view){
        mContext = context;
        mMeView = view;

        mDataRepository = new MeRepositoryImpl();
    }

    @Override
    public void start() {

    }

    @Override
    public void initServerState(Context context) {
        String serverName = ConfigManager.getInstance().getServerName(context);
        // Reports back synchronously, so the view must be ready for onChangeServer while it is
        // still inside its own onBind.
        mMeView.onChangeServer(serverName);
    }

    @Override
    public void gotoSecurityCenterActivity(Context context) {
        if (checkLogin(context)){
            ExEventBus.getDefault().startActivity(context,"etc://user:8888/securityCenter");
        }
    }

    @Override
    public void gotoSuggestActivity(Context context) {
        if (checkLogin(context)){
            ExEventBus.getDefault().startActivity(context,"etc://common:8888/suggest");
        }
    }

    @Override
    public void gotoNewsNotice(Context context) {
        // News opens without a login check, and the HttpManager address is passed as-is, with no
        // token added.
        Bundle bundle = new Bundle();
        String url = HttpManager.HOST_NEWS_FULL_URL;
        bundle.putString("url", url);
        ExEventBus.getDefault().startActivity(context,"etc://common:8888/news",bundle);
    }

    @Override
    public void gotoWinBoxActivity(Context context) {
        if (checkLogin(context)){
            ExEventBus.getDefault().startActivity(context,"etc://user:8888/winBox");
        }
    }

    @Override
    public void changeServer(Context context) {
        ExEventBus.getDefault().startActivity(context,"etc://common:8888/server");

    }

    @Override
    public void goto91PoolActivity(Context context) {
        // A logged-out user is sent on through gotoLoginActivity. A logged-in user gets a URL
        // built by getFullRequestUrl from the pool address plus the session token and secret key.
        if (!User.getInstance().isLogin()){
            gotoLoginActivity(context);
        }else{
            Bundle bundle = new Bundle();
            String fullRequestUrl = WebUrlHttpManager.getInstance().getFullRequestUrl(HttpManager.HOST_91_POOL_FULL_URL,User.getInstance().getData().getToken(),User.getInstance().getData().getSecretKey());
            bundle.putString("url", fullRequestUrl);
            ExEventBus.getDefault().startActivity(context,"etc://common:8888/91pool",bundle);
        }
    }

    @Override
    public void gotoActivitiesActivity(Context context) {
        ExEventBus.getDefault().startActivity(context,"etc://common:8888/activityCenter");
    }

    @Override
    public void gotoShareActivity(Context context) {
        if (checkLogin(context)){

            // The share link comes from the locally stored common config. If the config, its data
            // or its share entry is null, a message is shown and nothing opens.
            final CommonConfig config = CommonConfigLocalData.getInstance().getConfig();
            if (config == null
                    || config.getData() == null
                    ||config.getData().getShareActivity() == null
                    ){

                mMeView.onMessage(context.getString(R.string.no_share_activity));
            }else{
                String fullRequestUrl = WebUrlHttpManager.getInstance().getFullRequestUrl(config.getData().getShareActivity().getActivityHref(), User.getInstance().getData().getToken(), User.getInstance().getData().getSecretKey());
                Bundle bundle = new Bundle();
                bundle.putString("url", fullRequestUrl);
                ExEventBus.getDefault().startActivity(context,"etc://common:8888/shareActivity",bundle);
            }
        }
    }

    @Override
    public void checkUpdate(Context context) {
        // needUpdate picks the branch. When it is true, the update flow gets the view's root
        // layout; otherwise the user is told the current version is the newest.
        if (UpdateManager.getInstance().needUpdate()) {
            UpdateManager.getInstance().checkForUpdate(context,mMeView.getBaseView());
        }else{
            mMeView.onMessage(mContext.getString(R.string.current_is_newest));
        }

    }

    @Override
    public void gotoAboutUsActivity(Context context) {
        ExEventBus.getDefault().startActivity(context,"etc://common:8888/aboutUs");

    }

    /**
     * Returns true when logged in. Otherwise it opens the login route as a side effect and returns
     * false, so callers simply skip their own action.
     */
    private boolean checkLogin(Context context){
        boolean ret = true;
        if (!User.getInstance().isLogin()) {
            ExEventBus.getDefault().startActivity(context,"etc://user:8888/login");
            ret = false;
        }
        return ret;
    }

    @Override
    public void gotoLoginActivity(Context context) {
        // The only effect is through checkLogin, which opens login when nobody is logged in; for a
        // logged-in user nothing happens.
        if (checkLogin(context)){
        }
    }

    private void autoRestartApp(Context mContext) {
        AlarmManager mgr = (AlarmManager)mContext.getSystemService(Context.ALARM_SERVICE);
        //设置闹钟重新启动主界面
        mgr.set(AlarmManager.ELAPSED_REALTIME, 2000L,
                PendingIntent.getActivity(mContext, 0,
                        new Intent(mContext, MainActivity.class), 0));
        System.exit(0);
    }

    @Override
    public void requestUserScore() {
        // Without a session there is no token to send, so the request is skipped and the view gets
        // no callback.
        if (!User.getInstance().isLogin()){
            return;
        }
        String token = User.getInstance().getData().getToken();
        String key = User.getInstance().getData().getSecretKey();
        mDataRepository.requestUserScore(token, key, new DataSourceListener.OnRequestListener<UserScore>() {
            @Override
            public int onFinish(boolean isSuccess, UserScore userScore, String msg) {
                // The view is updated only when the request succeeded, the response is non-null,
                // HttpManager accepts its status and the data is present. Every other case is
                // dropped without a message.
                if (isSuccess && userScore!=null && HttpManager.isRequestSuccess(userScore) && userScore.getData() != null){
                    mMeView.onUpdateUserScore(userScore.getData().getFlevel(),userScore.getData().getFscore(),userScore.getData().getNextLevelScore());

                }
                // Returns 0 on every path, whatever the outcome.
                return 0;
            }

        });
    }

    @Override
    public void gotoScoreActivity(Context context) {
        // Unlike the other account actions, a tap here while logged out does nothing instead of
        // opening login.
        if (User.getInstance().isLogin()){
            String token = User.getInstance().getData().getToken();
            String key = User.getInstance().getData().getSecretKey();
            // Built the same way as the pool URL, from the score address, token and secret key,
            // then opened in the generic web route.
            String fullRequestUrl = WebUrlHttpManager.getInstance().getFullRequestUrl(HttpManager.HOST_USER_SCORE_FULL_URL, token, key);
            Bundle bundle = new Bundle();
            bundle.putString("url",fullRequestUrl);
            ExEventBus.getDefault().startActivity(context,"etc://common:8888/commonWeb",bundle);
        }
    }
}
