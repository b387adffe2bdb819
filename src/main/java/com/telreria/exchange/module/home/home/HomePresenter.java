/*
 * Drives the home screen: start() fires independent asynchronous requests for banners, exchange
 * types, token login and common config, and the exchange-type result is joined into one
 * comma-separated code string that starts the home market request. Each successful market response
 * is grouped by the quote part of "BASE/QUOTE" names into sorted maps, flattened into header and
 * item rows for the view, cached as coins, and followed by staggered chart requests limited to one
 * batch per 30 s. The first market response that has a message also installs a repeating request
 * that feeds the same handler, and onResume, onPause and onStop resume, pause and stop it. The
 * constructor registers with the event bus and onStop unregisters, so the two must stay paired.
 */
package com.telreria.exchange.module.home.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.config.data.CommonConfigRepository;
import com.telreria.exchange.module.common.config.data.CommonConfigRepositoryImpl;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import com.telreria.exchange.module.home.HomeCycleRequestManager;
import com.telreria.exchange.module.home.home.adapter.HomeGroupMarketAdapter;
import com.telreria.exchange.module.home.home.data.HomeRepository;
import com.telreria.exchange.module.home.home.data.HomeRepositoryImpl;
import com.telreria.exchange.module.home.home.viewmodel.Banner;
import com.telreria.exchange.module.home.home.viewmodel.CoinsLocalData;
import com.telreria.exchange.module.home.home.viewmodel.ExchangeTypeList;
import com.telreria.exchange.module.home.home.viewmodel.ExchangeTypeLocalData;
import com.telreria.exchange.module.home.home.viewmodel.HomeMarket;
import com.telreria.exchange.module.home.home.viewmodel.HomeMarketHeader;
import com.telreria.exchange.module.home.home.viewmodel.KLineLocalData;
import com.telreria.exchange.module.home.home.viewmodel.LoginResToken;
import com.telreria.exchange.module.market.kline.data.KLine;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;
import com.telreria.exchange.util.cyclerequest.CycleRequestCounter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.eventbus.Subscribe;

public class HomePresenter implements HomeContract.Presenter{
    /**
     * Minimum gap in milliseconds (30 × 1000 = 30,000) between two chart batches, compared against
     * mLastRequestChartTime in requestHomeMarketCharts.
     */
    private static final long CHART_TIME = 30 *1000 ;

    private Context mContext;
    private HomeContract.View mHomeView;
    private HomeRepository mDataRepository;
    private CommonConfigRepository mCommonConfigRepository;
    /**
     * Holds the repeating market request installed by startCycleUpdateHomeMarket; the lifecycle
     * methods only pause, resume or stop it.
     */
    private CycleRequestCounter mHomeMarketRequestCounter;

    /**
     * Makes startCycleUpdateHomeMarket install the cycle request and hand it to the manager only
     * once per presenter, so repeated responses do not stack extra cycles.
     */
    private boolean mIsHomeMarketCycleStart = false;
    /**
     * Group currently shown; null means every group, which is also what the localized "all" label
     * maps to in splitHomeMarket.
     */
    private String mSelectGroup = null;
    /**
     * Last banner response, stored even when the request failed, and searched by findBanner when a
     * banner is tapped.
     */
    private Banner mBanner = null;
    /**
     * True while paused; banner and market results then skip the view callbacks, but coin and
     * chart caches are still updated.
     */
    private boolean dontUpdateView = false;
    /**
     * Lets onResume act only after a pause, so the counter is not resumed twice in a row.
     */
    private boolean mResume = false;
    /**
     * Ensures requestLogin schedules its delayed token login only once, on the first successful
     * market response.
     */
    private boolean mIsLogined = false;
    /**
     * Starts at 0, so the first chart batch passes the 30 s check at once.
     */
    private long mLastRequestChartTime = 0L;

    /**
     * Grouping caches rebuilt together by groupData; splitHomeMarket reads mHomeMarket without
     * going back to the network.
     */
    private SortedSet<String> mGroupTitle;
    private SortedMap<String, List<HomeMarket.DataBean>> mHomeMarket;

