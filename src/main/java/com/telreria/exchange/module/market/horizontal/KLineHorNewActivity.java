/*
 * Shows a landscape candlestick chart with MA5 and MA10 lines above a colored volume chart for one
 * exchange code, with seven date buttons that switch the period. onCreate reads the launching
 * bundle, binds the views, configures both charts and asks the presenter for bars. onUpdateKData
 * turns the returned items into the shared ohlc and volc lists, then rebuilds the averages and
 * each chart's visible window. Scrolling or touching either chart is mirrored on the other, and
 * the chosen bar's values are written into the two title views. The scale button and back both
 * return the selected index and period choice to the caller.
 */
package com.telreria.exchange.module.market.horizontal;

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
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;
import com.telreria.exchange.module.market.kline.data.KLine;
import com.telreria.exchange.util.SpfHelper;
import com.telreria.exchange.util.StringFormatUtil;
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

public class KLineHorNewActivity extends BaseActivity implements View.OnClickListener, KLineHorNewContract.View {
    private TextView mDate1, mDate2, mDate3, mDate4, mDate5, mDate6, mDate7;
    private View mLine1, mLine2, mLine3, mLine4, mLine5, mLine6, mLine7;
    private TextView mCandleTitle, mStickTitle;
    private XXMASlipCandleStickChart maslipcandlestickchart;
    private XXMAColoredSlipStickChart maStickChart;
    /**
     * Candle items and matching volume items, filled together by createKData so both lists always
     * have the same length and order; the charts wrap these same lists as their data sources.
     */
    private List<VolumeItem> ohlc, volc;
    /**
     * Counts calls to updateMAStickChart; only the first call (value 0) restores the cursor at
     * mSelectedIndex.
     */
    private int mRequest = 0;
    private ImageView mArrow;
    /**
     * Chooses how updateKlineData issues the request; initView sets it to 3, which calls the
     * presenter directly on the current thread.
     */
    private int mType;
    /**
     * Last touch position seen by onTouchGestureListener, reused by setLocate to place the
     * crosshair again.
     */
    private float mTouchX = 0.0f, mTouchY = 0.0f;
    /**
     * Bar index under the cursor, first taken from the bundle's "getLocate" value and then updated
     * by both charts' index listeners; it is returned to the caller on exit.
     */
    private int mSelectedIndex = 0, checkindex = 0;
    private TextView mCurPrice, mAmount, mRate, mHigh, mLow;
    private ImageView mScale;
    private String mExchangeCode;
    private String url;
    private SortedMap<String, String> params;
    private String mName;
    private Context mContext;
    private KLineHorNewContract.Presenter mPresenter;
    private SegmentControlView mControl;
    /**
     * Period strings; mBcDateStr is the value passed to requestKData, and onClick and initView
     * keep it and mHbDateStr in step with mCheck.
     */
    private String m5MinStr = "005", mHourStr = "060", mDayStr = "100", mWeekStr = "200",
        mBcDateStr = "300", mHbDateStr = "005";
    /**
     * Selected date button, 1 to 7; setSelected highlights only those values, so any other value
     * leaves every button unselected.
     */
    private int mCheck = 2;

    /**
     * True only while the sixth date button is chosen; updateMASlipCandleStickChart then lets the
     * whole list be shown.
     */
    private boolean mIsDaily = false;

