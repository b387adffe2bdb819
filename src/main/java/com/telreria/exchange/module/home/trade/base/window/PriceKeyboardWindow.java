/*
 * Pops up a numeric keypad for entering a trade price in two linked fields: a coin price on the
 * left and a money value on the right, where money = price × mMoneyRate. mCurrentInputType chooses
 * which field the digit, dot, delete and long-press delete-all keys edit. After each edit the
 * other field is recomputed from it and trailing zeros are trimmed through KeyboardController. The
 * switch, or a tap on either field's layout, changes the active side and swaps the two sides' font
 * size and color. show should run before any key input because it sets the rate and fills both
 * fields.
 */
package com.telreria.exchange.module.home.trade.base.window;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseWindow;
import com.telreria.exchange.databinding.WindowKeyboardPriceBinding;
import com.telreria.exchange.util.StringFormatUtil;

/**
 * 交易界面弹出的输入价格窗口。 分成左右两个逻辑部分，默认输入的是左侧逻辑 左侧逻辑：输入或者选择价格，然后计算对应的金额
 * 右侧逻辑：输入或者选择金额，然后计算对应的价格
 */
public class PriceKeyboardWindow extends BaseWindow<WindowKeyboardPriceBinding>
        implements View.OnClickListener, View.OnLongClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * The active side is drawn at LARGE_FONT and the inactive side at SMALL_FONT.
     */
    private static final float LARGE_FONT = 24;
    private static final float SMALL_FONT = 16;

    private static final int INPUT_TYPE_COIN = 0;
    private static final int INPUT_TYPE_MONEY = 1;
    /**
     * Starts on the coin price side, which matches the switch being unchecked.
     */
    private int mCurrentInputType = INPUT_TYPE_COIN;

    private OnPriceConfirmListener onPriceConfirmListener;

    /**
     * Stays 0 until show sets it; with 0 every computed money value is 0.
     */
    private double mMoneyRate = 0;// 钱的对应比例
    private boolean mIsBuy;
    private double mTotal = 0;


    private KeyboardController mKeyboardController; //键盘控制器

    public PriceKeyboardWindow(Context context) {
        super(context);
        mKeyboardController = new KeyboardController();
    }

    public PriceKeyboardWindow(Context context, int defStyleAttr, int defStyleRes) {
        super(context, defStyleAttr, defStyleRes);
        mKeyboardController = new KeyboardController();
    }

    //计算金额
    private double calculateMoney(String price) {
        double tempPrice = Double.valueOf(price);
        // Example: price "2.5" with rate 7 gives 17.5.
        return tempPrice * mMoneyRate;
    }



    //计算价格
    private double calculatePrice(String money) {
        double tempMoney = Double.valueOf(money);
        double price;
        // A rate of 0 or below gives a price of 0 instead of dividing; otherwise money "14" with
        // rate 7 gives 2.
        if (mMoneyRate > 0) {
            price = tempMoney / mMoneyRate;
        } else {
            price = 0;
        }
        return price;
    }

    //删除一个数字
    private void delete() {
        // Removes the last character from the active field, then recomputes the other field from
        // what is left.
        if (mCurrentInputType == INPUT_TYPE_COIN) { //左侧删除逻辑
            mKeyboardController.removeFromEnd(mDataBinding.textUnitPrice);
            updateMoney();
        } else {
            mKeyboardController.removeFromEnd(mDataBinding.textUnitMoney);
            updatePrice();
        }
    }

    //完全删除
    private void deleteAll() {
        // Reached only from a long press on the delete key; it clears the active field and
        // recomputes the other one.
        if (mCurrentInputType == INPUT_TYPE_COIN) { //左侧逻辑完全删除
            mKeyboardController.deleteAll(mDataBinding.textUnitPrice);
            updateMoney();
        } else {
            mKeyboardController.deleteAll(mDataBinding.textUnitMoney);
            updatePrice();
        }
    }

    //输入一个数字
    private void input(int resId) {
        // The controller turns the pressed key's id into the text to append.
        String value = mKeyboardController.convertInput(resId);
        if (mCurrentInputType == INPUT_TYPE_COIN) { //左侧逻辑输入数字
            // The controller's limit check uses 7 for the price field and 2 for the money field.
            // When the limit is hit the key is ignored and nothing is recomputed.
            if (!mKeyboardController.isInputLengthLimit(mDataBinding.textUnitPrice, 7)) {
                double price = 99999;
                // addToEnd gets a cap of 99999. When it returns true the field is reformatted with
                // getFormatNumber. Either way, the money field is then recomputed from the price
                // text.
                if (mKeyboardController.addToEnd(value, price, mDataBinding.textUnitPrice)) {
                    mDataBinding.textUnitPrice.setText(StringFormatUtil.getFormatNumber(mDataBinding.textUnitPrice.getText().toString()));
                }
                updateMoney();
            }
        } else {
            if (!mKeyboardController.isInputLengthLimit(mDataBinding.textUnitMoney, 2)) {
                double price = 99999;
                if (mKeyboardController.addToEnd(value, price, mDataBinding.textUnitMoney)) {
                    // The money side is reformatted with getLegalPriceStr, the same formatter
                    // updateMoney uses, then the price is recomputed from it.
                    String tempStr = StringFormatUtil.getLegalPriceStr(mDataBinding.textUnitMoney.getText().toString());
                    mDataBinding.textUnitMoney.setText(tempStr);
                }
                updatePrice();
            }
        }
    }

    //设置右边的状态
    private void setMoneyState(boolean isChecked) {
        // Checked means money is the active side: large black text. setPriceState does the reverse
        // for the price side, so only one side is emphasized.
        if (isChecked) {
            mDataBinding.textMoneyTips.setTextSize(LARGE_FONT);
            mDataBinding.textMoneyTips
                    .setTextColor(mContext.getResources().getColor(R.color.colorCommonTextBlack));

            mDataBinding.textUnitMoney.setTextSize(LARGE_FONT);
            mDataBinding.textUnitMoney
                    .setTextColor(mContext.getResources().getColor(R.color.colorCommonTextBlack));

        } else {
            mDataBinding.textMoneyTips.setTextSize(SMALL_FONT);
            mDataBinding.textMoneyTips
                    .setTextColor(mContext.getResources().getColor(R.color.colorPrimaryGray));

            mDataBinding.textUnitMoney.setTextSize(SMALL_FONT);
            mDataBinding.textUnitMoney
                    .setTextColor(mContext.getResources().getColor(R.color.colorPrimaryGray));
        }
    }

    //设置左边的状态
    private void setPriceState(boolean isChecked) {
        if (isChecked) {
            mDataBinding.textPriceTips.setTextSize(SMALL_FONT);
            mDataBinding.textPriceTips
                    .setTextColor(mContext.getResources().getColor(R.color.colorPrimaryGray));

            mDataBinding.textUnitPrice.setTextSize(SMALL_FONT);
            mDataBinding.textUnitPrice
                    .setTextColor(mContext.getResources().getColor(R.color.colorPrimaryGray));
        } else {
            mDataBinding.textPriceTips.setTextSize(LARGE_FONT);
            mDataBinding.textPriceTips
                    .setTextColor(mContext.getResources().getColor(R.color.colorCommonTextBlack));

            mDataBinding.textUnitPrice.setTextSize(LARGE_FONT);
            mDataBinding.textUnitPrice
                    .setTextColor(mContext.getResources().getColor(R.color.colorCommonTextBlack));
        }
    }

    //切换输入类型
    private void switchInputType(boolean isChecked) {
        // The switch's checked state maps directly to the input side: checked means money,
        // unchecked means coin.
        mCurrentInputType = isChecked ? INPUT_TYPE_MONEY : INPUT_TYPE_COIN;
    }

    //移除金额小数点后的0
    private void trimMoneyZero() {
        mKeyboardController.trimZero(mDataBinding.textUnitMoney);
    }

    //移除小数点后的0
    private void trimPriceZero() {
        mKeyboardController.trimZero(mDataBinding.textUnitPrice);
    }

    /**
     * Used after show fills both fields, so neither field starts with trailing zeros.
     */
    private void trimZero() {
        trimPriceZero();
        trimMoneyZero();
    }

    //更新金额
    private void updateMoney() {
        // Formats price × rate from the price field, writes it to the money field, then trims
        // trailing zeros from it.
        String show = StringFormatUtil
                .getLegalPriceStr(calculateMoney(mDataBinding.textUnitPrice.getText().toString()));
        mDataBinding.textUnitMoney.setText(show);
        trimMoneyZero();
    }

    //更新价格
    private void updatePrice() {
        // The inverse of updateMoney: money ÷ rate is formatted as a price and written to the
        // price field.
        String show = StringFormatUtil
                .getFormatNumber(calculatePrice(mDataBinding.textUnitMoney.getText().toString()));
        mDataBinding.textUnitPrice.setText(show);
        trimPriceZero();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.window_keyboard_price;
    }

    @Override
    protected void onBind(WindowKeyboardPriceBinding binding) {
        setOutTouchable(true);
        setCancelable(true);

        binding.layoutBase.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnKey0.setOnClickListener(this);
        binding.btnKey1.setOnClickListener(this);
        binding.btnKey2.setOnClickListener(this);
        binding.btnKey3.setOnClickListener(this);
        binding.btnKey4.setOnClickListener(this);
        binding.btnKey5.setOnClickListener(this);
        binding.btnKey6.setOnClickListener(this);
        binding.btnKey7.setOnClickListener(this);
        binding.btnKey8.setOnClickListener(this);
        binding.btnKey9.setOnClickListener(this);
        binding.btnKeyDot.setOnClickListener(this);
        // Toggling the switch runs onCheckedChanged, which changes the input side and both sides'
        // styles together.
        binding.switchState.setOnCheckedChangeListener(this);
        binding.btnKeyDelete.setOnClickListener(this);
        binding.layoutPrice.setOnClickListener(this);
        binding.layoutMoney.setOnClickListener(this);
        // A long press on delete clears the whole field; a short press removes one character.
        binding.btnKeyDelete.setOnLongClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switchState:
                // The input type and both styles are updated together, so the emphasized side
                // always matches the side that receives keys.
                switchInputType(isChecked);
                setPriceState(isChecked);
                setMoneyState(isChecked);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnKey0:
            case R.id.btnKey1:
            case R.id.btnKey2:
            case R.id.btnKey3:
            case R.id.btnKey4:
            case R.id.btnKey5:
            case R.id.btnKey6:
            case R.id.btnKey7:
            case R.id.btnKey8:
            case R.id.btnKey9:
            case R.id.btnKeyDot:
                input(v.getId());
                break;
            case R.id.btnKeyDelete:
                delete();
                break;
            // A background tap dismisses first and then reports onPriceCancel to the listener, if
            // one is set.
            case R.id.layoutBase:
                dismiss();
                if (onPriceConfirmListener != null)
                    onPriceConfirmListener.onPriceCancel();
                break;
            case R.id.btnConfirm:
                // The price field's text is sent even when the money side is active, because that
                // field is kept recomputed. This branch does not dismiss the window.
                if (onPriceConfirmListener != null)
                    onPriceConfirmListener.onPriceConfirm(mDataBinding.textUnitPrice.getText().toString());
                break;
            case R.id.layoutPrice:
                switchInputType(false);
                setPriceState(false);
                setMoneyState(false);
                // The switch's listener fires only if its checked state actually changes, and it
                // then applies the same unchecked state again.
                mDataBinding.switchState.setChecked(false);
                break;
            case R.id.layoutMoney:
                switchInputType(true);
                setPriceState(true);
                setMoneyState(true);
                // Mirrors the price-layout branch: the money side becomes active and the switch is
                // set to checked.
                mDataBinding.switchState.setChecked(true);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.btnKeyDelete:
                deleteAll();
                // Returning true consumes the long press, so the short-press delete in onClick
                // does not also run.
                return true;
            default:
                return false;
        }
    }

    public void setOnPriceConfirmListener(OnPriceConfirmListener onPriceConfirmListener) {
        this.onPriceConfirmListener = onPriceConfirmListener;
    }

    /**
     * @param parent    显示响应的view
     * @param isBuy     是否是买操作
     * @param price     单价
     * @param total     总量
     * @param moneyRate 货币对应的比率
     */
    public void show(View parent, boolean isBuy, double price, double total, double moneyRate,
                     String unitCoin, String unitMoney) {
        showFullWindow(parent);
        mIsBuy = isBuy;
        mTotal = total;
        // The rate must be set here before the fields are filled, since the money value below is
        // derived from it.
        mMoneyRate = moneyRate;

        mDataBinding.textLeftCoin.setText(unitCoin);
        mDataBinding.textRightMoney.setText(unitMoney);

        // The same keyboard_price string is filled with the coin unit for the left label and the
        // money unit for the right label.
        mDataBinding.textPriceTips.setText(String
                .format(mContext.getResources().getString(R.string.keyboard_price), unitCoin));
        mDataBinding.textMoneyTips.setText(String
                .format(mContext.getResources().getString(R.string.keyboard_price), unitMoney));

        mDataBinding.textUnitPrice.setText(StringFormatUtil.getFormatNumber(price));
        // Seeds the money field from the given price. For example, price 2 with rate 7 shows 14.
        mDataBinding.textUnitMoney.setText(StringFormatUtil.getLegalPriceStr(price * mMoneyRate));
        trimZero();
    }


    public interface OnPriceConfirmListener {
        void onPriceConfirm(String price);

        void onPriceCancel();
    }
}
