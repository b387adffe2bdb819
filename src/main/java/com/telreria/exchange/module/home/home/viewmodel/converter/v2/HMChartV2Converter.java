/*
 * Parses a raw JSON chart response string into a KLine holding only time and close for each point.
 * code and msg are always copied. For code "00000" the rows array inside the data object is read,
 * each row being a [time, close] pair. Every row is kept, and the time is stored as sent, without
 * V1's division to seconds. Missing keys or malformed rows are logged, and the result is null.
 */
package com.telreria.exchange.module.home.home.viewmodel.converter.v2;

import android.text.TextUtils;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.common.http.BaseHttpResult;
import com.telreria.exchange.module.market.kline.data.KLine;
import com.telreria.exchange.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HMChartV2Converter extends BaseConverter<KLine, BaseHttpResult> {
    private double getDouble(String value) {
        return Double.valueOf(value);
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

            // Other codes return a KLine with code and msg but no data.
            if (!TextUtils.isEmpty(resCode) && resCode.equals("00000")) {
                String dataIdsStr = mkLineObject.getString("data");

//----------------------------------------- data start ----------------------------------

                String rowsStr = new JSONObject(dataIdsStr).getString("rows");

                // data must be an object with a rows field. getString coerces the field to text,
                // which is parsed back into an array here. An empty array leaves data unset.
                JSONArray rows = new JSONArray(rowsStr);
                if (rows.length() != 0) {

                    List<KLine.KLineItem> result = new ArrayList<>();

                    // A level of 1 makes the index check below keep every row.
                    int sliceLevel = 1;

                    for (int index = 0; index < rows.length(); index++) {
                        JSONArray dataBean = rows.getJSONArray(index);

                        long time = dataBean.getLong(0) == 0 ? 0 : dataBean.getLong(0);
                        // A row with fewer than two items, or with non-numeric text, throws, and
                        // the whole result becomes null.
                        double close = dataBean.getDouble(1);

                        //每隔 sliceLevel 个数据保留一个
                        if (index % sliceLevel == 0) {

                            KLine.KLineItem item = new KLine.KLineItem();
                            item.setClose(close);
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
            // The error is logged through LogUtils, and control falls through to return null.
            LogUtils.exception(e);
        }

        return null;
    }
}
