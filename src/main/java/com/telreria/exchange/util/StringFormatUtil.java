package com.telreria.exchange.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formats shown by the app: prices with up to 8 decimals, amounts with up to 4, legal
 * (fiat) money with 2. Decimals past the limit are cut, not rounded, and trailing zeros dropped.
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
        return Double.isNaN(value) || Double.isInfinite(value) ? BigDecimal.ZERO : BigDecimal.valueOf(value);
    }

    private static String cut(BigDecimal value, int scale) {
        BigDecimal cut = value.setScale(scale, RoundingMode.DOWN);
        return cut.signum() == 0 ? "0" : cut.stripTrailingZeros().toPlainString();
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
        return toDecimal(value).setScale(LEGAL_SCALE, RoundingMode.DOWN).toPlainString();
    }

    public static String getLegalPriceStr(String value) {
        return toDecimal(value).setScale(LEGAL_SCALE, RoundingMode.DOWN).toPlainString();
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
