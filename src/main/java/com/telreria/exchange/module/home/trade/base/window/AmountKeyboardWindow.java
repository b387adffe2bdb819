/*
 * Popup numeric keypad for entering a trade amount, kept in step with a percentage seek bar. show
 * stores the side, price, available total and money rate, then fills the amount field. Each keypad
 * edit goes through KeyboardController and then refreshes the money line, the price line and the
 * bar, in that order. Moving the bar instead rewrites the amount from the percentage. The flags
 * mIsInit and mIsInputting keep the two directions from feeding back into each other.
 */
package com.telreria.exchange.module.home.trade.base.window;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseWindow;
import com.telreria.exchange.databinding.WindowKeyboardAmountBinding;
import com.telreria.exchange.util.StringFormatUtil;
import com.xw.repo.BubbleSeekBar;

public class AmountKeyboardWindow extends BaseWindow<WindowKeyboardAmountBinding> implements View.OnClickListener,
    View.OnLongClickListener, BubbleSeekBar.OnProgressChangedListener {

    private OnAmountConfirmListener onAmountConfirmListener;

    private boolean mIsBuy;
    /**
     * Parsed with Double.valueOf at every use, so it must hold a number string.
     */
    private String mPrice;
    /**
     * Source of the upper bound: for a buy it is divided by mPrice to get the maximum amount, and
     * for a sell it is the maximum amount itself. For example, a buy with 1000 at price 50 allows
     * at most 20.
     */
    private double mTotal;
    private double mMoneyRate;

    // 首次进度回调不处理，避免初始化时改动输入框的值
    private boolean mIsInit = true;

    // 此参数用于标记，在自定义键盘输入的情况下，不触发滑动条拖动时出现的事件。即不需要根据滑动条变化输入框的值
    private boolean mIsInputting;

    private KeyboardController mKeyboardController;

    public AmountKeyboardWindow(Context context) {
        super(context);

        mKeyboardController = new KeyboardController();
    }


    public interface OnAmountConfirmListener {

        /**
         * 确定回调
         * @param amount 输入的数量
         */
        void onAmountConfirm(String amount);

        /**
         * 取消回调
         */
        void onAmountCancel();

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_keyboard_amount;
    }

    @Override
    protected void onBind(WindowKeyboardAmountBinding dataBinding) {

        setOutTouchable(true);
        setCancelable(true);

        dataBinding.layoutBase.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
        dataBinding.seekBarAmount.setOnProgressChangedListener(this);

        dataBinding.btnKey0.setOnClickListener(this);
        dataBinding.btnKey1.setOnClickListener(this);
        dataBinding.btnKey2.setOnClickListener(this);
        dataBinding.btnKey3.setOnClickListener(this);
        dataBinding.btnKey4.setOnClickListener(this);
        dataBinding.btnKey5.setOnClickListener(this);
        dataBinding.btnKey6.setOnClickListener(this);
        dataBinding.btnKey7.setOnClickListener(this);
        dataBinding.btnKey8.setOnClickListener(this);
        dataBinding.btnKey9.setOnClickListener(this);
        dataBinding.btnKeyDot.setOnClickListener(this);
        dataBinding.btnKeyDelete.setOnClickListener(this);
        dataBinding.btnMax.setOnClickListener(this);
        dataBinding.btnKeyDelete.setOnLongClickListener(this);
    }


    /**
     * amount must not be null, since equals is called on it; an empty amount shows as 0. Money,
     * price and bar are all derived from the formatted text, and trailing zeros are trimmed last.
     */
    public void show(View view, boolean isBuy, String price, String amount, double total, double moneyRate, String coinFirstName, String coinSecondName) {
        showFullWindow(view);

        mIsBuy = isBuy;
        mPrice = price;
        mTotal = total;
        mMoneyRate = moneyRate;


        String amountTextValue = amount.equals("") ? "0" : amount;
        mDataBinding.textAmount.setText(StringFormatUtil.getAmountFormatNumber(amountTextValue));

        mDataBinding.textCoinTips.setText(String.format(mContext.getResources().getString(R.string.trade_coin_amount), coinFirstName));
        mDataBinding.textMoneyTips.setText(String.format(mContext.getResources().getString(R.string.trade_money), coinSecondName));

        if (isBuy) {
            mDataBinding.textAmountTips.setText(mContext.getResources().getString(R.string.buy_amount));
        } else {
            mDataBinding.textAmountTips.setText(mContext.getResources().getString(R.string.sell_amount));
        }
        updateMoney();
        updatePrice();
        updateProgress();
        trimAmountZero();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.layoutBase:
                if (onAmountConfirmListener != null) {
                    onAmountConfirmListener.onAmountCancel();
                }
                break;

            case R.id.btnConfirm:
                if (onAmountConfirmListener != null) {
                    onAmountConfirmListener.onAmountConfirm(mDataBinding.textAmount.getText().toString());
                }
                break;

            case R.id.btnMax:
                // This only sets the bar to 100; the amount field changes only if the bar reports
                // the change through onProgressChanged.
                mDataBinding.seekBarAmount.setProgress(100);
                break;

            case R.id.btnKeyDelete:
                delete();
                break;

            case R.id.btnKey1:
            case R.id.btnKey2:
            case R.id.btnKey3:
            case R.id.btnKey4:
            case R.id.btnKey5:
            case R.id.btnKey6:
            case R.id.btnKey7:
            case R.id.btnKey8:
            case R.id.btnKey9:
            case R.id.btnKey0:
            case R.id.btnKeyDot:
                input(v.getId());
                break;
        }
    }


    @Override
    public void onProgressChanged(int id, float progress) {

        // mIsInit is set true only at construction, so only the first progress callback over the
        // window's life is ignored, not the first after each show.
        if (mIsInit) {
            mIsInit = false;
        } else {
            // During a keypad edit, updateProgress moves the bar; skipping here keeps the typed
            // text from being overwritten by an amount recomputed from the percentage.
            if (!mIsInputting) {
                updateAmount(progress);
                updateMoney();
                updatePrice();
            }
        }
    }

    @Override
    public void getProgressOnActionUp(int id, float progress) {

    }

    @Override
    public void getProgressOnFinally(int id, float progress) {

    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so Android does not also deliver a click that
        // would delete one more character.
        if (v.getId() == R.id.btnKeyDelete) {
            deleteAll();
            return true;
        }
        return false;

    }


    /**
     * Sets the amount to progress percent of the maximum. For example, a sell with total 10 at
     * progress 25 gives 2.5. Results below 0.001, including every value at progress 0, are shown
     * as a plain 0.
     */
    private void updateAmount(float progress) {

        // 滑动条 - 改变Amount

        double amount = mIsBuy ? (mTotal / Double.valueOf(mPrice)) : mTotal;
        double temp = amount * progress / 100;

        if (temp < 0.001) {
            mDataBinding.textAmount.setText("0");
        } else {
            String textAmount = StringFormatUtil.getAmountFormatNumber(amount * progress / 100);
            mDataBinding.textAmount.setText(textAmount);
        }
    }


    /**
     * Writes price times the current amount into textPrice; for example, price 50 and amount 2.5
     * give 125. Non-numeric amount text makes Double.valueOf throw NumberFormatException.
     */
    private void updatePrice() {

        // 更新底部总计 == mAmount * 做单价

        String textPrice = mDataBinding.textAmount.getText().toString();

        double price = Double.valueOf(mPrice);
        double textPriceDouble = price * Double.valueOf(textPrice);

        mDataBinding.textPrice.setText(StringFormatUtil.getFormatNumber(textPriceDouble));
    }


    /**
     * Shows price times amount times mMoneyRate; for example, price 50, amount 2 and rate 7 give
     * 700.
     */
    private void updateMoney() {

        // 更新总金额 == mAmount * 价格 * 法币兑换率

        String textAmount = mDataBinding.textAmount.getText().toString();

        // 数量过小时按0计算
        double amountFloat = 0;
        try {
            // An empty field makes this parse throw. The exception is caught, and the empty text
            // then counts as 0 through the isEmpty check below.
            amountFloat = Double.valueOf(textAmount);

            if (amountFloat < 0.001) {
                textAmount = "0";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        double odds = Double.valueOf(mPrice);
        double textMoneyForRMB = odds * Double.valueOf(TextUtils.isEmpty(textAmount) ? "0" : textAmount);

        double moneyDouble = textMoneyForRMB * mMoneyRate;
        mDataBinding.textMoney.setText(StringFormatUtil.getLegalPriceStr(moneyDouble));
    }


    /**
     * Without a positive total there is no maximum to divide by, so the bar is left where it is.
     */
    private void updateProgress() {

        if (mTotal <= 0) {
            return;
        }

        // 更新滑动条
        // mAmount / mTotal

        double total = mIsBuy ? (mTotal / Double.valueOf(mPrice)) : mTotal;
        double amount = Double.valueOf(mDataBinding.textAmount.getText().toString());

        // Percent of the maximum, capped at 100. For example, a sell with total 10 and amount 4
        // gives 40, while amount 12 gives 120 and is shown as 100.
        double percent = amount / total * 100;

        if (percent >= 100) {
            percent = 100;
        }
        mDataBinding.seekBarAmount.setProgress((float) percent);
    }

    /**
     * Each keypad handler keeps mIsInputting raised for its whole run, so the bar moves made by
     * updateProgress do not write back into the field.
     */
    private void delete() {
        mIsInputting = true;
        mKeyboardController.removeFromEnd(mDataBinding.textAmount);
        updateMoney();
        updatePrice();
        updateProgress();
        mIsInputting = false;
    }

    private void input(int keyId) {
        mIsInputting = true;

        String input = mKeyboardController.convertInput(keyId);

        // Once two decimal places exist, every key, including the dot, is ignored; for example,
        // 1.25 blocks further input but 1.2 does not.
        if (!mKeyboardController.isInputLengthLimit(mDataBinding.textAmount, 2)) {
            double amountMax = mIsBuy ? (mTotal / Double.valueOf(mPrice)) : mTotal;

            // addToEnd clamps the text to the maximum and returns true when it does, and the
            // clamped value is then reformatted. For example, sell total 3, field 2 and key 5 give
            // 25, which is cut to 3.
            boolean isTout = mKeyboardController.addToEnd(input, amountMax, mDataBinding.textAmount);
            if (isTout) {
                mDataBinding.textAmount.setText(StringFormatUtil.getAmountFormatNumber(mDataBinding.textAmount.getText().toString()));
            }

            updateMoney();
            updatePrice();
            updateProgress();
        }

        mIsInputting = false;
    }


    private void deleteAll() {
        mIsInputting = true;
        mKeyboardController.deleteAll(mDataBinding.textAmount);
        updateMoney();
        updatePrice();
        updateProgress();
        mIsInputting = false;
    }

    /**
     * Called only at the end of show and not after keypad edits, so a typed value such as 1.50
     * keeps its zero.
     */
    private void trimAmountZero() {
        mKeyboardController.trimZero(mDataBinding.textAmount);
    }

    public void setOnAmountConfirmListener(OnAmountConfirmListener onAmountConfirmListener) {
        this.onAmountConfirmListener = onAmountConfirmListener;
    }

}
