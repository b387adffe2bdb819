/*
 * Shows one market's candlestick chart above a matching coloured volume chart, with a header of
 * last price, change, high, low and volume. Candle data comes either from the presenter through
 * onUpdateKData or from JSON fetched on a worker thread by getJsonData, which hands the redraw to
 * the main-thread handler with message 111. Both paths refill the shared lists ohlc and volc. The
 * update methods then rebuild the MA5/MA10 lines and the visible window of each chart. Cursor and
 * touch listeners keep the two charts on the same index range and fill the two title lines for the
 * touched candle. The seven date tabs and the segment control pick the candle period, and the
 * scale button hands the current state to a landscape screen that reports back through
 * onActivityResult.
 */
package com.telreria.exchange.module.market.kline;

import charts.library.core.view.Chart;
import charts.library.core.entity.CandleItem;
import charts.library.core.entity.ColoredVolumeItem;
import charts.library.core.entity.LineSeries;
import charts.library.core.entity.ListDataSource;
import charts.library.core.entity.MovingAveragePoint;
import charts.library.core.entity.VolumeItem;
import charts.library.core.event.ChartTouchSource;
import charts.library.core.event.OnCursorChangedListener;
import charts.library.core.event.OnSelectedIndexListener;
import charts.library.core.event.TouchGestureListener;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseKLineActivity;
import com.telreria.exchange.base.LoadingWindow;
import com.telreria.exchange.module.home.home.data.v2.HomeMarketV2;
import com.telreria.exchange.module.market.kline.data.KLine;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;
import com.telreria.exchange.util.NormalPar;
import com.telreria.exchange.util.SpfHelper;
import com.telreria.exchange.util.StringFormatUtil;
import com.telreria.exchange.util.Utils;
import com.telreria.exchange.widget.kline.SegmentControlView;
import com.telreria.exchange.widget.kline.XXViews.XXMAColoredSlipStickChart;
import com.telreria.exchange.widget.kline.XXViews.XXMASlipCandleStickChart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 显示股市的k线图
 */
public class KLineActivity extends BaseKLineActivity implements View.OnClickListener, KLineContract.View {
    /**
     * Picks the data source: 1 and 2 fetch JSON over HTTP on a new thread, anything else asks the
     * presenter; it is assigned only in initData, which sets it to 3.
     */
    private int mType;
    /**
     * Read from the launching intent's "data" bundle; it is passed to every presenter request and
     * to the landscape screen.
     */
    private String mExchangeCode;
    private String mName;
    private Context mContext;
    private LoadingWindow mLoading;
    /**
     * Candle list shared by the candle chart, createKData, getJsonData, initMA and the touch
     * listeners; every element added is a CandleItem, which is why readers cast it back.
     */
    private List<VolumeItem> ohlc;
    /**
     * Volume bars, one added per candle in the same loop, so an index into ohlc also names the
     * matching bar here.
     */
    private List<VolumeItem> volc;
    private SortedMap<String, String> params;
    private String url;

    /**
     * Underline indicators for the seven date tabs; setSelected shows the one under the chosen tab
     * and hides the rest.
     */
    private View mLine1, mLine2, mLine3, mLine4, mLine5, mLine6, mLine7;
    private TextView mDate1, mDate2, mDate3, mDate4, mDate5, mDate6, mDate7;

    /**
     * Button that opens the landscape chart with the current code, touch point and tab.
     */
    private ImageView mScale;

    private TextView mCurPrice, mRate, mAmount, mLow, mHigh, mArrow;


    private SegmentControlView mControl;

    private XXMASlipCandleStickChart maslipcandlestickchart;
    private XXMAColoredSlipStickChart maStickChart;
    private TextView mCandleTitle, mStickTitle;

    /**
     * Last raw touch coordinates from either chart, sent to the landscape screen as "getX" and
     * "getY".
     */
    private float mTouchX = 0;
    private float mTouchY = 0;
    /**
     * Index of the last touched candle; sent as "getLocate" and replaced by the "index" extra when
     * the landscape screen returns.
     */
    private int mSelectedIndex = 0;
    /**
     * Index 0..3 of the segment control, set in its click listener and sent to the landscape
     * screen as "index".
     */
    private int checkindex = 0;


    /**
     * Handler and runnable for the periodic refresh started in initView and stopped in onDestroy.
     */
    private Handler m_handler;
    private Runnable m_runnable;
    private KLineContract.Presenter mPresenter;

    /**
     * Period codes used only by the HTTP branches of the segment control and of the initial load.
     */
    private String m5MinStr = "005";
    private String mHourStr = "060";
    private String mDayStr = "100";
    private String mWeekStr = "200";

    /**
     * Period in minutes sent to the presenter by updateKlineData; the date tabs set it to 1, 5,
     * 15, 30, 60, 1440 or 10080.
     */
    private String mBcDateStr = "5";
    /**
     * Period code for the HTTP branches of updateKlineData, set by the same tab that sets
     * mBcDateStr.
     */
    private String mHbDateStr = "005";
    /**
     * Selected date tab 1..7; the default 2 matches setSelected(2) in initView and is sent to the
     * landscape screen as "check".
     */
    private int mCheck = 2;