    private static final int XRED = Color.argb(255, 205, 41, 51);
    private static final int XGREEN = Color.parseColor("#BEC5DA");
    private static final int XGRAY = Color.parseColor("#20222d");
    private static final String XMA5COLORSTR = "#00ffff";
    private static final String XMA10COLORSTR = "#ff00ff";
    private static final int XMA5COLOR = Color.argb(255, 0, 255, 255);
    private static final int XMA10COLOR = Color.argb(255, 255, 0, 255);
    private static final int XBACKGROUND = Color.BLACK;
    private Handler m_handler;
    /**
     * Both handled message codes redraw both charts from the current ohlc and volc lists.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateMASlipCandleStickChart();
                    updateMAStickChart();
                    break;
                case 111:
                    updateMASlipCandleStickChart();
                    updateMAStickChart();
                    break;
            }
        }
    };

    private void chooseLanguage() {
        // Choice 0 follows the device country, 1 to 3 force a locale, and any other stored value
        // falls back to English.
        int choice = (int) SpfHelper.getParam(this, "language_choice", 0);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        //获取手机窗口的实际尺寸
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        String country = Locale.getDefault().getCountry();
        switch (choice) {
            case 0:
                // Matches only on the country code, so any device in that country gets simplified
                // Chinese whatever its language setting.
                if (country.equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                    configuration.locale = Locale.SIMPLIFIED_CHINESE;
                } else if (country.equals(Locale.TAIWAN.getCountry())) {
                    configuration.locale = Locale.TAIWAN;
                } else {
                    configuration.locale = Locale.ENGLISH;
                }
                break;
            case 1:
                configuration.locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 2:
                configuration.locale = Locale.TAIWAN;
                break;
            case 3:
                configuration.locale = Locale.ENGLISH;
                break;
            default:
                configuration.locale = Locale.ENGLISH;
                break;
        }
        // Applies the locale to this activity's resources, so strings such as the open, high, low
        // and close labels read later come from the chosen language.
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Rebuilds ohlc and volc from the presenter's items and returns false, leaving the lists
     * untouched, when the items are null; an empty list clears both charts' data.
     */
    private boolean createKData(List<KLine.KLineItem> data) {
        if (data == null) {
            return false;
        }
        ohlc.clear();
        volc.clear();
        for (KLine.KLineItem point : data) {
            double op = point.getOpen(), cl = point.getClose(), vol = point.getVolume();
            // The item time is divided by 1000 before it is stored as the bar's date, for both the
            // candle and its volume bar.
            long d = point.getTime() / 1000;
            ohlc.add(new CandleItem(op, point.getHigh(), point.getLow(), cl, d));
            // A rising bar takes XRED and every other bar, including one that closes where it
            // opened, takes XGREEN, matching the positive and negative fill colors set on the
            // candle chart.
            if (op < cl) {
                volc.add(new ColoredVolumeItem(vol, 0, d, XRED));
            } else if (op > cl) {
                volc.add(new ColoredVolumeItem(vol, 0, d, XGREEN));
            } else {
                volc.add(new ColoredVolumeItem(vol, 0, d, XGREEN));
            }
        }
        return true;
    }

    //String-->时间戳(秒)
    public static String dateToStamp(String s) throws ParseException {
        // Parses in the device's default time zone, and parse throws ParseException when the text
        // does not fit the pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        // The millisecond value is divided by 1000 with integer division, so any fraction of a
        // second is dropped.
        return String.valueOf(ts / 1000);
    }

