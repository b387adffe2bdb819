/*
 * Edits an amount TextView in place for the keypad window. It appends a character with a dot check
 * and an upper clamp, deletes one or all characters, limits decimal places and trims trailing
 * zeros. It holds no state: the text in the view is the only value it works on.
 */
package com.telreria.exchange.module.home.trade.base.window;

import android.widget.TextView;

import com.telreria.exchange.R;
import com.telreria.exchange.util.StringFormatUtil;

/**
 * 功能描述：键盘控制
 */
public class KeyboardController {

    // 判断是否为小数
    private boolean hasDot(String value) {
        return value.contains(".");
    }


    // 添加
    public boolean addToEnd(String input, double max, TextView textView) {

        String displayText = textView.getText().toString();
        // A second dot is rejected, the field is left unchanged, and false is returned.
        boolean inputInvalid = input.equals(".") && hasDot(displayText);

        if (!inputInvalid) {
            if (displayText.equals("0")) {
                // 原值为0时，输入“.”则追加，否则以输入替换
                if (input.equals(".")) {
                    displayText += input;
                } else {
                    displayText = input;
                }

            } else {
                displayText += input;
            }

            // 如果输入大于等于最大值，取最大值
            boolean isTout = false;
            // The clamp compares the whole new text. For example, max 3, text 2 and key 5 give 25,
            // which is replaced by the formatted max, and true is returned. With max 0, every key
            // clamps.
            if (Double.valueOf(displayText) >= max) {
                displayText = StringFormatUtil.getCommonFormatNumber(max);
                isTout = true;
            }
            textView.setText(displayText);
            return isTout;
        }
        return false;
    }


    // 按钮键盘数字转为字符串
    public String convertInput(int keyId) {
        String input;
        switch (keyId) {
            case R.id.btnKey0: input = "0"; break;
            case R.id.btnKey1: input = "1"; break;
            case R.id.btnKey2: input = "2"; break;
            case R.id.btnKey3: input = "3"; break;
            case R.id.btnKey4: input = "4"; break;
            case R.id.btnKey5: input = "5"; break;
            case R.id.btnKey6: input = "6"; break;
            case R.id.btnKey7: input = "7"; break;
            case R.id.btnKey8: input = "8"; break;
            case R.id.btnKey9: input = "9"; break;
            case R.id.btnKeyDot: input = "."; break;
            // Unrecognised IDs give an empty string.
            default: input = "";
        }
        return input;
    }

    // 删除所有
    public void deleteAll(TextView textView) {
        textView.setText("0");
    }


    // 小数位数是否超过限制值
    public boolean isInputLengthLimit(TextView textView, int max) {

        String value = textView.getText().toString();

        // 值为0时直接输入
        if (value.equals("0")) {
            // A lone 0 is never limited, so the first key always passes.
            return false;
        }

        // 小数输入
        int index = value.indexOf(".");
        if (index != -1) {
            // Counts the characters after the dot: for 1.25 that is 4 - 1 - 1 = 2, which reaches a
            // limit of 2. Text without a dot is never limited.
            if (value.length() - index - 1 >= max) {
                return true;
            }
        }
        return false;
    }


    // 删除字符
    public void removeFromEnd(TextView textView) {

        String displayText = textView.getText().toString();
        // Dropping the last character of 1.5 leaves 1. instead. A single character such as 7
        // becomes 0 rather than empty, and empty text stays empty.
        if (displayText.length() > 1) {
            displayText = displayText.substring(0, displayText.length() - 1);
            textView.setText(displayText);

        } else if (displayText.length() == 1) {
            textView.setText("0");
        }
    }

    // 取得文本框内需要删除的索引
    private int getRemoveIndex(CharSequence input) {

        // Returns the end index of the part to keep: trailing zeros of the decimals and a dangling
        // dot are dropped, whole numbers are kept. Examples: "1.500" gives 3 ("1.5"), "2.00"
        // gives 1 ("2"), "1.25" gives 4.
        int lengthTemp = input.length();
        char endValue;

        // For text without a dot, or for empty text, the full length is returned and nothing is
        // cut.
        if (lengthTemp > 0 && input.toString().indexOf('.') >= 0) {
            int index = lengthTemp; // 1、默认不移除
            lengthTemp--;

            while (lengthTemp > 0) {

                endValue = input.charAt(lengthTemp);

                if (endValue == '0') {
                    index = lengthTemp; // 2、当末尾为0，从此位移除
                    lengthTemp--;

                } else if (endValue == '.') {
                    index = lengthTemp; // 3、当末尾为. 从此位移除
                    break;

                } else {

                    break;
                }
            }

            return index;
        }

        return lengthTemp;
    }


    // 去掉末尾多余的0
    public void trimZero(TextView textView) {

        CharSequence input = textView.getText();
        // subSequence keeps positions from 0 up to, but not including, the index from
        // getRemoveIndex.
        textView.setText(input.subSequence(0, getRemoveIndex(input)));
    }
}