    /**
     * Switches updateMASlipCandleStickChart to show the whole candle list instead of the last 50.
     */
    private boolean mIsDaily = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_k_line);
        // Runs first so mExchangeCode and mName are set before the market request and the title
        // use them.
        initData();
        // The lists must exist before initView, because the chart setup wraps them in
        // ListDataSource and the touch listeners read through them.
        ohlc = new ArrayList<>();
        volc = new ArrayList<>();


        Log.v("haha", "1");
        try {
            Log.v("haha", readParse(getBtcUrl(m5MinStr)));
        } catch (Exception e) {

            e.printStackTrace();
        }

        // The presenter must exist before initView, since initMAStickChart ends by calling
        // requestKData on it when mType is 3.
        mPresenter = new KLinePresenter(this);
        // Asks for the market summary; the answer arrives in onUpdateMarket and fills the header.
        mPresenter.requestMarket(mExchangeCode);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable stops it from posting itself again after the screen is gone.
        m_handler.removeCallbacks(m_runnable);
        mPresenter.resetCounter();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1000 returns "index" (the candle touched in landscape) and "check" (the
        // date tab 1..7 chosen there), the keys sent from the kline_scale branch of onClick. The
        // tab is applied as a tap on it, which also loads that period's data.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            mSelectedIndex = data.getIntExtra("index", 0);
            View[] dates = {mDate1, mDate2, mDate3, mDate4, mDate5, mDate6, mDate7};
            // The check value must lie in 1..7; for example 6 picks dates[5], mDate6, which sets
            // mIsDaily and requests 1440-minute candles, and a missing extra falls back to 2, the
            // 5-minute tab.
            onClick(dates[data.getIntExtra("check", 2) - 1]);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    private void initData() {
        // Without the bundle both mExchangeCode and mName stay null.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            mExchangeCode = bundle.getString("exchangeCode");
            mName = bundle.getString("name");
        }

        // As this is the only assignment, every branch that tests mType takes the presenter path.
        mType = 3;

    }


    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        setTitle("");
        TextView textTitle = findViewById(R.id.textTitle);
        textTitle.setText(mName + getString(R.string.home_market));

        //日期部分
        mDate1 = findViewById(R.id.kline_date_1);
        mLine1 = findViewById(R.id.kline_line_1);
        mDate2 = findViewById(R.id.kline_date_2);
        mLine2 = findViewById(R.id.kline_line_2);
        mDate3 = findViewById(R.id.kline_date_3);
        mLine3 = findViewById(R.id.kline_line_3);
        mDate4 = findViewById(R.id.kline_date_4);
        mLine4 = findViewById(R.id.kline_line_4);
        mDate5 = findViewById(R.id.kline_date_5);
        mLine5 = findViewById(R.id.kline_line_5);
        mDate6 = findViewById(R.id.kline_date_6);
        mLine6 = findViewById(R.id.kline_line_6);
        mDate7 = findViewById(R.id.kline_date_7);
        mLine7 = findViewById(R.id.kline_line_7);

        mDate1.setOnClickListener(this);
        mDate2.setOnClickListener(this);
        mDate3.setOnClickListener(this);
        mDate4.setOnClickListener(this);
        mDate5.setOnClickListener(this);
        mDate6.setOnClickListener(this);
        mDate7.setOnClickListener(this);

        setKlineTopColor();


        maslipcandlestickchart = findViewById(R.id.maslipcandlestickchart);
        maStickChart = findViewById(R.id.mastickchart);
        mCandleTitle = findViewById(R.id.candle_title);
        mStickTitle = findViewById(R.id.stick_title);
        mControl = findViewById(R.id.segment_control);

        mCurPrice = findViewById(R.id.kline_cur_price);
        mRate = findViewById(R.id.kline_cur_rate);
        mAmount = findViewById(R.id.kline_cur_amount);
        mLow = findViewById(R.id.kline_cur_low);
        mHigh = findViewById(R.id.kline_cur_high);
        mScale = findViewById(R.id.kline_scale);
        mScale.setOnClickListener(this);
        mArrow = findViewById(R.id.kline_arrow_flag);

        // Tab 2 starts selected, matching the starting values of mCheck (2) and mBcDateStr ("5").
        setSelected(2);
        chooseLanguage();
        setRequest();

        // The candle chart is set up first; initMAStickChart then links back to it and ends by
        // loading the first data.
        initMASlipCandleStickChart();
        initMAStickChart();

        m_handler = new Handler();
        // Each run calls setRequest and then posts itself again, using the presenter's
        // getLastTimestamp value as the delay in milliseconds; the first run comes 5000 ms after
        // setup, and the chain stops if mPresenter is null.
        m_runnable = new Runnable() {
            public void run() {
                update();
                if (mPresenter != null) {
                    m_handler.postDelayed(this, mPresenter.getLastTimestamp());
                }
            }

            void update() {
                setRequest();
            }


        };
        m_handler.postDelayed(m_runnable, 5000);


        // Segment 0 is the 5-minute period, the same period the first load in initMAStickChart
        // asks for.
        mControl.setSelectedIndex(0);

        mControl.setOnSegmentControlClickListener(new SegmentControlView.OnSegmentControlClickListener() {

            @Override
            public void onSegmentControlClick(int index) {
                // Segments 0..3 select 5-minute, hourly, daily and weekly candles; each case
                // records checkindex, sets the x-axis date format on both charts, then loads data,
                // passing the presenter the period in minutes (5, 60, 1440, 10080).
                switch (index) {
                    case 0:
                        checkindex = 0;

                        maslipcandlestickchart.setAxisXDateTargetFormat("HH:mm");
                        maStickChart.setAxisXDateTargetFormat("HH:mm");
                        if (mType == 1) {

                            // readParse blocks on network I/O, so the HTTP branches run on a new
                            // thread; getJsonData then posts message 111 so the redraw happens on
                            // the main thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getJsonData(handler, readParse(getBtcUrl(m5MinStr)));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();

                        } else if (mType == 2) {


                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getJsonData(handler, readParse(getLtcUrl(m5MinStr)));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else {
                            // With mType 3 this path is taken; the candles come back through
                            // onUpdateKData.
                            mPresenter.requestKData("5", mExchangeCode);
                        }
                        break;
                    case 1:
                        checkindex = 1;
                        maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                        maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                        if (mType == 1) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getJsonData(handler, readParse(getBtcUrl(mHourStr)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else if (mType == 2) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getJsonData(handler, readParse(getLtcUrl(mHourStr)));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else {
                            // Sixty minutes gives hourly candles, shown with day and time labels.
                            mPresenter.requestKData("60", mExchangeCode);
                        }

                        break;
                    case 2:
                        checkindex = 2;
                        maslipcandlestickchart.setAxisXDateTargetFormat("MM/dd");
                        maStickChart.setAxisXDateTargetFormat("MM/dd");
                        if (mType == 1) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getJsonData(handler, readParse(getBtcUrl(mDayStr)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else if (mType == 2) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getJsonData(handler, readParse(getLtcUrl(mDayStr)));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else {
                            // 1440 minutes is one day, labelled month/day.
                            mPresenter.requestKData("1440", mExchangeCode);
                        }
                        break;
                    case 3:
                        checkindex = 3;
                        maslipcandlestickchart.setAxisXDateTargetFormat("MM/dd");
                        maStickChart.setAxisXDateTargetFormat("MM/dd");
                        if (mType == 1) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getJsonData(handler, readParse(getBtcUrl(mWeekStr)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else if (mType == 2) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getJsonData(handler, readParse(getLtcUrl(mWeekStr)));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else {
                            // 10080 minutes is seven days, one candle per week.
                            mPresenter.requestKData("10080", mExchangeCode);
                        }


                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void chooseLanguage() {
        // The saved choice is read with default 0 and also stored in NormalPar.M_LOCAL_LAN, so
        // other code can see the active language.
        int choice = NormalPar.M_LOCAL_LAN = (int) SpfHelper.getParam(this, "language_choice", 0);
        //本地语言设置
        Locale myLocale;
        Resources res = getResources(); // 获得res资源对象
        Configuration conf = res.getConfiguration(); // 获得设置对象
        DisplayMetrics dm = res.getDisplayMetrics(); // 获得屏幕参数：主要是分辨率，像素等。
        //判断当前的系统语言
        String country = Locale.getDefault().getCountry();

        // Choice 0 follows the system country: the simplified Chinese country gives simplified
        // Chinese, the Taiwan country gives the Taiwan locale, any other country gives English; 1,
        // 2 and 3 force those locales and unknown values give English.
        switch (choice) {
            case 0:
                if (country.equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                    myLocale = Locale.SIMPLIFIED_CHINESE;
                } else if (country.equals(Locale.TAIWAN.getCountry())) {
                    myLocale = Locale.TAIWAN;
                } else {
                    myLocale = Locale.ENGLISH;
                }

                break;
            case 1:
                myLocale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 2:
                myLocale = Locale.TAIWAN;
                break;
            case 3:
                myLocale = Locale.ENGLISH;
                break;
            default:
                myLocale = Locale.ENGLISH;
                break;
        }
        // Writing the locale into this activity's resources makes later getString calls, such as
        // the chart title labels, use the chosen language.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Rebuilds ohlc and volc from the presenter's items, clearing them first so candles of the
     * previous period do not remain; returns false on null input so the caller skips the redraw,
     * while an empty list clears both charts' data.
     */
    private boolean createKData(List<KLine.KLineItem> dataList) {
        if (dataList == null) {
            return false;
        }

        ohlc.clear();
        volc.clear();
        for (KLine.KLineItem item : dataList) {
            double o = item.getOpen();
            double c = item.getClose();
            double v = item.getVolume();
            // Dividing the item time by 1000 gives the same unit getJsonData gets from
            // dateToStamp, seconds.
            long t = item.getTime() / 1000;

            ohlc.add(new CandleItem(o, item.getHigh(), item.getLow(), c, t));
            // Bar colour follows the candle: close above open gives XRED, close below open or
            // equal gives XGREEN; for example open 10 and close 12 gives a red bar.
            if (o < c) {
                volc.add(new ColoredVolumeItem(v, 0, t, XRED));
            } else if (o > c) {
                volc.add(new ColoredVolumeItem(v, 0, t, XGREEN));
            } else {
                volc.add(new ColoredVolumeItem(v, 0, t, XGREEN));
            }
        }

        return true;
    }

    @Override
    public void onUpdateKData(final List<KLine.KLineItem> dataList) {
        // Both charts are redrawn from the freshly built lists only when createKData accepted the
        // data.
        if (createKData(dataList)) {
            updateMASlipCandleStickChart();
            updateMAStickChart();
        }
    }

    @Override
    public void onUpdateMarket(final HomeMarketV2.DataBean marketV2) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // A null market leaves the header as it was.
                if (marketV2 != null) {
                    mCurPrice.setText(StringFormatUtil.getFormatNumber(marketV2.getLast()));

                    // Only a strict rise counts as up; last 101 against earlier 100 gives a red
                    // price and "↑", while equal values give green and "↓".
                    boolean isUp = marketV2.getLast() > marketV2.getEarlier();

                    int color = isUp ? getResources().getColor(R.color.colorUpsRed)
                            : getResources().getColor(R.color.colorDownsGreen);
                    mCurPrice.setTextColor(color);
                    mArrow.setText(isUp ? "↑" : "↓");
                    mHigh.setText(StringFormatUtil.getFormatNumber(marketV2.getHigh()));
                    mLow.setText(StringFormatUtil.getFormatNumber(marketV2.getLow()));
                    mAmount.setText(StringFormatUtil.getFormatNumber(marketV2.getVol()));
                    // The change text is coloured by its own sign, separately from the price
                    // colour above.
                    switchState(marketV2.getRose());
                }

            }
        });
    }

    @Override
    public void onMessage(String data) {


    }

    private void setRequest() {
    }


    /**
     * Clears every underline so setSelected can then show exactly one.
     */
    private void resetLineVisibility() {
        mLine1.setVisibility(View.GONE);
        mLine2.setVisibility(View.GONE);
        mLine3.setVisibility(View.GONE);
        mLine4.setVisibility(View.GONE);
        mLine5.setVisibility(View.GONE);
        mLine6.setVisibility(View.GONE);
        mLine7.setVisibility(View.GONE);
    }

    /**
     * A position 1..7 selects that tab and shows its underline; any other value leaves every tab
     * unselected and every underline hidden.
     */
    private void setSelected(int position) {
        mDate1.setSelected(position == 1);
        mDate2.setSelected(position == 2);
        mDate3.setSelected(position == 3);
        mDate4.setSelected(position == 4);
        mDate5.setSelected(position == 5);
        mDate6.setSelected(position == 6);
        mDate7.setSelected(position == 7);

        resetLineVisibility();

        switch (position) {
            case 1:
                mLine1.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLine2.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLine3.setVisibility(View.VISIBLE);
                break;
            case 4:
                mLine4.setVisibility(View.VISIBLE);
                break;
            case 5:
                mLine5.setVisibility(View.VISIBLE);
                break;
            case 6:
                mLine6.setVisibility(View.VISIBLE);
                break;
            case 7:
                mLine7.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showLoadingWindow() {
        // The loading overlay is shown over the layoutBase view of this screen's layout.
        showLoading(findViewById(R.id.layoutBase));
    }

    @Override
    public void closeLoadingWindow() {
        dismissLoading();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    @Override
    public void setPresenter(KLineContract.Presenter presenter) {
        // Lets the presenter replace the one created in onCreate; later requests and onDestroy use
        // whichever was set last.
        mPresenter = presenter;
    }

    private void switchState(double rose) {
        // Zero counts as a rise: 1.5 prints "+1.5%" in red, 0.0 prints "+0.0%", and -0.8 prints
        // "-0.8%" in green, the minus coming from the number itself.
        if (rose >= 0) {
            mRate.setText("+" + rose + "%");
            mRate.setTextColor(getResources().getColor(R.color.colorUpsRed));
        } else {
            mRate.setText(rose + "%");
            mRate.setTextColor(getResources().getColor(R.color.colorDownsGreen));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.kline_scale:
                // Passes code, name, touch point, touched index, segment index and date tab to the
                // landscape route; request code 1000 is the one onActivityResult checks.
                Bundle bundle = new Bundle();
                bundle.putString("exchangeCode", mExchangeCode);
                bundle.putString("name", mName);
                bundle.putFloat("getX", mTouchX);
                bundle.putFloat("getY", mTouchY);
                bundle.putInt("getLocate", mSelectedIndex);
                bundle.putInt("index", checkindex);
                bundle.putInt("check", mCheck);
                ExEventBus.getDefault().startActivityForResult(this, "etc://trade:8888/klineHor", bundle, 1000);

                break;
            // Each date tab records its number in mCheck, shows its underline, stores the period
            // for both sources (minutes for the presenter, a code for HTTP), sets the axis format
            // on both charts and reloads; only tab 6 turns mIsDaily on.
            case R.id.kline_date_1:
                mIsDaily = false;
                mCheck = 1;
                setSelected(1);
                mBcDateStr = "1";
                mHbDateStr = "001";
                maslipcandlestickchart.setAxisXDateTargetFormat("HH:mm");
                maStickChart.setAxisXDateTargetFormat("HH:mm");
                // Tab 1 asks for 1-minute candles, so the axis shows only hours and minutes.
                updateKlineData();

                break;
            case R.id.kline_date_2:
                mIsDaily = false;
                mCheck = 2;
                setSelected(2);
                mBcDateStr = "5";
                mHbDateStr = "005";
                maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_3:
                mIsDaily = false;
                mCheck = 3;
                setSelected(3);
                mBcDateStr = "15";
                mHbDateStr = "015";
                maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_4:
                mIsDaily = false;
                mCheck = 4;
                setSelected(4);
                mBcDateStr = "30";
                mHbDateStr = "030";
                maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_5:
                mIsDaily = false;
                mCheck = 5;
                setSelected(5);
                mBcDateStr = "60";
                mHbDateStr = "060";
                maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                updateKlineData();

                break;
            case R.id.kline_date_6:
                // Only tab 6 sets mIsDaily, which makes updateMASlipCandleStickChart size the
                // window to the whole list.
                mIsDaily = true;
                mCheck = 6;
                setSelected(6);
                mBcDateStr = "1440";
                mHbDateStr = "100";
                maslipcandlestickchart.setAxisXDateTargetFormat("MM/dd");
                maStickChart.setAxisXDateTargetFormat("MM/dd");
                updateKlineData();
                break;
            case R.id.kline_date_7:
                mIsDaily = false;
                mCheck = 7;
                setSelected(7);
                // Tab 7 asks for 10080-minute, one-week candles.
                mBcDateStr = "10080";
                mHbDateStr = "200";
                maslipcandlestickchart.setAxisXDateTargetFormat("MM/dd");
                maStickChart.setAxisXDateTargetFormat("MM/dd");
                updateKlineData();
                break;
            default:
                break;

        }
    }

    private void updateKlineData() {
        // Values of mType other than 1, 2 and 3 load nothing.
        switch (mType) {
            case 1:
                Log.i("mytest", "进入日线判断一");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getJsonData(handler, readParse(getBtcUrl(mHbDateStr)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case 2:
                Log.i("mytest", "进入日线判断二");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getJsonData(handler, readParse(getLtcUrl(mHbDateStr)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case 3:
                Log.i("mytest", "进入日线判断三");
                // Any exception thrown by the presenter is only printed, leaving the charts as
                // they were.
                try {
                    mPresenter.requestKData(mBcDateStr, mExchangeCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    /**
     * Styles the candle chart, attaches an empty MA list and the ohlc list, and links its scroll
     * window and touches to the volume chart.
     */
    private void initMASlipCandleStickChart() {
        maslipcandlestickchart.setAxisXColor(Color.argb(100, 204, 204, 204));
        maslipcandlestickchart.setAxisYColor(Color.argb(100, 204, 204, 204));
        maslipcandlestickchart.setLatitudeColor(Color.argb(10, 204, 204, 204));
        maslipcandlestickchart.setLongitudeColor(Color.argb(10, 204, 204, 204));
        maslipcandlestickchart.setBorderColor(XGRAY);
        maslipcandlestickchart.setLongitudeFontColor(Color.argb(100, 204, 204, 204));
        maslipcandlestickchart.setLatitudeFontColor(Color.argb(100, 204, 204, 204));
        maslipcandlestickchart.setLongitudeFontSize(20);
        maslipcandlestickchart.setLatitudeFontSize(20);
        // A starting price range of 0..3000; the non-daily branch of updateMASlipCandleStickChart
        // later raises the maximum to 100000000.
        maslipcandlestickchart.setMaxValue(3000);
        maslipcandlestickchart.setMinValue(0);
        maslipcandlestickchart.setDisplayLongitudeTitle(true);
        maslipcandlestickchart.setDisplayLatitudeTitle(true);
        maslipcandlestickchart.setDisplayLatitude(true);
        maslipcandlestickchart.setDisplayLongitude(true);
        maslipcandlestickchart.setBackgroundColor(XBACKGROUND);

        maslipcandlestickchart.setDataQuadrantPaddingTop(5f);
        maslipcandlestickchart.setDataQuadrantPaddingBottom(5f);
        maslipcandlestickchart.setDataQuadrantPaddingLeft(0);
        maslipcandlestickchart.setDataQuadrantPaddingRight(80f);

        maslipcandlestickchart.setCrossLinesColor(XGRAY);

        // Falling candles use XGREEN and rising ones XRED, the same colours createKData and
        // getJsonData give the volume bars.
        maslipcandlestickchart.setNegativeStickFillColor(XGREEN);
        maslipcandlestickchart.setPositiveStickFillColor(XRED);
        maslipcandlestickchart.setNegativeStickBorderColor(XGREEN);
        maslipcandlestickchart.setPositiveStickBorderColor(XRED);
        maslipcandlestickchart.setCrossStarColor(XRED);
        maslipcandlestickchart.setAxisXDateTargetFormat("MM/dd");


        // Starts with no MA lines; updateMASlipCandleStickChart supplies MA5 and MA10 once data
        // arrives.
        maslipcandlestickchart.setLinesData(new ArrayList<LineSeries<MovingAveragePoint>>());
        maslipcandlestickchart.setStickData(new ListDataSource<>(ohlc));

        // Paired with the cursor listener in initMAStickChart, so scrolling or zooming either
        // chart moves the other to the same index range.
        maslipcandlestickchart.setOnDisplayCursorListener(new OnCursorChangedListener() {

            @Override
            public void onCursorChanged(Chart chart, int displayFrom, int displayNumber) {

                // 显示的坐标位置改变，及时调整另一个 K 线表的显示区间
                maStickChart.setDisplayFrom(displayFrom);
                maStickChart.setDisplayNumber(displayNumber);
                maStickChart.postInvalidate();
            }
        });
        // The same gesture listener is attached to both charts, so one touch drives both.
        maslipcandlestickchart.setOnTouchGestureListener(onTouchGestureListener);

        maslipcandlestickchart.setTouchedIndexListener(new OnSelectedIndexListener() {

            @Override
            public void onSelectedIndexChanged(ChartTouchSource s, int touchedIndex) {
                // The touched index serves both charts because ohlc and volc are index-aligned.
                CandleItem candleItem = (CandleItem) maslipcandlestickchart.getStickData().get(touchedIndex);

                String ma5Str = "";
                // The listener relies on updateMASlipCandleStickChart having put MA5 at position 0
                // and MA10 at position 1; each MA text stays empty when its line has no point at
                // the touched index.
                if (maslipcandlestickchart.getLinesData().get(0).getLineData().size() > touchedIndex) {
                    ma5Str = maslipcandlestickchart.getLinesData().get(0).getTitle() + ":" + Utils.getPriceStr(maslipcandlestickchart.getLinesData().get(0).getLineData().get(touchedIndex).getValue());
                }
                String ma10Str = "";
                if (maslipcandlestickchart.getLinesData().get(1).getLineData().size() > touchedIndex) {
                    ma10Str = maslipcandlestickchart.getLinesData().get(1).getTitle() + ":" + Utils.getPriceStr(maslipcandlestickchart.getLinesData().get(1).getLineData().get(touchedIndex).getValue());
                }

                // Builds four label:value pairs joined by tab characters and renders them through
                // Html.fromHtml.
                String info = String.format("%s:%s\t%s:%s\t%s:%s\t%s:%s",
                        mContext.getResources().getString(R.string.kline_open), candleItem.getOpen() + "  "
                        , mContext.getResources().getString(R.string.kline_high), candleItem.getHigh() + "  "
                        , mContext.getResources().getString(R.string.kline_di), candleItem.getLow() + "  "
                        , mContext.getResources().getString(R.string.kline_close), candleItem.getClose() + "  ");
                mCandleTitle.setText(Html.fromHtml(info));

                // The bar's getHigh is read as its volume, the value createKData passed first to
                // ColoredVolumeItem, and the MA texts are wrapped in font tags of the MA line
                // colours.
                info = "VOL" + String.format(":%s\t\t\t<font color=\"%s\">%s</font>\t\t\t<font color=\"%s\">%s</font>"
                        , maStickChart.getStickData().get(touchedIndex).getHigh()
                        , XMA5COLORSTR, ma5Str
                        , XMA10COLORSTR, ma10Str);
                mStickTitle.setText(Html.fromHtml(info));


                // The y coordinate is taken modulo the volume chart's height to fit into it; for
                // example y 650 with a height of 200 becomes 50; only the vertical cross line is
                // drawn on the volume chart.
                maStickChart.setTouchPoint(new PointF(maslipcandlestickchart.getTouchPoint().x, maslipcandlestickchart.getTouchPoint().y % maStickChart.getHeight()));
                maStickChart.setDisplayCrossXOnTouch(true);
                maStickChart.setDisplayCrossYOnTouch(false);
                maStickChart.postInvalidate();
                // Kept so the landscape screen can open on the same candle.
                mSelectedIndex = touchedIndex;
            }
        });
    }


    /**
     * Styles the volume chart, attaches the volc list, links it back to the candle chart, and
     * starts the first data load.
     */
    private void initMAStickChart() {
        maStickChart.setAxisXColor(Color.argb(100, 204, 204, 204));
        maStickChart.setAxisYColor(Color.argb(100, 204, 204, 204));
        maStickChart.setLatitudeColor(Color.argb(10, 204, 204, 204));
        maStickChart.setLongitudeColor(Color.argb(10, 204, 204, 204));
        maStickChart.setBorderColor(XGRAY);
        maStickChart.setLongitudeFontColor(Color.argb(100, 204, 204, 204));
        maStickChart.setLatitudeFontColor(Color.argb(100, 204, 204, 204));
        maStickChart.setLongitudeFontSize(20);
        maStickChart.setLatitudeFontSize(20);
        // A starting volume range of 0..100.
        maStickChart.setMaxValue(100);
        maStickChart.setMinValue(0);
        maStickChart.setDisplayLongitudeTitle(true);
        maStickChart.setDisplayLatitudeTitle(true);
        maStickChart.setDisplayLatitude(true);
        maStickChart.setDisplayLongitude(true);
        maStickChart.setBackgroundColor(XBACKGROUND);
        maStickChart.setDataQuadrantPaddingTop(0);
        maStickChart.setDataQuadrantPaddingBottom(0);
        maStickChart.setDataQuadrantPaddingLeft(0);
        maStickChart.setDataQuadrantPaddingRight(80f);
        maStickChart.setCrossLinesColor(XGRAY);
        maStickChart.setAxisXDateTargetFormat("MM/dd");

        // The volume chart is given an empty line list.
        maStickChart.setLineData(new ArrayList<>());

        maStickChart.setStickData(new ListDataSource<>(volc));


        // Mirrors the candle chart's cursor listener so the two windows stay equal whichever chart
        // is scrolled.
        maStickChart.setOnDisplayCursorListener(new OnCursorChangedListener() {
            @Override
            public void onCursorChanged(Chart chart, int displayFrom, int displayNumber) {
                maslipcandlestickchart.setDisplayFrom(displayFrom);
                maslipcandlestickchart.setDisplayNumber(displayNumber);
                maslipcandlestickchart.postInvalidate();
                Log.i("mytest", "即将跑出异常");
            }
        });
        maStickChart.setOnTouchGestureListener(onTouchGestureListener);
        maStickChart.setTouchedIndexListener(new OnSelectedIndexListener() {

            @Override
            public void onSelectedIndexChanged(ChartTouchSource s, int touchedIndex) {
                VolumeItem volumeItem = maStickChart.getStickData().get(touchedIndex);
                // Both item lists are read at the same index, which works because every candle
                // added has exactly one bar.
                CandleItem candleItem = (CandleItem) maslipcandlestickchart.getStickData().get(touchedIndex);

                String ma5Str = "";
                if (maslipcandlestickchart.getLinesData().get(0).getLineData().size() > touchedIndex) {
                    ma5Str = maslipcandlestickchart.getLinesData().get(0).getTitle() + ":" + Utils.getPriceStr(maslipcandlestickchart.getLinesData().get(0).getLineData().get(touchedIndex).getValue());
                }
                String ma10Str = "";
                if (maslipcandlestickchart.getLinesData().get(1).getLineData().size() > touchedIndex) {
                    ma10Str = maslipcandlestickchart.getLinesData().get(1).getTitle() + ":" + Utils.getPriceStr(maslipcandlestickchart.getLinesData().get(1).getLineData().get(touchedIndex).getValue());
                }
                String info = String.format("%s:%s\t%s:%s\t%s:%s\t%s:%s",
                        mContext.getResources().getString(R.string.kline_open), candleItem.getOpen() + "  "
                        , mContext.getResources().getString(R.string.kline_high), candleItem.getHigh() + "  "
                        , mContext.getResources().getString(R.string.kline_di), candleItem.getLow() + "  "
                        , mContext.getResources().getString(R.string.kline_close), candleItem.getClose() + "  ");
                mCandleTitle.setText(Html.fromHtml(info));

                info = "VOL" + String.format(":%s\t\t\t<font color=\"%s\">%s</font>\t\t\t<font color=\"%s\">%s</font>"
                        , volumeItem.getHigh()
                        , XMA5COLORSTR, ma5Str
                        , XMA10COLORSTR, ma10Str);
                mStickTitle.setText(Html.fromHtml(info));

                // The same modulo mapping in the other direction; here both cross lines are drawn
                // on the candle chart.
                maslipcandlestickchart.setTouchPoint(new PointF(maStickChart.getTouchPoint().x, maStickChart.getTouchPoint().y % maslipcandlestickchart.getHeight()));

                maslipcandlestickchart.setDisplayCrossXOnTouch(true);
                maslipcandlestickchart.setDisplayCrossYOnTouch(true);
                maslipcandlestickchart.postInvalidate();
                mSelectedIndex = touchedIndex;

            }
        });


        // First load uses the 5-minute period, matching segment 0 and tab 2; with mType 3 it asks
        // the presenter for "5".
        if (mType == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        getJsonData(handler, readParse(getBtcUrl(m5MinStr)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else if (mType == 2) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        getJsonData(handler, readParse(getLtcUrl(m5MinStr)));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            mPresenter.requestKData("5", mExchangeCode);
        }
    }


    /**
     * Rebuilds the MA5 and MA10 lines from the current ohlc, then sets the visible window before
     * handing over the stick data and requesting a redraw.
     */
    private void updateMASlipCandleStickChart() {
        List<LineSeries<MovingAveragePoint>> linesData = new ArrayList<>();
        LineSeries<MovingAveragePoint> line;

        line = new LineSeries<>();
        line.setTitle("MA5");
        line.setLineColor(XMA5COLOR);
        // initMA returns one point per candle, so the line lengths equal ohlc.size().
        line.setLineData(initMA(5));
        linesData.add(line);
        Log.i("mytest", "计算5日均线");

        line = new LineSeries<>();
        line.setTitle("MA10");
        line.setLineColor(XMA10COLOR);
        line.setLineData(initMA(10));
        linesData.add(line);


        Log.i("mytest", "计算5日均线");

        maslipcandlestickchart.setLinesData(linesData);

        // 设置 K 线图默认显示位置和数量
        if (mIsDaily) {
            // When mIsDaily is set, the window covers the whole list with a minimum of 10 visible
            // candles.
            maslipcandlestickchart.setDisplayFrom(0);
            maslipcandlestickchart.setDisplayNumber(ohlc.size());
            maslipcandlestickchart.setMinDisplayNumber(10);
        } else {
            // Fewer than 10 candles are all shown with that count as the minimum zoom; otherwise
            // the last 50 are shown, e.g. 120 candles gives from 70 and number 50, and 30 candles
            // gives from 0 and number 30.
            if (ohlc.size() < 10) {
                maslipcandlestickchart.setDisplayFrom(0);
                maslipcandlestickchart.setDisplayNumber(ohlc.size());
                maslipcandlestickchart.setMinDisplayNumber(ohlc.size());
                maslipcandlestickchart.setMaxValue(100000000);
            } else {
                maslipcandlestickchart.setDisplayFrom(Math.max(0, ohlc.size() - 50));
                maslipcandlestickchart.setDisplayNumber(Math.min(50, ohlc.size()));
                maslipcandlestickchart.setMinDisplayNumber(10);
                maslipcandlestickchart.setMaxValue(100000000);
            }
        }
        maslipcandlestickchart.setStickData(new ListDataSource<>(ohlc));
        maslipcandlestickchart.postInvalidate();
    }


    /**
     * Applies the same last-50 window rule to the volume bars, whatever mIsDaily is; the threshold
     * reads ohlc.size() and the window reads volc.size(), which hold the same count.
     */
    private void updateMAStickChart() {
        if (ohlc.size() >= 10) {
            Log.i("mytest", "设置数据 > 10");
            maStickChart.setDisplayFrom(Math.max(0, volc.size() - 50));
            maStickChart.setDisplayNumber(Math.min(50, volc.size()));
            maStickChart.setMinDisplayNumber(10);
        } else {
            LogUtils.i("mytest", "设置数据 > 10 else");
            maStickChart.setDisplayFrom(0);
            maStickChart.setDisplayNumber(volc.size());
            maStickChart.setMinDisplayNumber(volc.size());
        }
        // 设置数据并通知更新
        maStickChart.setStickData(new ListDataSource<>(volc));
        LogUtils.i("mytest", "设置数据 > 10 else111111");
        maStickChart.postInvalidate();
    }


    /**
     * Shared by both charts: each touch event is sent to both charts at the same coordinates so
     * their crosshairs and drags stay together, and the coordinates are kept for the landscape
     * screen.
     */
    private TouchGestureListener onTouchGestureListener = new TouchGestureListener() {

        @Override
        public void onTouchDown(ChartTouchSource sender, MotionEvent event) {
            super.onTouchDown(sender, event);
            maslipcandlestickchart.touchDown(new PointF(event.getX(), event.getY()));
            maStickChart.touchDown(new PointF(event.getX(), event.getY()));
            mTouchX = event.getX();
            mTouchY = event.getY();

        }

        @Override
        public void onTouchMoved(ChartTouchSource sender, MotionEvent event) {
            super.onTouchMoved(sender, event);
            maslipcandlestickchart.touchMoved(new PointF(event.getX(), event.getY()));
            maStickChart.touchMoved(new PointF(event.getX(), event.getY()));
            mTouchX = event.getX();
            mTouchY = event.getY();
        }

        @Override
        public void onTouchUp(ChartTouchSource sender, MotionEvent event) {
            super.onTouchUp(sender, event);
            maslipcandlestickchart.touchUp(new PointF(event.getX(), event.getY()));
            maStickChart.touchUp(new PointF(event.getX(), event.getY()));
            mTouchX = event.getX();
            mTouchY = event.getY();
        }
    };


    // 成交量的移动平均：前 dayRange 项按已有数量求平均，之后按滑动窗口求平均
    private List<MovingAveragePoint> initVMA(int dayRange) {
        // Returns null for a range below 2. Worked example, range 3 with volumes 3, 6, 9, 12:
        // averages 3, 4.5, 6, then (18 + 12 - 3) / 3 = 9.
        if (dayRange < 2) return null;

        List<MovingAveragePoint> points = new ArrayList<>();

        float vol = 0, avg;
        for (int i = 0; i < volc.size(); i++) {
            float cur = (float) volc.get(i).getHigh();
            if (i < dayRange) {
                vol = vol + cur;
                avg = vol / (i + 1f);
            } else {
                // Adding the new value and subtracting the one dayRange places back keeps the
                // running sum equal to the last dayRange values.
                vol = vol + cur - (float) volc.get(i - dayRange).getHigh();
                avg = vol / dayRange;
            }
            points.add(new MovingAveragePoint(avg, volc.get(i).getDate()));
        }


        return points;
    }

    // 收盘价的移动平均：前 dayRange 项按已有数量求平均，之后按滑动窗口求平均
    private List<MovingAveragePoint> initMA(int dayRange) {
        // Returns null for a range below 2. Worked example, range 2 with closes 10, 20, 30:
        // averages 10, 15, then (30 + 30 - 10) / 2 = 25.
        if (dayRange < 2) return null;

        List<MovingAveragePoint> points = new ArrayList<>();

        float arg = 0, avg;
        for (int i = 0; i < ohlc.size(); i++) {
            // Every ohlc entry is a CandleItem, so the cast gives access to the close price.
            float close = (float) ((CandleItem) ohlc.get(i)).getClose();
            if (i < dayRange) {
                arg = arg + close;
                avg = arg / (i + 1f);
            } else {
                arg = arg + close - (float) ((CandleItem) ohlc.get(i - dayRange)).getClose();
                avg = arg / dayRange;
            }
            points.add(new MovingAveragePoint(avg, ohlc.get(i).getDate()));
        }


        return points;
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so worker threads can pass chart redraws to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 redraws and ignores any exception; message 111, the one getJsonData
                // sends, redraws without a catch.
                case 1:
                    Log.i("mytest", "已经获取完数据返回handler");
                    try {
                        updateMASlipCandleStickChart();
                        updateMAStickChart();
                    } catch (Exception e) {

                    }
                    break;
                case 111:
                    updateMASlipCandleStickChart();
                    updateMAStickChart();

                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Expects an array of rows laid out as [time, open, high, low, close, volume]; ohlc and volc
     * are cleared and refilled on the calling thread, then message 111 asks the handler to redraw.
     */
    private void getJsonData(Handler handler, String jsonData) throws JSONException {
        LogUtils.i("mytest", "getJsonData: 获取到的数据返回是： " + jsonData);
        JSONArray jsonArray = new JSONArray(jsonData);
        long t = 0;
        Message msg = handler.obtainMessage();
        msg.what = 111;
        if (jsonData != null) {
            ohlc.clear();
            volc.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray row = jsonArray.getJSONArray(i);

                double open = this.getDouble(row.get(1) + "");
                double close = this.getDouble(row.get(4) + "");
                double high = this.getDouble(row.get(2) + "");
                double low = Double.parseDouble(row.get(3) + "");
                double vol = Double.parseDouble(row.get(5) + "");
                // The time must be a number of at least 14 digits read as yyyyMMddHHmmss; a
                // shorter value throws StringIndexOutOfBoundsException out of this method.
                long time = Long.parseLong(row.get(0) + "");
                String s = time + "";
                String d = s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8)
                        + " " + s.substring(8, 10) + ":" + s.substring(10, 12) + ":" + s.substring(12, 14);
                try {
                    // If the date cannot be parsed, t keeps the previous row's value, or 0 for the
                    // first row.
                    t = Long.parseLong(dateToStamp(d));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                ohlc.add(new CandleItem(this.getDouble(row.get(1) + ""), this.getDouble(row.get(2) + "")
                        , this.getDouble(row.get(3) + ""), this.getDouble(row.get(4) + ""), t));
                if (open < close) {
                    volc.add(new ColoredVolumeItem(vol, 0, t, XRED));
                } else if (open > close) {
                    volc.add(new ColoredVolumeItem(vol, 0, t, XGREEN));
                } else {
                    volc.add(new ColoredVolumeItem(vol, 0, t, XGREEN));
                }
            }

            handler.sendMessage(msg);
        }

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns seconds since the
     * epoch as a string.
     */
    public static String dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime() / 1000;
        return String.valueOf(ts);
    }


    public double getDouble(String text) {
        // Throws NumberFormatException for text that is not a number, including the text "null".
        return Double.valueOf(text);
    }

    /**
     * Reads the whole response body into memory in 1 KB chunks and decodes it with the platform
     * default charset; HttpURLConnection throws an IOException from getInputStream for error
     * responses.
     */
    public String readParse(String urlPath) throws IOException {
        Log.i("mytest", "获取网络k线图数据URL是：" + urlPath);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        URL url = new URL(urlPath);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream inStream = conn.getInputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inStream.read(buffer)) != -1) {
            data.write(buffer, 0, len);
        }
        inStream.close();
        return new String(data.toByteArray());
    }

    //获取日期
    public static String timeStamp2Date(String seconds, String format) {
        // Null, empty or the text "null" give an empty string rather than an exception.
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending "000" turns seconds into milliseconds, e.g. "12" becomes 12000 ms.
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }


    public String getBtcUrl(String s) {
        return "";
    }


    public String getLtcUrl(String s) {
        return "";
    }


    /**
     * XRED marks rising candles and bars, XGREEN falling or flat ones.
     */
    private static final int XRED = Color.argb(255, 205, 41, 51);
    private static final int XGREEN = Color.parseColor("#BEC5DA");
    private static final int XBACKGROUND = Color.argb(255, 0, 0, 0);
    private static final int XGRAY = Color.parseColor("#20222d");

    private static final int XMA5COLOR = Color.argb(255, 0, 255, 255);
    private static final int XMA10COLOR = Color.argb(255, 255, 0, 255);
    /**
     * Text forms of the two MA colours used in the font tags of the volume title; they match the
     * int colours above so the title text and the lines agree.
     */
    private static final String XMA5COLORSTR = "#00ffff";
    private static final String XMA10COLORSTR = "#ff00ff";
}