    public HomePresenter(Context context, HomeContract.View view) {
        mContext = context;
        mHomeView = view;
        if (mHomeView != null){
            mHomeView.setPresenter(this);
        }

        mDataRepository = new HomeRepositoryImpl();
        mCommonConfigRepository = new CommonConfigRepositoryImpl();
        mHomeMarketRequestCounter = new CycleRequestCounter();
        mGroupTitle = new TreeSet<>();
        mHomeMarket = new TreeMap<>();

        // Lets onEvent receive bus messages; onStop must run to remove this registration.
        ExEventBus.getDefault().getDefaultEventBus().register(this);
    }

    @Override
    public void start() {
        requestBanner();
        requestExchangeTypeList();
        requestLoginWithToken();
        requestCommonConfig();
    }

    @Override
    public void onResume() {
        // The flag makes repeated resume calls harmless; only the first after a pause clears
        // dontUpdateView and resumes the counter.
        if(!mResume){
            mResume = true;
            dontUpdateView = false;
            mHomeMarketRequestCounter.resume();
        }
    }

    @Override
    public void onPause() {
        dontUpdateView = true;
        mResume = false;
        mHomeMarketRequestCounter.pause();
    }

    @Override
    public void onStop() {
        // Stops the cycle and unregisters from the bus; onResume neither restarts the counter nor
        // registers again.
        mHomeMarketRequestCounter.stop();

        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
    }

    @Override
    public void requestBanner() {
        mDataRepository.requestBanner(new DataSourceListener.OnRequestListener<Banner>(){
            @Override
            public int onFinish(boolean success, Banner data, String msg) {
                return handleBanner(success, data, msg);
            }
        });
    }

    @Override
    public void requestCommonConfig() {
        // On success the config is stored in the shared local cache before the view is asked to
        // show the update window, so the window can read it.
        mCommonConfigRepository.requestCommonConfig(null, null,
                new DataSourceListener.OnRequestListener<CommonConfig>(){
            @Override
            public int onFinish(boolean success, CommonConfig data, String msg) {
                if(success && HttpManager.isRequestSuccess(data)){
                    CommonConfigLocalData.getInstance().setConfig(data);
                    mHomeView.onShowUpdateWindow();
                }
                return 0;
            }
        });
    }

    @Override
    public void requestExchangeTypeList() {
        mDataRepository.requestExchangeTypeList(
                new DataSourceListener.OnRequestListener<ExchangeTypeList>(){
                    @Override
                    public int onFinish(boolean success, ExchangeTypeList data, String msg) {
                        // Only a successful exchange-type list triggers the market request, so no
                        // market data is loaded when this request fails.
                        if (success && data != null && HttpManager.isRequestSuccess(data)) {
                             ExchangeTypeLocalData.getInstance().setData(data.getData());

                             mHomeView.onUpdateExchangeTypeList(data.getData());

                             // For example, codes "a" and "b" become "a,b"; an empty list gives
                             // null, which is still passed to requestHomeMarket.
                             String exchangeCode = createExchangeCode(data.getData());
                             requestHomeMarket(exchangeCode);
                        }

                        return 0;
                    }
        });
    }

    @Override
    public void requestHomeMarket(final String exchangeCode) {
        mDataRepository.requestHomeMarket(exchangeCode,
                new DataSourceListener.OnRequestListener<HomeMarket>() {
                    @Override
                    public int onFinish(boolean success, HomeMarket data, String msg) {
                        return handleHomeMarket(exchangeCode, success, data, msg);
                    }
                });
    }

    @Override
    public void requestHomeMarketChart(final String exchangeCode, String period, int sizeLimited) {
        mDataRepository.requestHomeMarketChart(exchangeCode, period, sizeLimited,
                new DataSourceListener.OnRequestListener<KLine>() {
                    @Override
                    public int onFinish(boolean success, KLine data, String msg) {
                        // Transport failure and a non-success response both send a null chart to
                        // the view; a success with null data sends nothing.
                        if(success){
                           if(data != null){
                               if(HttpManager.isRequestSuccess(data)){
                                   // The response is merged into the cached line, and the view
                                   // then gets the whole cached line rather than just the new
                                   // points.
                                   KLineLocalData.getInstance().updateKLine(mContext, exchangeCode,
                                           data);
                                   mHomeView.onUpdateHomeMarketChart(exchangeCode, KLineLocalData.
                                           getInstance().getLine(exchangeCode));
                               } else {
                                   mHomeView.onUpdateHomeMarketChart(exchangeCode, null);
                               }
                           }

                        } else {
                            mHomeView.onUpdateHomeMarketChart(exchangeCode, null);
                        }
                        return 0;
                    }
                });
    }

