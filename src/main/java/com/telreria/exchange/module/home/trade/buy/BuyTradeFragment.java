/*
 * Buy-side trade screen built on the shared trade fragment. Taps on the price and amount fields
 * open the custom keyboards for logged-in users and otherwise send them to login. The trade button
 * validates the input, then asks the presenter whether a trade password is needed. The answer
 * comes back through onNeedTradePassword, which either opens the password window or submits at
 * once, and a confirmed password submits with isShowPwd true.
 */
package com.telreria.exchange.module.home.trade.buy;

import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.databinding.FragmentBaseTradeBinding;
import com.telreria.exchange.module.home.trade.base.BaseTradeFragment;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;

public class BuyTradeFragment extends BaseTradeFragment<BuyTradePresenter> implements BuyTradeContract.View<BuyTradePresenter>
{
    @Override
    protected void onBind(FragmentBaseTradeBinding dataBinding)
    {
        super.onBind(dataBinding);
    }

    @Override
    protected BuyTradePresenter createPresenter()
    {
        return new BuyTradePresenter(getContext(), this);
    }

    @Override
    public void setPresenter(BuyTradePresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * The presenter also calls this with true when the server asks for a password, so input is
     * checked again before the window opens; false submits at once with an empty password and
     * isShowPwd false.
     */
    @Override
    public void onNeedTradePassword(boolean isNeedPwd)
    {
        if (isNeedPwd) {
            if (mPresenter.checkInput(mDataBinding.editPrice.getText().toString(), mDataBinding.editTradeNum.getText().toString())) {
                showPasswordWindow();
            }
        } else {
            requestBuyTrade("", false);
        }
    }

    @Override
    public void onPasswordConfirm(String password)
    {
        requestBuyTrade(password, true);
    }

    /**
     * Price and amount are read from the fields at submit time and passed with the inherited
     * mExchangeCode, amount before price, as the presenter's signature orders them.
     */
    private void requestBuyTrade(String password, boolean isShowPwd)
    {
        String tradePrice = mDataBinding.editPrice.getText().toString();
        String tradeNum = mDataBinding.editTradeNum.getText().toString();
        mPresenter.requestBuyTrade(mExchangeCode, tradeNum, tradePrice, password, isShowPwd);
    }

    @Override
    public void onBuyTradeSuccess()
    {

    }

    @Override
    public void closeLoading()
    {
        dismissLoading();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {

            // Returning here skips super.onClick, so the base class never handles a tap that was
            // redirected to login; ids not listed fall through to super after the switch.
            case R.id.editPrice:
                if (!User.getInstance().isLogin()) {
                    ExEventBus.getDefault().startActivity(getContext(), "etc://user:8888/login");
                    return;
                }
                showPriceKeyboard(true);
                break;

            case R.id.editTradeNum:
                if (!User.getInstance().isLogin()) {
                    ExEventBus.getDefault().startActivity(getContext(), "etc://user:8888/login");
                    return;
                }
                showAmountKeyboard(true);
                break;

            // Only valid input starts the password query; the actual submit happens later, in
            // onNeedTradePassword or onPasswordConfirm.
            case R.id.btnRequestTrade:
                if (mPresenter.checkInput(mDataBinding.editPrice.getText().toString(), mDataBinding.editTradeNum.getText().toString())) {
                    mPresenter.requestNeedPassword();
                }
                break;

        }
        super.onClick(v);
    }
}
