/*
 * Parses a raw JSON chart response string into a KLine. code and msg are always copied, and the
 * data array is read only when code is "00000". Each row becomes open, high, low, close, volume
 * and time, and long series are thinned. Any parse error prints a stack trace and yields null. The
 * object-based convert throws, and the target/source hook does nothing.
 */
package com.telreria.exchange.module.home.home.viewmodel.converter.v1;

import android.text.TextUtils;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.common.http.BaseHttpResult;
import com.telreria.exchange.module.market.kline.data.KLine;
import com.telreria.exchange.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HMChartV1Converter extends BaseConverter<KLine, BaseHttpResult> {

    private double getDouble(String value) {
        return Double.valueOf(value);
    }

    @Deprecated
    @Override
    public KLine convert(BaseHttpResult entity) {
        throw new RuntimeException("this method is deprecated");
    }

    @Override
    public KLine convert(String source) {
        // Null or empty input is logged and returns null before any parsing.
        if (TextUtils.isEmpty(source)) {
            LogUtils.d("parseData", "No Response");
            return null;
        }

        try {

            JSONObject mkLineObject = new JSONObject(source);

//--------------------------------------- response start --------------------------------------

            String resCode = mkLineObject.getString("code");
            String resMessage = mkLineObject.getString("msg");

            KLine response = new KLine();
            response.setCode(resCode);
            response.setMsg(resMessage);

            // For any other code the KLine carries code and msg, and its data is left unset.
            if (!TextUtils.isEmpty(resCode) && resCode.equals("00000")) {
                String dataIdsStr = mkLineObject.getString("data");

//----------------------------------------- data start ----------------------------------


                JSONArray datas = new JSONArray(dataIdsStr);
                // An empty array also leaves data unset.
                if (datas != null && datas.length() != 0) {

                    List<KLine.KLineItem> result = new ArrayList<>();

                    float sliceCount = 90.f;
                    // Keeps one row in every sliceLevel. For example, 450 rows give floor(450 /
                    // 90) = 5, and rows 0, 5, 10 ... keep 90 points. Below 180 rows the level is
                    // 1, so every row is kept.
                    int sliceLevel = Math.max(1, (int) Math.floor(datas.length() / sliceCount));

                    for (int index = 0; index < datas.length(); index++) {
                        // Each row is positional: 0 time in milliseconds, 1 open, 2 high, 3 low, 4
                        // close, 5 volume. Values are turned into text, then parsed.
                        JSONArray dataBean = datas.getJSONArray(index);
                        // kline 时间 time ，close 收盘价， open 开盘价 ，high 最高价 ，low 最低价 ，volume 成交量

                        double open = getDouble(dataBean.get(1) + "");
                        // Every field is parsed before the slice check, so a malformed row fails
                        // the whole result even if it would be skipped.
                        double close = getDouble(dataBean.get(4) + "");
                        double high = getDouble(dataBean.get(2) + "");
                        double volume = getDouble(dataBean.get(5) + "");
                        double low = Double.parseDouble(dataBean.get(3) + "");
                        // Integer division to seconds: 123456789 becomes 123456.
                        long time = Long.parseLong(dataBean.get(0) + "") / 1000;

                        //每隔 sliceLevel 个数据保留一个
                        if (index % sliceLevel == 0) {

                            KLine.KLineItem item = new KLine.KLineItem();
                            item.setClose(close);
                            item.setOpen(open);
                            item.setHigh(high);
                            item.setVolume(volume);
                            item.setLow(low);
                            item.setTime(time);

                            result.add(item);
                        }
                    }

                    response.setData(result);

                }

//------------------------------------- data end -----------------------------------------
            }

            return response;

//--------------------------------- response end ------------------------------------------

        } catch (Exception e) {
            // After the trace, control falls through to return null.
            e.printStackTrace();
        }

        return null;

    }

    @Override
    protected void convert(KLine target, BaseHttpResult source) {
    }
}