    @Override
    public void requestLoginWithToken() {
        // Uses the saved token and secret key; if either is empty no request is made and the user
        // state is left alone.
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        if(!TextUtils.isEmpty(token) && !TextUtils.isEmpty(secretKey)){
            mDataRepository.requestLoginWithToken(token, secretKey,
                    new DataSourceListener.OnRequestListener<LoginResToken>() {
                @Override
                public int onFinish(boolean success, LoginResToken data, String msg) {
                    if(success && data != null) {
                        // A success response replaces the user data, and a rejected one logs the
                        // user out; a failed or empty response changes nothing.
                        if (HttpManager.isRequestSuccess(data)) {
                            User.getInstance().setUpWithLoginRes(User.convert(data.getData()));
                        } else {
                            User.getInstance().logout();
                        }
                    }
                    return 0;
                }
            });
        }
    }

    @Override
    public boolean checkHasSavePermission(Activity activity) {
        // Before Android 6.0 permissions are granted at install time, so only newer versions need
        // the runtime check.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                || (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Request code passed to requestPermissions and handed back with the result.
     */
    private static final int REQUEST_PERMISSION_EXTERNAL_STORAGE = 1;

    @Override
    public boolean requestSavePermission(Activity activity) {
        // Returns the state before asking; the user's answer arrives later through
        // onRequestPermissionsResult, whose body here is empty, so callers must check again.
        boolean has = checkHasSavePermission(activity);
        if(!has) {
            android.support.v4.app.ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_EXTERNAL_STORAGE);
        }
        return has;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
    }

    @Override
    public void splitHomeMarket(String groupName) {
        mSelectGroup = groupName;
        // The localized "all" label is turned into null so generateHomeMarketList emits every
        // group.
        if(groupName != null && groupName.equals(mContext.getString(R.string.all))){
            mSelectGroup = null;
        }

        // Rebuilt from the cached grouping only, so the result reflects the last market response
        // that reached groupData.
        List<HomeGroupMarketAdapter.Data> data =
                generateHomeMarketList(mSelectGroup, mHomeMarket);

        // The animation is reset before the new list is pushed, so rows are not animated from the
        // previous selection.
        mHomeView.onResetHomeMarketAnim();
        mHomeView.onUpdateHomeMarket(data);
    }

