package com.telreria.exchange.module.user.account.util;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 账号工具: checks on accounts (mainland mobile number or e-mail) and resident identity-card numbers.
 */
public class Utils {

    /** Same values as HttpManagerNewImpl.ACCOUNT_TYPE_PHONE / ACCOUNT_TYPE_EMAIL. */
    private static final int ACCOUNT_TYPE_PHONE = 1;
    private static final int ACCOUNT_TYPE_EMAIL = 2;
    private static final int ACCOUNT_TYPE_UNKNOWN = -1;

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern ID_NO_18 = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern ID_NO_15 = Pattern.compile("^\\d{15}$");

    private static final int[] ID_NO_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_NO_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * True when the field holds nothing but blanks.
     */
    public static boolean isEditTextEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * A mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean isMobilePhoneNumber(String account) {
        return account != null && MOBILE.matcher(account.trim()).matches();
    }

    public static boolean isEmail(String account) {
        return account != null && EMAIL.matcher(account.trim()).matches();
    }

    /**
     * A mobile number or an e-mail address.
     */
    public static boolean isRightAccount(String account) {
        return isMobilePhoneNumber(account) || isEmail(account);
    }

    /**
     * 1 for a mobile number, 2 for an e-mail address, -1 for neither.
     */
    public static int getAccountType(String account) {
        if (isMobilePhoneNumber(account)) {
            return ACCOUNT_TYPE_PHONE;
        }
        if (isEmail(account)) {
            return ACCOUNT_TYPE_EMAIL;
        }
        return ACCOUNT_TYPE_UNKNOWN;
    }

    /**
     * A resident identity-card number: 18 characters with a valid birth date and check character,
     * or the old 15-digit form with a valid birth date.
     */
    public static boolean isRightIdNo(String idNo) {
        if (idNo == null) {
            return false;
        }
        idNo = idNo.trim();
        if (ID_NO_18.matcher(idNo).matches()) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idNo.charAt(i) - '0') * ID_NO_WEIGHTS[i];
            }
            if (Character.toUpperCase(idNo.charAt(17)) != ID_NO_CHECK_CODES[sum % 11]) {
                return false;
            }
            return isRightDate(idNo.substring(6, 14));
        }
        if (ID_NO_15.matcher(idNo).matches()) {
            return isRightDate("19" + idNo.substring(6, 12));
        }
        return false;
    }

    /**
     * The birth date held in an identity-card number, as yyyy-MM-dd; "" when the number has none.
     */
    public static String getBirthFromIdNo(String idNo) {
        if (idNo == null) {
            return "";
        }
        idNo = idNo.trim();
        String date;
        if (idNo.length() == 18) {
            date = idNo.substring(6, 14);
        } else if (idNo.length() == 15) {
            date = "19" + idNo.substring(6, 12);
        } else {
            return "";
        }
        return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
    }

    /**
     * yyyyMMdd naming a real calendar day.
     */
    private static boolean isRightDate(String yyyyMMdd) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
        format.setLenient(false);
        try {
            return format.format(format.parse(yyyyMMdd)).equals(yyyyMMdd);
        } catch (java.text.ParseException e) {
            return false;
        }
    }
}
