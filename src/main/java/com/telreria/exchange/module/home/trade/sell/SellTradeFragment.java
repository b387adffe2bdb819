/*
 * Specializes the shared trade form for selling: it recolours the submit button, relabels the form
 * and routes submission through SellTradePresenter. A submit tap validates price and amount, then
 * asks the presenter whether a trade password is needed. The answer arrives in
 * onNeedTradePassword, which either opens the password window or submits at once with an empty
 * password. A confirmed password reaches onPasswordConfirm and is submitted with the password flag
 * set.
 */
package com.telreria.exchange.module.home.trade.sell;

import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.databinding.FragmentBaseTradeBinding;
import com.telreria.exchange.module.home.trade.base.BaseTradeFragment;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;

public class SellTradeFragment extends BaseTradeFragment<SellTradePresenter> implements
    SellTradeContract.View<SellTradePresenter> {

  /**
   * Reads the amount and price fields at call time, so the values sent are whatever is typed when
   * submission happens.
   */
  private void requestSellTrade(String passWord, boolean needPassWord) {
    mPresenter
        .requestSellTrade(mExchangeCode, mDataBinding.editTradeNum.getText().toString(),
            mDataBinding.editPrice.getText().toString(), passWord,
            needPassWord);
  }

  @Override
  protected SellTradePresenter createPresenter() {
    return new SellTradePresenter(getContext(), this);
  }

  @Override
  protected void onBind(FragmentBaseTradeBinding dataBinding) {
    super.onBind(dataBinding);
    dataBinding.btnRequestTrade.setBackgroundResource(R.drawable.bg_trade_button_sell);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Price and amount taps open the custom keyboard only for a logged-in user; otherwise the
      // login route opens and the return skips base onClick handling.
      case R.id.editPrice:
        if (User.getInstance().isLogin()) {
          showPriceKeyboard(false);
        } else {

          ExEventBus.getDefault().startActivity(getContext(),"etc://user:8888/login");
          return;
        }

        break;
      case R.id.editTradeNum:
        if (User.getInstance().isLogin()) {
          showAmountKeyboard(false);
        } else {

          ExEventBus.getDefault().startActivity(getContext(),"etc://user:8888/login");
          return;
        }

        break;
      case R.id.btnRequestTrade:
        if (mPresenter.checkInput(mDataBinding.editPrice.getText().toString(),
            mDataBinding.editTradeNum.getText().toString())) {
          mPresenter.requestNeedPassword();
        }
        break;
    }
    // Base handling runs after the sell-specific cases unless a logged-out tap returned early.
    super.onClick(v);
  }

  @Override
  public void onNeedTradePassword(boolean isNeedPassword) {
    // Input is validated again here because this callback also fires from the sell response when
    // the server demands a password, not only after a submit tap.
    if (isNeedPassword) {
      if (mPresenter
          .checkInput(mDataBinding.editPrice.getText().toString(),
              mDataBinding.editTradeNum.getText().toString())) {
        showPasswordWindow();
      }
    } else {
      requestSellTrade("", false);
    }
  }

  @Override
  public void onPasswordConfirm(String passWord) {
    requestSellTrade(passWord, true);
  }

  @Override
  public void onSellTradeSuccess() {
  }

  @Override
  public void setPresenter(SellTradePresenter presenter) {
    mPresenter = presenter;
  }

  @Override
  protected void updateUiTips(FragmentBaseTradeBinding dataBinding) {
    super.updateUiTips(dataBinding);
    dataBinding.textPriceTips.setText(R.string.sell_price);
    dataBinding.editPrice.setHint(R.string.edit_price_sell_hint);
    dataBinding.textNumTips.setText(R.string.sell_num);
    dataBinding.editTradeNum.setHint(R.string.edit_amount_sell_hint);
    dataBinding.textTradeBtnTips.setText(R.string.sell_entrust);

    dataBinding.textAssetTips1.setText(getResources().getString(R.string.usable));
    dataBinding.textAssetTips2.setText(getResources().getString(R.string.sellable));

    dataBinding.textAssetTips3.setText(getResources().getString(R.string.usable));
    dataBinding.textAssetTips4.setText(getResources().getString(R.string.freeze));
    // Unit labels fall back to an empty string when the target or unit name is null or empty.
    dataBinding.textPriceUnit2.setText(!TextUtils.isEmpty(mTargetName) ? mTargetName : "");  // 单位
    dataBinding.textTradeNumUnit2.setText(!TextUtils.isEmpty(mUnitName) ? mUnitName : "");  // 单位

  }

}
