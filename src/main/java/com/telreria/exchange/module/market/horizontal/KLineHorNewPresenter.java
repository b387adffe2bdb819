/*
 * Fetches K-line candles and hands them to the view. requestKData opens the loading window and
 * stores the numeric day argument. It divides that value by 60 before calling the repository. The
 * callback parses the response message text as JSON into KLine items and passes the list to the
 * view, or null on failure, and then closes the loading window.
 */
package com.telreria.exchange.module.market.horizontal;

import android.text.TextUtils;
import android.util.Log;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.market.kline.data.KLine;
import com.telreria.exchange.module.market.kline.data.repository.KLineActivityRepositoryImpl;
import com.telreria.exchange.util.LogUtils;
import com.telreria.exchange.util.cyclerequest.CycleRequestCounter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KLineHorNewPresenter implements KLineHorNewContract.Presenter {

    private static final String TAG = "KLineActivityPresenter";

    /**
     * 5 * 1000 = 5000, the period given to the CycleRequestCounter.
     */
    private static final int CYCLE_TIME = 5 * 1000;

    private KLineHorNewContract.View mKLineView;

    private KLineActivityRepositoryImpl dataRepository;

    /**
     * Holds the undivided value from the last numeric day argument. It stays 0 until one arrives
     * and keeps its old value if day does not parse.
     */
    private long mLastTimestamp = 0;

    public KLineHorNewPresenter(KLineHorNewContract.View view) {
        mKLineView = view;
        dataRepository = new KLineActivityRepositoryImpl();
        mMarketCycleCounter = new CycleRequestCounter(CYCLE_TIME);
    }

    private CycleRequestCounter mMarketCycleCounter;

    @Override
    public void start() {

    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void requestKData(String day, String type) {
        mKLineView.showLoadingWindow();
        try {

            // For example, day "1700000040" is stored as 1700000040, and "28333334" is sent. If
            // day is not a number, the exception is logged and day is sent unchanged.
            mLastTimestamp = Long.valueOf(day);

            long mLastTimestampSecond = mLastTimestamp / 60;

            day = String.valueOf(mLastTimestampSecond);
        } catch (Exception e) {
            LogUtils.exception(e);
        }

        dataRepository.requestKLine(day, type, new DataSourceListener.OnRequestListener() {
            @Override
            public int onFinish(boolean success, Object data, String message) {
                if (success) {

                    // The candles are parsed from message; the data argument is not used.
                    KLine kLine = parseData(message);
                    if (kLine != null) {
                        mKLineView.onUpdateKData(kLine.getData());
                    } else {
                        mKLineView.onUpdateKData(null);
                    }

                } else {
                    mKLineView.onUpdateKData(null);
                }

                mKLineView.closeLoadingWindow();

                return 0;
            }
        });
    }

    @Override
    public long getLastTimestamp() {
        return mLastTimestamp;
    }

    /**
     * Throws on text that is not a number. parseData catches that, so the whole result becomes
     * null.
     */
    private double getDouble(String text) {

        return Double.valueOf(text);
    }

    /**
     * Returns null for empty text or any parse error. A code other than "00000", or an empty rows
     * array, gives a KLine with code and msg set but no data.
     */
    private KLine parseData(String data) {
        KLine kLine = null;

        if (TextUtils.isEmpty(data)) {
            LogUtils.d(TAG, "No Response");
        } else {
            try {
                JSONObject obj = new JSONObject(data);
                String code = obj.getString("code");
                String msg = obj.getString("msg");

                kLine = new KLine();
                kLine.setCode(code);
                kLine.setMsg(msg);

                if (TextUtils.isEmpty(code) || !code.equals("00000")) {
                } else {
                    // The data and rows fields are each read as text and parsed again.
                    String value = obj.getString("data");
                    obj = new JSONObject(value);
                    String dataArray = obj.getString("rows");
                    JSONArray array = new JSONArray(dataArray);

                    Log.i("mytest2", "获取到的数组长度是：" + array.length());

                    if (array == null || array.length() == 0) {
                    } else {
                        KLine.KLineItem item;
                        List<KLine.KLineItem> itemList = new ArrayList<>();

                        // each row: [time, open, high, low, close, volume]
                        for (int i = 0; i < array.length(); i++) {
                            JSONArray item0 = array.getJSONArray(i);

                            // Each cell is turned into text and then parsed, so numbers and
                            // numeric strings both work. For example, row
                            // [1700000040,"1.0","1.5","0.9","1.2","30"] gives open 1.0, high 1.5,
                            // low 0.9, close 1.2 and volume 30.
                            double open = getDouble(item0.get(1) + "");
                            double close = getDouble(item0.get(4) + "");
                            double high = getDouble(item0.get(2) + "");
                            double volume = getDouble(item0.get(5) + "");
                            double low = getDouble(item0.get(3) + "");
                            long time = Long.parseLong(item0.get(0) + "");

                            item = new KLine.KLineItem();
                            item.setClose(close);
                            item.setOpen(open);
                            item.setHigh(high);
                            item.setVolume(volume);
                            item.setLow(low);
                            item.setTime(time);

                            itemList.add(item);
                        }

                        kLine.setData(itemList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // One bad row throws away the whole result, so the view gets null instead of a
                // partial list.
                kLine = null;
            }

        }

        return kLine;
    }
}
