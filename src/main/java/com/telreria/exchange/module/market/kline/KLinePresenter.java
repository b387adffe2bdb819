/*
 * Drives the K-line screen. requestKData fetches candle rows through the repository, parses the
 * raw JSON into KLine items and hands them to the view between showing and closing a loading
 * window. requestMarket registers a repeating market request with a shared cycle manager, and each
 * run pushes the first market entry to the view. The market counter is shared state: resetCounter
 * stops and drops it, and the next requestMarket builds a new one. Failed K-line requests and
 * parse errors reach the view as null rather than as exceptions.
 */
package com.telreria.exchange.module.market.kline;

import android.text.TextUtils;
import android.util.Log;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.HomeCycleRequestManager;
import com.telreria.exchange.module.home.home.data.v2.HomeMarketV2;
import com.telreria.exchange.module.market.kline.data.KLine;
import com.telreria.exchange.module.market.kline.data.repository.KLineActivityRepositoryImpl;
import com.telreria.exchange.util.LogUtils;
import com.telreria.exchange.util.cyclerequest.CycleRequestCounter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 详情
 */
public class KLinePresenter implements KLineContract.Presenter {
    private static final String TAG = "KLineActivityPresenter";
    /**
     * Period of 5000 ms, used only by the counter built in the constructor; a counter rebuilt in
     * requestMarket uses the no-argument constructor instead.
     */
    private static final int CYCLE_TIME = 1000 * 5; // 间隔5秒钟
    /**
     * Holds the last step value that parsed as a long; it stays 0 until one does.
     */
    private long mLastTimestamp = 0;
    private KLineContract.View mKLineView;
    private KLineActivityRepositoryImpl dataRepository;
    private CycleRequestCounter mMarketCycleCounter;

    public KLinePresenter(KLineContract.View view) {
        mKLineView = view;
        dataRepository = new KLineActivityRepositoryImpl();
        mMarketCycleCounter = new CycleRequestCounter(CYCLE_TIME);
    }

    /**
     * Double.valueOf throws NumberFormatException on non-numeric text; parseData catches it, so
     * one bad field makes the whole parse return null.
     */
    private double getDouble(String string){
        return Double.valueOf(string);
    }

    /**
     * Returns null for empty input or on any exception. When code is not "00000" it returns a
     * KLine carrying only code and msg. The item list is set only when "rows" holds at least one
     * row.
     */
    private KLine parseData(String string) {
        KLine kLine = null;
        if(TextUtils.isEmpty(string)){
            LogUtils.d(TAG, "No Response");
        }else{
            try {
                JSONObject jsonObject = new JSONObject(string);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                kLine = new KLine();
                kLine.setCode(code);
                kLine.setMsg(msg);
                if(!TextUtils.isEmpty(code) && code.equals("00000")){
                    String data = jsonObject.getString("data");
                    JSONObject trimJsonObject = new JSONObject(data);
                    // "rows" is read as a string and then parsed again as an array.
                    JSONArray jsonArray = new JSONArray(trimJsonObject.getString("rows"));
                    Log.i("mytest2","获取到的数组长度是："+jsonArray.length());
                    if(jsonArray != null && jsonArray.length() != 0){
                        List<KLine.KLineItem> kLineItems = new ArrayList<>();
                        // Each row is a positional array of [start time, open, high, low, close,
                        // volume]. For example, [1700, "1.0", "1.5", "0.9", "1.2", "30"] gives
                        // time 1700, open 1.0, high 1.5, low 0.9, close 1.2 and volume 30. Each
                        // value is joined to "" first, so numbers and numeric strings both parse.
                        for (int i = 0; i<jsonArray.length(); i++){
                            JSONArray json = jsonArray.getJSONArray(i);
                            double open = getDouble(""+json.get(1));  //开盘价
                            double close = getDouble(""+json.get(4)); //收盘价
                            double high = getDouble(""+json.get(2));  //最高价
                            double volume = getDouble(""+json.get(5)); //成交量
                            double low = Double.parseDouble(""+json.get(3));//最低价
                            long startTime = Long.parseLong(""+json.get(0));//起始时间
                            KLine.KLineItem kLineItem = new KLine.KLineItem();
                            kLineItem.setClose(close);
                            kLineItem.setOpen(open);
                            kLineItem.setHigh(high);
                            kLineItem.setVolume(volume);
                            kLineItem.setLow(low);
                            kLineItem.setTime(startTime);
                            kLineItems.add(kLineItem);
                        }
                        kLine.setData(kLineItems);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                kLine = null;
            }
        }
        return kLine;
    }

    @Override
    public void requestKData(String step, String exName) {
        mKLineView.showLoadingWindow();
        // A numeric step is stored for getLastTimestamp. A non-numeric step is only logged, the
        // previous value is kept, and the request is still sent.
        try {
            mLastTimestamp = Long.valueOf(step);
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        dataRepository.requestKLine(step, exName, new DataSourceListener.OnRequestListener() {
            @Override
            public int onFinish(boolean success, Object data, String msg) {
                if (success) {
                    // The response JSON is taken from the listener's msg string, and the data
                    // argument is not used.
                    KLine kLine = parseData(msg);
                    if(null != kLine){
                        mKLineView.onUpdateKData(kLine.getData());
                    }else{
                        mKLineView.onUpdateKData(null);
                    }
                } else {
                    mKLineView.onUpdateKData(null);
                }
                // Runs on both success and failure, after the view has been updated, so the
                // loading window opened above is always closed.
                mKLineView.closeLoadingWindow();
                return 0;
            }
        });
    }


    @Override
    public void requestMarket(final String exName) {
        // After resetCounter has set the field to null, this builds a fresh counter, which does
        // not get the CYCLE_TIME period.
        if (mMarketCycleCounter == null) {
            mMarketCycleCounter = new CycleRequestCounter();
        }
        // The request body sends the market call again each time the counter runs it, and exName
        // is captured once per requestMarket call.
        mMarketCycleCounter.setRequest(new CycleRequestCounter.CycleRequest() {
            @Override
            public void run() {
                dataRepository.requestMarket(exName, new DataSourceListener.OnRequestListener<HomeMarketV2>() {
                    @Override
                    public int onFinish(boolean success, HomeMarketV2 data, String msg) {
                        if (success) {
                            // When the transport succeeds but HttpManager.isRequestSuccess rejects
                            // the data, the view is not called at all.
                            if (HttpManager.isRequestSuccess(data)) {
                                // Only the first market entry is used. An empty or missing list
                                // throws, and the view is then sent null.
                                try {
                                    // home 的接口只提供一个价格
                                    mKLineView.onUpdateMarket(data.getData().get(0));
                                } catch (Exception e) {
                                    LogUtils.exception(e);
                                    mKLineView.onUpdateMarket(null);
                                }

                            }
                        } else {
                            mKLineView.onUpdateMarket(null);
                        }
                        return 0;
                    }
                });
            }
        });
        // start
        HomeCycleRequestManager.getInstance().execute(mMarketCycleCounter);
    }

    @Override
    public void resetCounter() {
        // Stops the counter and drops it, so polling resumes only when requestMarket is called
        // again.
        mMarketCycleCounter.stop();
        mMarketCycleCounter = null;
    }

    @Override
    public long getLastTimestamp() {
        return mLastTimestamp;
    }

    /**
     * start, onResume and onPause do nothing here, so polling is controlled only through
     * requestMarket and resetCounter.
     */
    @Override
    public void start() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