    private void initData() {
        // With no "data" bundle every field keeps its default, so mCheck stays 2; with a bundle
        // that lacks "check", mCheck becomes 0 and no date button is highlighted.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (null != bundle) {
            mExchangeCode = bundle.getString("exchangeCode");
            mName = bundle.getString("name");
            mSelectedIndex = bundle.getInt("getLocate", 0);
            checkindex = bundle.getInt("index", 0);
            mCheck = bundle.getInt("check", 0);
        }
    }

    //按收盘价计算cn周期的均线
    private List<MovingAveragePoint> initMA(int cn) {
        // A period below 2 yields null instead of a series.
        if (cn < 2) {
            return null;
        }
        float cum = 0f;
        List<MovingAveragePoint> result = new ArrayList<>();
        // The first cn points average only the closes seen so far, then a sliding window of cn
        // closes is kept by adding the new close and removing the one cn bars back; for closes 1
        // to 6 and cn 5 the output is 1, 1.5, 2, 2.5, 3, then (15 + 6 - 1) / 5 = 4.
        for (int i = 0; i < ohlc.size(); i++) {
            float val = (float) ((CandleItem) ohlc.get(i)).getClose();
            float xval;
            if (i < cn) {
                cum += val;
                xval = cum / (i + 1);
            } else {
                cum = cum + val - (float) ((CandleItem) ohlc.get(i - cn)).getClose();
                xval = cum / cn;
            }
            // Each point carries its candle's date, so the series lines up index for index with
            // ohlc.
            result.add(new MovingAveragePoint(xval, ohlc.get(i).getDate()));
        }
        return result;
    }

    /**
     * Sets up the upper chart's look and wires its cursor and touch events to the volume chart;
     * data is only a placeholder until the first response arrives.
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
        maslipcandlestickchart.setMaxValue(3000);
        maslipcandlestickchart.setMinValue(0);
        maslipcandlestickchart.setDisplayLongitudeTitle(true);
        maslipcandlestickchart.setDisplayLatitudeTitle(true);
        maslipcandlestickchart.setDisplayLatitude(true);
        maslipcandlestickchart.setDisplayLongitude(true);
        maslipcandlestickchart.setBackgroundColor(XBACKGROUND);
        maslipcandlestickchart.setDataQuadrantPaddingTop(5);
        maslipcandlestickchart.setDataQuadrantPaddingBottom(5);
        maslipcandlestickchart.setDataQuadrantPaddingLeft(0);
        maslipcandlestickchart.setDataQuadrantPaddingRight(80f);
        maslipcandlestickchart.setCrossLinesColor(XGRAY);
        maslipcandlestickchart.setNegativeStickFillColor(XGREEN);
        maslipcandlestickchart.setPositiveStickFillColor(XRED);
        maslipcandlestickchart.setNegativeStickBorderColor(XGREEN);
        maslipcandlestickchart.setPositiveStickBorderColor(XRED);
        maslipcandlestickchart.setCrossStarColor(XRED);
        maslipcandlestickchart.setAxisXDateTargetFormat("MM/dd");
        // An empty series list is installed here, so the index listener below can read the MA5 and
        // MA10 series only after updateMASlipCandleStickChart has put them at positions 0 and 1.
        maslipcandlestickchart.setLinesData(new ArrayList<LineSeries<MovingAveragePoint>>());
        maslipcandlestickchart.setStickData(new ListDataSource<>(ohlc));
        maslipcandlestickchart.setOnDisplayCursorListener(new OnCursorChangedListener() {
            @Override
            public void onCursorChanged(Chart chart, int displayFrom, int displayNumber) {
                // Scrolling or zooming the candle chart copies its visible range onto the volume
                // chart so both show the same bars.
                maStickChart.setDisplayFrom(displayFrom);
                maStickChart.setDisplayNumber(displayNumber);
                maStickChart.postInvalidate();
            }
        });
        maslipcandlestickchart.setOnTouchGestureListener(onTouchGestureListener);
        maslipcandlestickchart.setTouchedIndexListener(new OnSelectedIndexListener() {
            @Override
            public void onSelectedIndexChanged(ChartTouchSource source, int touchedIndex) {
                mSelectedIndex = touchedIndex;
                CandleItem candleItem = (CandleItem) maslipcandlestickchart.getStickData().get(touchedIndex);
                String ma5, ma10;
                // The average series can be shorter than the stick data, and an index past its end
                // shows an empty label instead of a value.
                if (maslipcandlestickchart.getLinesData().get(0).getLineData().size() > touchedIndex) {
                    ma5 = maslipcandlestickchart.getLinesData().get(0).getTitle() + ":" + StringFormatUtil.getFormatNumber(maslipcandlestickchart.getLinesData().get(0).getLineData().get(touchedIndex).getValue());
                } else {
                    ma5 = "";
                }
                if (maslipcandlestickchart.getLinesData().get(1).getLineData().size() > touchedIndex) {
                    ma10 = maslipcandlestickchart.getLinesData().get(1).getTitle() + ":" + StringFormatUtil.getFormatNumber(maslipcandlestickchart.getLinesData().get(1).getLineData().get(touchedIndex).getValue());
                } else {
                    ma10 = "";
                }
                // Builds the open, high, low and close line from localized labels; Html.fromHtml
                // then renders it.
                String str = String.format("%s:%s\t%s:%s\t%s:%s\t%s:%s",
                    mContext.getResources().getString(R.string.kline_open), candleItem.getOpen() + "  ",
                    mContext.getResources().getString(R.string.kline_high), candleItem.getHigh() + "  ",
                    mContext.getResources().getString(R.string.kline_di), candleItem.getLow() + "  ",
                    mContext.getResources().getString(R.string.kline_close), candleItem.getClose() + "  ");
                mCandleTitle.setText(Html.fromHtml(str));
                VolumeItem volumeItem = maStickChart.getStickData().get(touchedIndex);
                // The volume item's high is shown as the bar's volume, followed by the two average
                // labels colored to match their lines.
                str = String.format("VOL" + ":%s\t\t\t<font color=\"%s\">%s</font>\t\t\t<font color=\"%s\">%s</font>",
                    volumeItem.getHigh(), XMA5COLORSTR, ma5, XMA10COLORSTR, ma10);
                mStickTitle.setText(Html.fromHtml(str));
                // The y coordinate is wrapped into the volume chart's height so its crosshair
                // stays inside it; a y of 650 on a 300 pixel high chart becomes 50.
                maStickChart.setTouchPoint(new PointF(maslipcandlestickchart.getTouchPoint().x, maslipcandlestickchart.getTouchPoint().y % maStickChart.getHeight()));
                maStickChart.setDisplayCrossXOnTouch(true);
                maStickChart.setDisplayCrossYOnTouch(false);
                maStickChart.postInvalidate();
            }
        });
    }

    /**
     * Mirrors initMASlipCandleStickChart for the volume chart, then sends the first data request
     * once both charts are configured.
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
        // The fixed range is a starting scale before data arrives, as on the candle chart.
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
        maStickChart.setLineData(new ArrayList<>());
        maStickChart.setStickData(new ListDataSource<>(volc));
        maStickChart.setOnDisplayCursorListener(new OnCursorChangedListener() {
            @Override
            public void onCursorChanged(Chart chart, int displayFrom, int displayNumber) {
                // Keeps the candle chart's visible range in step when the volume chart is scrolled
                // or zoomed.
                maslipcandlestickchart.setDisplayFrom(displayFrom);
                maslipcandlestickchart.setDisplayNumber(displayNumber);
                maslipcandlestickchart.postInvalidate();
            }
        });

        maStickChart.setOnTouchGestureListener(onTouchGestureListener);
        // Does the same title update as the candle chart's listener, but also shows the vertical
        // crosshair line on the candle chart.
        maStickChart.setTouchedIndexListener(new OnSelectedIndexListener() {
            @Override
            public void onSelectedIndexChanged(ChartTouchSource source, int touchedIndex) {
                mSelectedIndex = touchedIndex;
                VolumeItem volumeItem = maStickChart.getStickData().get(touchedIndex);
                CandleItem candleItem = (CandleItem) maslipcandlestickchart.getStickData().get(touchedIndex);
                String ma5, ma10;
                if (maslipcandlestickchart.getLinesData().get(0).getLineData().size() > touchedIndex) {
                    ma5 = maslipcandlestickchart.getLinesData().get(0).getTitle() + ":" + StringFormatUtil.getFormatNumber(maslipcandlestickchart.getLinesData().get(0).getLineData().get(touchedIndex).getValue());
                } else {
                    ma5 = "";
                }
                if (maslipcandlestickchart.getLinesData().get(1).getLineData().size() > touchedIndex) {
                    ma10 = maslipcandlestickchart.getLinesData().get(1).getTitle() + ":" + StringFormatUtil.getFormatNumber(maslipcandlestickchart.getLinesData().get(1).getLineData().get(touchedIndex).getValue());
                } else {
                    ma10 = "";
                }

                String str = String.format("%s:%s\t%s:%s\t%s:%s\t%s:%s",
                    mContext.getResources().getString(R.string.kline_open), candleItem.getOpen() + "  ",
                    mContext.getResources().getString(R.string.kline_high), candleItem.getHigh() + "  ",
                    mContext.getResources().getString(R.string.kline_di), candleItem.getLow() + "  ",
                    mContext.getResources().getString(R.string.kline_close), candleItem.getClose() + "  ");
                mCandleTitle.setText(Html.fromHtml(str));
                str = String.format("VOL" + ":%s\t\t\t<font color=\"%s\">%s</font>\t\t\t<font color=\"%s\">%s</font>",
                    volumeItem.getHigh(), XMA5COLORSTR, ma5, XMA10COLORSTR, ma10);
                mStickTitle.setText(Html.fromHtml(str));

                // Moves the candle chart's crosshair to the volume chart's touch x, with y wrapped
                // into the candle chart's height.
                maslipcandlestickchart.setTouchPoint(new PointF(maStickChart.getTouchPoint().x, maStickChart.getTouchPoint().y % maslipcandlestickchart.getHeight()));
                maslipcandlestickchart.setDisplayCrossXOnTouch(true);
                maslipcandlestickchart.setDisplayCrossYOnTouch(true);
                maslipcandlestickchart.postInvalidate();
            }
        });
        // Runs last because the response rebuilds both charts, which must already have their
        // listeners and data sources.
        updateKlineData();
    }

    /**
     * Same running then sliding average as initMA, computed over volume bars, each value read
     * through getHigh.
     */
    private List<MovingAveragePoint> initVMA(int cn) {
        if (cn < 2) {
            return null;
        }
        float cum = 0f;
        List<MovingAveragePoint> result = new ArrayList<>();
        for (int i = 0; i < volc.size(); i++) {
            float val = (float) volc.get(i).getHigh();
            float xval;
            if (i < cn) {
                cum += val;
                xval = cum / (i + 1);
            } else {
                cum = cum + val - (float) volc.get(i - cn).getHigh();
                xval = cum / cn;
            }

            result.add(new MovingAveragePoint(xval, volc.get(i).getDate()));
        }
        return result;
    }

    /**
     * Binds the views, applies the saved language, sets the period from mCheck and sets up both
     * charts, whose setup ends with the first request.
     */
    private void initView() {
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
        maslipcandlestickchart = findViewById(R.id.maslipcandlestickchart);
        maStickChart = findViewById(R.id.mastickchart);
        mCandleTitle = findViewById(R.id.candle_title);
        mStickTitle = findViewById(R.id.stick_title);
        mControl = findViewById(R.id.segment_control);
        mScale = findViewById(R.id.kline_scale);
        mScale.setOnClickListener(this);
        chooseLanguage();
        // Type 3 makes updateKlineData call the presenter on the calling thread.
        mType = 3;
        // Restores the period strings for the incoming mCheck; values outside 1 to 7, such as 0
        // from a bundle without "check", leave the field defaults in place.
        switch (mCheck) {
            case 1:
                mBcDateStr = 60 + "";
                mHbDateStr = "001";
                break;
            case 2:
                mBcDateStr = 300 + "";
                mHbDateStr = "005";
                break;
            case 3:
                mBcDateStr = 900 + "";
                mHbDateStr = "015";
                break;
            case 4:
                mBcDateStr = 1800 + "";
                mHbDateStr = "030";
                break;
            case 5:
                mBcDateStr = 3600 + "";
                mHbDateStr = "060";
                break;
            case 6:
                mBcDateStr = 86400 + "";
                mHbDateStr = "100";
                break;
            case 7:
                mBcDateStr = 604800 + "";
                mHbDateStr = "200";
                break;

        }

        setSelected(mCheck);
        initMASlipCandleStickChart();
        initMAStickChart();
    }

    //读取URL返回的内容并转为字符串
    public static String readParse(String urlPath) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int len = 0;
        URL url = new URL(urlPath);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // The nested finally blocks close the stream and disconnect even when reading throws, and
        // any IOException still reaches the caller.
        try {
            InputStream inStream = conn.getInputStream();
            try {
                while ((len = inStream.read(data)) != -1) {
                    outStream.write(data, 0, len);
                }
            } finally {
                inStream.close();
            }
        } finally {
            conn.disconnect();
        }
        return new String(outStream.toByteArray());
    }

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
     * Highlights the date button for index and shows only its underline; the reset first hides all
     * underlines so only one can be visible.
     */
    private void setSelected(int index) {
        mDate1.setSelected(index == 1);
        mDate2.setSelected(index == 2);
        mDate3.setSelected(index == 3);
        mDate4.setSelected(index == 4);
        mDate5.setSelected(index == 5);
        mDate6.setSelected(index == 6);
        mDate7.setSelected(index == 7);
        resetLineVisibility();
        switch (index) {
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

    /**
     * The same gesture is forwarded to both charts so their crosshairs move together. The last
     * position is kept for setLocate.
     */
    private TouchGestureListener onTouchGestureListener = new TouchGestureListener() {
        @Override
        public void onTouchDown(ChartTouchSource source, MotionEvent e) {
            super.onTouchDown(source, e);
            maslipcandlestickchart.touchDown(new PointF(e.getX(), e.getY()));
            maStickChart.touchDown(new PointF(e.getX(), e.getY()));
            mTouchX = e.getX();
            mTouchY = e.getY();
        }

        @Override
        public void onTouchMoved(ChartTouchSource source, MotionEvent e) {
            super.onTouchMoved(source, e);
            maslipcandlestickchart.touchMoved(new PointF(e.getX(), e.getY()));
            maStickChart.touchMoved(new PointF(e.getX(), e.getY()));
            mTouchX = e.getX();
            mTouchY = e.getY();
        }

        @Override
        public void onTouchUp(ChartTouchSource source, MotionEvent e) {
            super.onTouchUp(source, e);
            maslipcandlestickchart.touchUp(new PointF(e.getX(), e.getY()));
            maStickChart.touchUp(new PointF(e.getX(), e.getY()));
            mTouchX = e.getX();
            mTouchY = e.getY();
        }
    };

    //在两个图表上显示传入位置的十字线和数值
    private void setLocate(int index) {
        // Reapplies the touch down at the last stored position so both charts show a cursor
        // without a new gesture; index must be within the stick data.
        maslipcandlestickchart.setOnTouchGestureListener(onTouchGestureListener);
        maslipcandlestickchart.touchDown(new PointF(mTouchX, mTouchY));
        maStickChart.touchDown(new PointF(mTouchX, mTouchY));
        // Reads the same candle, average and volume values as the touch listeners, but formats the
        // averages with getAmountFormatNumber.
        CandleItem candleItem = (CandleItem) maslipcandlestickchart.getStickData().get(index);
        String ma5, ma10;
        if (maslipcandlestickchart.getLinesData().get(0).getLineData().size() > index) {
            ma5 = maslipcandlestickchart.getLinesData().get(0).getTitle() + ":" + StringFormatUtil.getAmountFormatNumber(maslipcandlestickchart.getLinesData().get(0).getLineData().get(index).getValue());
        } else {
            ma5 = "";
        }
        if (maslipcandlestickchart.getLinesData().get(1).getLineData().size() > index) {
            ma10 = maslipcandlestickchart.getLinesData().get(1).getTitle() + ":" + StringFormatUtil.getAmountFormatNumber(maslipcandlestickchart.getLinesData().get(1).getLineData().get(index).getValue());
        } else {
            ma10 = "";
        }

        String str = String.format("%s:%s\t%s:%s\t%s:%s\t%s:%s",
            mContext.getResources().getString(R.string.kline_open), candleItem.getOpen() + "  ",
            mContext.getResources().getString(R.string.kline_high), candleItem.getHigh() + "  ",
            mContext.getResources().getString(R.string.kline_di), candleItem.getLow() + "  ",
            mContext.getResources().getString(R.string.kline_close), candleItem.getClose() + "  ");
        mCandleTitle.setText(Html.fromHtml(str));
        VolumeItem volumeItem = maStickChart.getStickData().get(index);
        str = String.format("VOL" + ":%s\t\t\t<font color=\"%s\">%s</font>\t\t\t<font color=\"%s\">%s</font>",
            volumeItem.getHigh(), XMA5COLORSTR, ma5, XMA10COLORSTR, ma10);
        mStickTitle.setText(Html.fromHtml(str));
        // Each chart takes the other's touch point in turn, so both end with the candle chart's
        // point and draw their crosshairs together.
        maStickChart.setTouchPoint(maslipcandlestickchart.getTouchPoint());
        maStickChart.setDisplayCrossXOnTouch(true);
        maStickChart.postInvalidate();
        maslipcandlestickchart.setTouchPoint(maStickChart.getTouchPoint());
        maslipcandlestickchart.setDisplayCrossXOnTouch(true);
        maslipcandlestickchart.setDisplayCrossYOnTouch(true);
        maslipcandlestickchart.postInvalidate();
        // The candle chart's cross lines are shown on both axes, so the selection stays visible
        // after the redraw.
        maslipcandlestickchart.getCrossLines().setDisplayCrossX(true);
        maslipcandlestickchart.getCrossLines().setDisplayCrossY(true);
    }

    private void updateKlineData() {
        // Types 1 and 2 run the request on a new thread, with type 1 falling through to the code
        // for type 2; errors there are only printed.
        switch (mType) {
            case 1:

            case 2:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mPresenter.requestKData(mBcDateStr, mExchangeCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case 3:
                mPresenter.requestKData(mBcDateStr, mExchangeCode);
                break;
        }
    }

    /**
     * Rebuilds the MA5 and MA10 series from ohlc and sets the candle chart's visible window before
     * swapping in the new data.
     */
    private void updateMASlipCandleStickChart() {
        List<LineSeries<MovingAveragePoint>> linesData = new ArrayList<>();
        LineSeries<MovingAveragePoint> ma5 = new LineSeries<>();
        ma5.setTitle("MA5");
        ma5.setLineColor(XMA5COLOR);
        ma5.setLineData(initMA(5));
        linesData.add(ma5);
        LineSeries<MovingAveragePoint> ma10 = new LineSeries<>();
        ma10.setTitle("MA10");
        ma10.setLineColor(XMA10COLOR);
        ma10.setLineData(initMA(10));
        linesData.add(ma10);
        maslipcandlestickchart.setLinesData(linesData);
        // The daily period (mIsDaily) starts 50 bars from the end and allows the whole list to be
        // shown.
        if (mIsDaily) {
            maslipcandlestickchart.setDisplayFrom(Math.max(0, ohlc.size() - 50));
            maslipcandlestickchart.setDisplayNumber(ohlc.size());
            maslipcandlestickchart.setMinDisplayNumber(10);
        } else if (ohlc.size() < 10) {
            maslipcandlestickchart.setDisplayFrom(0);
            maslipcandlestickchart.setDisplayNumber(ohlc.size());
            maslipcandlestickchart.setMinDisplayNumber(ohlc.size());
        } else {
            maslipcandlestickchart.setDisplayFrom(Math.max(0, ohlc.size() - 50));
            maslipcandlestickchart.setDisplayNumber(Math.min(50, ohlc.size()));
            maslipcandlestickchart.setMinDisplayNumber(10);
        }
        maslipcandlestickchart.setStickData(new ListDataSource<>(ohlc));
        maslipcandlestickchart.postInvalidate();
    }

    /**
     * Uses the same window rules as the candle chart except for the daily case; testing ohlc's
     * size while using volc's is sound only because createKData keeps them equal.
     */
    private void updateMAStickChart() {
        if (ohlc.size() >= 10) {
            maStickChart.setDisplayFrom(Math.max(0, volc.size() - 50));
            maStickChart.setDisplayNumber(Math.min(50, volc.size()));
            maStickChart.setMinDisplayNumber(10);
        } else {
            maStickChart.setDisplayFrom(0);
            maStickChart.setDisplayNumber(volc.size());
            maStickChart.setMinDisplayNumber(volc.size());
        }
        maStickChart.setStickData(new ListDataSource<VolumeItem>(volc));
        maStickChart.postInvalidate();
        // The stored index is restored once, on the first update, and only when it lies within the
        // loaded bars; later period changes keep the user's own touches.
        if (mRequest == 0 && mSelectedIndex < ohlc.size()) {
            setLocate(mSelectedIndex);
        }
        mRequest++;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lists, presenter and context must exist before initView, since it hands the lists to
        // the charts and sends the first request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kline_horzinal);
        mPresenter = new KLineHorNewPresenter(this);
        mContext = this;
        ohlc = new ArrayList<>();
        volc = new ArrayList<>();
        //解析传递过来的数据
        initData();
        //初始化控件
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // The scale button and back both return the current index and period to the caller through
        // the result intent.
        switch (v.getId()) {
            case R.id.kline_scale:
                Intent intent = new Intent();
                intent.putExtra("index", mSelectedIndex);
                intent.putExtra("check", mCheck);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Each period button clears or sets mIsDaily, records mCheck, highlights itself, sets
            // the period strings and axis date format, then requests new bars; the new data
            // replaces ohlc and volc in onUpdateKData.
            case R.id.kline_date_1:
                mIsDaily = false;
                mCheck = 1;
                setSelected(1);
                mBcDateStr = 60 + "";
                mHbDateStr = "001";
                maslipcandlestickchart.setAxisXDateTargetFormat("HH:mm");
                maStickChart.setAxisXDateTargetFormat("HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_2:
                mIsDaily = false;
                mCheck = 2;
                setSelected(2);
                mBcDateStr = 300 + "";
                mHbDateStr = "005";
                maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_3:
                mIsDaily = false;
                mCheck = 3;
                setSelected(3);
                mBcDateStr = 900 + "";
                mHbDateStr = "015";
                maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_4:
                mIsDaily = false;
                mCheck = 4;
                setSelected(4);
                mBcDateStr = 1800 + "";
                mHbDateStr = "030";
                maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_5:
                mIsDaily = false;
                mCheck = 5;
                setSelected(5);
                mBcDateStr = 3600 + "";
                mHbDateStr = "060";
                maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_6:
                // The daily period is the only one that sets mIsDaily, which selects the wider
                // display window in updateMASlipCandleStickChart.
                mIsDaily = true;
                mCheck = 6;
                setSelected(6);
                mBcDateStr = 86400 + "";
                mHbDateStr = "100";
                maslipcandlestickchart.setAxisXDateTargetFormat("MM/dd");
                maStickChart.setAxisXDateTargetFormat("MM/dd");
                updateKlineData();
                break;
            case R.id.kline_date_7:
                mIsDaily = false;
                mCheck = 7;
                setSelected(7);
                mBcDateStr = 604800 + "";
                mHbDateStr = "200";
                maslipcandlestickchart.setAxisXDateTargetFormat("MM/dd");
                maStickChart.setAxisXDateTargetFormat("MM/dd");
                updateKlineData();
                break;
        }
    }


    @Override
    public void setPresenter(KLineHorNewContract.Presenter presenter) {

    }

    @Override
    public void showLoadingWindow() {

    }

    @Override
    public void closeLoadingWindow() {
        dismissLoading();
    }

    @Override
    public void onUpdateKData(final List<KLine.KLineItem> data) {
        // Hands the list rebuild and chart refresh to updateUI; a null item list leaves both
        // charts unchanged.
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (createKData(data)) {
                    updateMASlipCandleStickChart();
                    updateMAStickChart();
                }
            }
        });
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    @Override
    public void onBackPressed() {
        // Sets the same result as the scale button before finishing, so the caller receives the
        // index and period either way.
        Intent intent = new Intent();
        intent.putExtra("index", mSelectedIndex);
        intent.putExtra("check", mCheck);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    public double getDouble(String info) {
        // Double.valueOf throws NumberFormatException for text that is not a number and
        // NullPointerException for null.
        return Double.valueOf(info);
    }

    public String getBtcUrl(String url) {
        return "";
    }

    public String getLtcUrl(String url) {
        return "";
    }
}