    @Override
    public void gotoHelpActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "etc://common:8888/commonWeb");
    }

    @Override
    public void gotoBannerDetailsActivity(Context context, String id) {
        // An id not found in the stored banner response, or a missing response, opens nothing.
        Banner.DataBean data = findBanner(id);
        if(data != null){
            Bundle bundle = new Bundle();
            bundle.putString("url", data.getUrl());

            ExEventBus.getDefault().startActivity(context, "etc://home:8888/banner", bundle);
        }
    }

    @Subscribe
    public void onEvent(ExEventBus.MessageEvent event){
        if(event != null){
            switch (event.getType()){
                case ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_USER_INFO:
                    // Reruns the token login so the stored user data picks up the new info.
                    requestLoginWithToken();
                    break;
                case ExEventBus.MessageEvent.EVENT_TYPE_RELOGIN:
                    // log out and open the login page after a short delay
                    mHomeView.postDelay(new Runnable() {
                        @Override
                        public void run() {
                            User.getInstance().logout();

                            ExEventBus.getDefault().
                                    startActivity(mContext, "etc://user:8888/login");

                        }
                    }, 2 * 1000);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For every title the whole market list is scanned, so cost is titles × markets. For example,
     * "ETH / BTC" loses its spaces, becomes "ETH/BTC" and splits into ["ETH", "BTC"], landing
     * under "BTC". Names without exactly one slash join no group, and an exception such as a null
     * name is logged and that market skipped.
     */
    private SortedMap<String, List<HomeMarket.DataBean>> splitData(SortedSet<String> title,
                                                                   List<HomeMarket.DataBean> data){
        SortedMap<String, List<HomeMarket.DataBean>> result = new TreeMap<>();
        List<HomeMarket.DataBean> arr;
        String group;

        for (String temp : title) {
            arr = new ArrayList<>();
            for(HomeMarket.DataBean bean : data){
                group = null;

                try {
                    String[] split = bean.getExchangeName().replace(" ", "").split("/");

                    if (split.length == 2) {
                        group = split[1];
                    }

                    if(group != null && group.equals(temp)){
                        arr.add(bean);
                    }
                }catch (Exception e){
                    LogUtils.exception(e);
                }
            }

            // Every title gets a key, even when its list is empty.
            result.put(temp, arr);
        }

        return result;
    }

    private List<HomeGroupMarketAdapter.Data> generateHomeMarketList(String groupName,
                                                                     SortedMap<String,
                                                                             List<HomeMarket.DataBean>>
                                                                            map){
        // A null group name emits every group in sorted key order; a name with no matching key
        // yields an empty list.
        List<HomeGroupMarketAdapter.Data> result = new ArrayList<>();
        if(map != null){
            if(groupName != null){
                for (Map.Entry<String, List<HomeMarket.DataBean>> entry : map.entrySet()) {
                    if(groupName.equals(entry.getKey())){
                        generateOneGroup(result, entry);
                        break;
                    }
                }
            } else {
                for (Map.Entry<String, List<HomeMarket.DataBean>> entry : map.entrySet()) {
                    generateOneGroup(result, entry);
                }
            }
        }

        return result;
    }

    private void generateOneGroup(List<HomeGroupMarketAdapter.Data> result,
                                  Map.Entry<String, List<HomeMarket.DataBean>> entry) {
        // type 1 is the group header, type 0 a market item
        result.add(new HomeGroupMarketAdapter.Data(HomeGroupMarketAdapter.Data.VIEW_TYPE_HEADER,
                new HomeMarketHeader(entry.getKey(), 0)));

        List<HomeMarket.DataBean> list = entry.getValue();
        for(HomeMarket.DataBean bean : list){
            result.add(new HomeGroupMarketAdapter.Data(HomeGroupMarketAdapter.Data.VIEW_TYPE_DATA,
                    bean));
        }
    }

    /**
     * Uses the same name parsing as splitData, and the TreeSet removes duplicates and sorts. For
     * example, "ETH/BTC", "LTC/BTC" and "BTC/USDT" give {BTC, USDT}.
     */
    private SortedSet<String> createGroup(List<HomeMarket.DataBean> data){
        SortedSet<String> tempResult = new TreeSet<>();
        for (HomeMarket.DataBean temp : data) {
            String group = null;

            try {
                String[] split = temp.getExchangeName().replace(" ", "").split("/");

                if (split.length == 2) {
                    group = split[1];
                }

                if (group != null) {
                    tempResult.add(group);
                }
            }catch (Exception e){
                LogUtils.exception(e);
            }
        }

        return tempResult;
    }

    /**
     * A failed request returns 0 with no effect, and a success with a null message returns 3
     * without starting the cycle. Any other success starts the cycle even when the code is not
     * "00000", but only "00000" refreshes the view, the login, the coins and the charts.
     */
    private int handleHomeMarket(String exchangeCode, boolean success, HomeMarket data, String msg) {
        if(success){
            if(msg == null){
                return 3;
            } else {
                if (data != null && !TextUtils.isEmpty(data.getCode()) &&
                        data.getCode().equals("00000")) {

                    if(!dontUpdateView){
                        // groupData runs only while not paused, so the group caches are not
                        // rebuilt from responses that arrive during a pause.
                        mHomeView.onUpdateHomeMarket(groupData(data.getData()));
                    }

                    // Schedules the token login once, after market data has first loaded.
                    requestLogin();
                    CoinsLocalData.getInstance().updateCoins(data.getData());

                    // The charts are throttled inside, so cycle responses within 30 s of the last
                    // batch fetch no charts.
                    requestHomeMarketCharts(data.getData());
                }

                startCycleUpdateHomeMarket(exchangeCode);
            }
        }

        return 0;
    }

    private List<HomeGroupMarketAdapter.Data> groupData(List<HomeMarket.DataBean> data) {
        List<HomeGroupMarketAdapter.Data> result;

        if(data == null){
            // Null market data gives a null list to the view and leaves the group caches
            // unchanged.
            result = null;
        } else {
            mGroupTitle = createGroup(data);
            if(!dontUpdateView) {
                // The group titles are sent to the view before the rows are built.
                mHomeView.onUpdateHomeMarketGroup(mGroupTitle);
            }

            mHomeMarket = splitData(mGroupTitle, data);
            result = generateHomeMarketList(mSelectGroup, mHomeMarket);
        }

        return result;
    }

    private void requestLogin() {
        if(!mIsLogined){
            mIsLogined = true;
            // The token login runs 2,000 ms after the first successful market response.
            mHomeView.postDelay(new Runnable() {
                @Override
                public void run() {
                    requestLoginWithToken();
                }
            }, 2 * 1000);
        }
    }

    /**
     * Allows at most one chart batch per CHART_TIME. Requests are staggered one second apart, so 5
     * markets are fetched at 0, 1, 2, 3 and 4 s. mLastRequestChartTime is updated even when data is
     * null, which still blocks the next 30 s.
     */
    private void requestHomeMarketCharts(List<HomeMarket.DataBean> data) {
        long current = new Date().getTime();
        if(current - mLastRequestChartTime >= CHART_TIME) {

            if (data != null) {
                int i = 0;
                for(HomeMarket.DataBean temp : data){
                    // Each runnable needs its own final copy of the market to fetch its chart.
                    final HomeMarket.DataBean finalTemp = temp;
                    mHomeView.postDelay(new Runnable() {
                        @Override
                        public void run() {
                            // A null period is passed, and the size comes from the cached line's
                            // increment count, so only the points the cache lacks are requested.
                            requestHomeMarketChart(finalTemp.getExchangeCode(), null,
                                    KLineLocalData.getInstance().getIncrementCount(
                                            finalTemp.getExchangeCode()));
                        }
                    }, i * 1000);
                    i++;
                }
            }

            // The timestamp is set after scheduling, so a null list still uses up the 30 s window.
            mLastRequestChartTime =current;
        }
    }

    /**
     * The exchange code is captured on the first call; later calls with another code do not change
     * the running cycle.
     */
    private void startCycleUpdateHomeMarket(final String exchangeCode) {
        if(!mIsHomeMarketCycleStart){
            mIsHomeMarketCycleStart = true;

            mHomeMarketRequestCounter.setRequest(
                    new CycleRequestCounter.CycleRequest() {
                        @Override
                        public void run() {
                            mDataRepository.requestHomeMarket(exchangeCode,
                                    new DataSourceListener.OnRequestListener<HomeMarket>(){
                                        @Override
                                        public int onFinish(boolean success, HomeMarket data, String
                                                msg) {
                                            return handleHomeMarket(exchangeCode, success, data,
                                                    msg);
                                        }
                                    });
                        }
            });

            // The manager runs the counter, which calls run() repeatedly; each result goes through
            // handleHomeMarket, the same path as the first response.
            HomeCycleRequestManager.getInstance().execute(mHomeMarketRequestCounter);
        }
    }

    private String createExchangeCode(List<ExchangeTypeList.ExchangeTypeBean> data) {
        String result = null;

        if(data != null && data.size() > 0){
            StringBuilder builder = new StringBuilder();
            for(ExchangeTypeList.ExchangeTypeBean temp : data){
                // Every code is followed by a comma, giving "a,b," for two codes before the trim.
                builder.append(temp.getExchangeCode());

                builder.append(",");
            }

            // Removes the trailing comma; this is safe because the size check guarantees at least
            // one code was appended.
            builder.deleteCharAt(builder.length() - 1);

            result = builder.toString();
        }

        return result;
    }

    private int handleBanner(boolean success, Banner data, String msg) {
        // Stored before the success check, so a failed response replaces earlier banners and later
        // lookups then find nothing.
        mBanner = data;

        if(success && HttpManager.isRequestSuccess(data) && data.getData() != null){
            List<Banner.DataBean> temp = data.getData();

            List<String> url = new ArrayList<>();
            List<String> id = new ArrayList<>();
            // The content and id lists are filled at the same indices, so the view can map a shown
            // banner back to the id later passed to gotoBannerDetailsActivity.
            for(int i = 0; i < temp.size(); i++){
                url.add(temp.get(i).getContent());
                id.add(temp.get(i).getId());
            }

            if(!dontUpdateView) {
                mHomeView.onUpdateBanner(url, id);
            }
        }

        return 0;
    }

    private Banner.DataBean findBanner(String id) {
        Banner.DataBean result = null;

        if(mBanner != null && mBanner.getData() != null){
            for(Banner.DataBean temp : mBanner.getData()){
                // Returns the first banner with a matching id; the loop stops there, so later
                // duplicates are ignored.
                if(temp.getId().equals(id)){
                    result = temp;
                    break;
                }
            }
        }

        return result;
    }
}
