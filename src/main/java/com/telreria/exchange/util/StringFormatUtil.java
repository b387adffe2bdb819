package com.telreria.exchange.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Number formats shown by the app, with fixed decimals: prices 8, amounts 4, legal (fiat) money 2.
 * Decimals past the limit are cut, not rounded (after the noise of double arithmetic is rounded
 * away). The keyboards trim the trailing zeros themselves.
 */
public class StringFormatUtil {

    private static final int PRICE_SCALE = 8;
    private static final int AMOUNT_SCALE = 4;
    private static final int LEGAL_SCALE = 2;

    private static BigDecimal toDecimal(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal toDecimal(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) ? BigDecimal.ZERO
                : BigDecimal.valueOf(value).round(new MathContext(12));
    }

    private static String cut(BigDecimal value, int scale) {
        return value.setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    public static String getFormatNumber(double value) {
        return cut(toDecimal(value), PRICE_SCALE);
    }

    public static String getFormatNumber(String value) {
        return cut(toDecimal(value), PRICE_SCALE);
    }

    public static String getAmountFormatNumber(double value) {
        return cut(toDecimal(value), AMOUNT_SCALE);
    }

    public static String getAmountFormatNumber(String value) {
        return cut(toDecimal(value), AMOUNT_SCALE);
    }

    public static String getLegalPriceStr(double value) {
        return cut(toDecimal(value), LEGAL_SCALE);
    }

    public static String getLegalPriceStr(String value) {
        return cut(toDecimal(value), LEGAL_SCALE);
    }

    /**
     * The plain value with no trailing zeros, e.g. 25.0 gives "25".
     */
    public static String getCommonFormatNumber(double value) {
        BigDecimal decimal = toDecimal(value);
        return decimal.signum() == 0 ? "0" : decimal.stripTrailingZeros().toPlainString();
    }

    public static SpannableString getTextViewPriceSpannable(String price) {
        return getTextViewPriceSpannable(price, 18f, 12);
    }

    /**
     * The integer part in intSize sp, the decimal part in decimalSize sp.
     */
    public static SpannableString getTextViewPriceSpannable(String price, float intSize, int decimalSize) {
        String text = price == null ? "" : price;
        SpannableString spannable = new SpannableString(text);
        int dot = text.indexOf('.');
        int intEnd = dot < 0 ? text.length() : dot;
        spannable.setSpan(new AbsoluteSizeSpan((int) intSize, true), 0, intEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (intEnd < text.length()) {
            spannable.setSpan(new AbsoluteSizeSpan(decimalSize, true), intEnd, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
