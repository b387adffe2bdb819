/*
 * Drives a trading screen that shows the sell and buy order book, price and amount fields, asset,
 * fee and current-price labels, plus stall and depth pickers. Every user input ends in
 * onPriceClick: list taps, the current-price tap, keyboard confirmations and a login. onPriceClick
 * records the item state and asks the presenter to recalculate. The presenter answers through the
 * onUpdate* callbacks, which wrap their view changes in updateUI Runnables. mLastItemState,
 * mIsSell and the popup windows are state shared between these paths. onBind must run first,
 * because it creates the adapters, the spinner windows and, last of all, mPresenter.
 */
package com.telreria.exchange.module.home.trade.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentBaseTradeBinding;
import com.telreria.exchange.module.home.trade.base.adapter.BuyTradeMarketAdapter;
import com.telreria.exchange.module.home.trade.base.adapter.SellTradeMarketAdapter;
import com.telreria.exchange.module.home.trade.base.viewmodel.DeepSpinnerData;
import com.telreria.exchange.module.home.trade.base.viewmodel.StallSpinnerData;
import com.telreria.exchange.module.home.trade.base.window.AmountKeyboardWindow;
import com.telreria.exchange.module.home.trade.base.window.PasswordWindow;
import com.telreria.exchange.module.home.trade.base.window.PriceKeyboardWindow;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import com.telreria.exchange.util.LogUtils;
import com.telreria.exchange.util.StringFormatUtil;
import com.telreria.exchange.widget.spinner.SpinnerWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base for one trading side; subclasses supply the presenter through createPresenter and
 * choose the side with setIsSell.
 */
public abstract class BaseTradeFragment<T extends BaseTradeContract.Presenter> extends BaseVDBFragment<FragmentBaseTradeBinding>
        implements View.OnClickListener, BaseTradeCoinOperation, BaseTradeContract.View<T>,
        AmountKeyboardWindow.OnAmountConfirmListener,
        PasswordWindow.OnWindowActionListener,
        PriceKeyboardWindow.OnPriceConfirmListener {
    /*
    * item 状态
    * */
    /**
     * 默认
     */
    public static final int ITEM_STATE_DEFAULT = 0;
    /**
     * {@link #ITEM_STATE_BUY} 点击BuyItem
     */
    public static final int ITEM_STATE_BUY = 1;
    /**
     * {@link #ITEM_STATE_SELL} 点击sellItem
     */
    public static final int ITEM_STATE_SELL = 2;
    /**
     * 手动修改了价格或者数量
     */
    public static final int ITEM_STATE_DOT_CHANGE = 3;

    /**
     * Filled by setCoinInfo; the empty default makes updateUiTips show blank unit labels until
     * coin info arrives.
     */
    protected String mExchangeCode = "";
    /**
     * Shown as the unit of the amount labels.
     */
    protected String mTargetName = "";
    /**
     * Shown as the unit of the price and fee labels and passed to both keyboard windows.
     */
    protected String mUnitName = "";


    /**
     * Gets a fixed list of stall choices in initSpinnerWindow.
     */
    private SpinnerWindow<StallSpinnerData> mStallSpinnerWindow;
    /**
     * Gets no items until the presenter sends them through onUpdateDepth.
     */
    private SpinnerWindow<DeepSpinnerData> mDeepSpinnerWindow;
    private SellTradeMarketAdapter mSellTradeMarketAdapter;
    private BuyTradeMarketAdapter mBuyTradeMarketAdapter;
    /**
     * Makes the global layout listener in initLoginedView act only on its first call.
     */
    private boolean mIsInitedLoginView = false;
    /**
     * The keyboard windows are built on first show and set to null after cancel or confirm, so the
     * next show builds a new one and registers the listener again.
     */
    private AmountKeyboardWindow mAmountKeyboardWindow;
    /**
     * Unlike the keyboards, the password window is built once and reused.
     */
    private PasswordWindow mPasswordWindow;
    private PriceKeyboardWindow mPriceKeyboardWindow;

    /**
     * Called once, at the end of onBind.
     */
    protected abstract T createPresenter();

    /**
     * Null until onBind finishes; onDestroy and the click handlers call it without a null check.
     */
    protected T mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_base_trade;
    }

    @Override
    public String getTradePrice() {
        // Raw field text, unformatted and possibly empty.
        return mDataBinding.editPrice.getText().toString();
    }

    @Override
    public String getTradeAmount() {
        return mDataBinding.editTradeNum.getText().toString();
    }


    @Override
    public int getLastItemState() {
        // Holds the state passed to the latest onPriceClick call.
        return mLastItemState;
    }

    @Override
    protected void onBind(FragmentBaseTradeBinding binding) {
        // The adapters are created before the item listeners below, because those listeners read
        // the adapters' data.
        mSellTradeMarketAdapter = new SellTradeMarketAdapter(getContext());
        mBuyTradeMarketAdapter = new BuyTradeMarketAdapter(getContext());
        binding.listTradeSells.setAdapter(mSellTradeMarketAdapter);
        binding.listTradeBuys.setAdapter(mBuyTradeMarketAdapter);
        binding.btnRequestTrade.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.layoutPriceFrame.setOnClickListener(this);
        binding.spinnerStall.setOnClickListener(this);
        binding.spinnerDeep.setOnClickListener(this);
        binding.listTradeSells.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<TradeMarket.DataBean.SellsBean> data = mSellTradeMarketAdapter.getData();
                // The adapter data may still be null before the first market update, so the tap is
                // ignored unless position falls inside the list.
                if (data != null && data.size() > position) {
                    onSellTradeMarketClick(position, data.get(position));
                }
            }
        });
        binding.listTradeBuys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<TradeMarket.DataBean.BuysBean> data = mBuyTradeMarketAdapter.getData();
                if (data != null && data.size() > position) {
                    onBuyTradeMarketClick(position, data.get(position));
                }
            }
        });
        binding.editPrice.setOnClickListener(this);
        binding.editTradeNum.setOnClickListener(this);
        // The coin names are usually still empty here, so setCoinInfo calls this again later.
        updateUiTips(binding);
        initSpinnerWindow();
        initLoginedView();
        // The spinner listeners read mPresenter only when an item is picked, so creating it after
        // them works.
        mPresenter = createPresenter();
    }


    private void initLoginedView() {
        // The listener stays registered, but the flag turns every call after the first into a
        // no-op.
        mDataBinding.listTradeBuys.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!mIsInitedLoginView) {
                    mIsInitedLoginView = true;
                    // Copies the measured height of the buy list to the logged-in panel, e.g. a
                    // list measured at 600 px gives the panel a height of 600 px.
                    final int height = mDataBinding.listTradeBuys.getHeight();
                    ViewGroup.LayoutParams layoutParams = mDataBinding.layoutTradeLogined.getLayoutParams();
                    layoutParams.height = height;
                    mDataBinding.layoutTradeLogined.setLayoutParams(layoutParams);
                }
            }
        });
    }


    private void initSpinnerWindow() {
        //Stall
        mStallSpinnerWindow = new SpinnerWindow<>(getContext());
        mDeepSpinnerWindow = new SpinnerWindow<>(getContext());
        List<StallSpinnerData> data = new ArrayList<>();
        // The default entry and stall_5 both carry 5, so picking either one requests the same
        // stall count.
        final StallSpinnerData defStallData = new StallSpinnerData(getContext().getResources().getString(R.string.default_stall), 5);
        final StallSpinnerData stall5Data = new StallSpinnerData(getContext().getResources().getString(R.string.stall_5), 5);
        final StallSpinnerData stall10Data = new StallSpinnerData(getContext().getResources().getString(R.string.stall_10), 10);
        data.add(defStallData);
        data.add(stall5Data);
        data.add(stall10Data);
        mStallSpinnerWindow.setData(data);
        mStallSpinnerWindow.setOnSpinnerItemClickListener(new SpinnerWindow.OnSpinnerItemClickListener<StallSpinnerData>() {
            @Override
            public void onSpinnerItemClick(int position, StallSpinnerData data) {
                mDataBinding.textStall.setText(data.getContent());
                // Passes the entry's count, e.g. stall_10 leads to requestMarketWithStall(10).
                mPresenter.requestMarketWithStall(data.getStall());
            }
        });
        //Deep
        mDeepSpinnerWindow.setOnSpinnerItemClickListener(new SpinnerWindow.OnSpinnerItemClickListener<DeepSpinnerData>() {
            @Override
            public void onSpinnerItemClick(int position, DeepSpinnerData data) {
                mDataBinding.textDeep.setText(data.getContent());
                mPresenter.requestMarketWithDeep(data.getDeep());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is torn down after the fragment's own destroy.
        mPresenter.onDestroy();
    }

    @Override
    public void onLogin(boolean isLogined) {
        // Recalculates first through onLoginEvent, then switches which layouts are visible.
        super.onLogin(isLogined);
        onLoginEvent(isLogined);
        onUpdateLoginState(isLogined);
    }

    @Override
    public void setTradeMarket(TradeMarket.DataBean data) {
        mPresenter.onReceiveTradeMarket(data);
    }

    @Override
    public void onLoginEvent(boolean isLogined) {
        // On logout this does nothing; on login it runs the calculation again with the current
        // field values.
        if (isLogined) {
            double price = 0;
            try {
                // An empty or non-numeric field leaves 0, e.g. price "12.5" and an empty amount
                // give onPriceClick(12.5, 0, mLastItemState).
                price = Double.valueOf(mDataBinding.editPrice.getText().toString());
            } catch (Exception e) {
                LogUtils.exception(e);
            }
            double amount = 0;
            try {
                amount = Double.valueOf(mDataBinding.editTradeNum.getText().toString());
            } catch (Exception e) {
                LogUtils.exception(e);
            }
            //已登录
            onPriceClick(price, amount, mLastItemState);
        }
    }

    @Override
    public void onLogout() {
        // Delegates to the presenter's onResume.
        mPresenter.onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume goes through onLogout, so the presenter's onResume runs each time the
        // fragment resumes.
        onLogout();
    }

    @Override
    public void onUpdateLoginState(final boolean isLogined) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Logged out shows the login prompt and hides both the logged-in panel and the
                // trade button; logged in shows the opposite.
                mDataBinding.layoutTradeNoLogin.setVisibility(isLogined ? View.GONE : View.VISIBLE);
                mDataBinding.layoutTradeLogined.setVisibility(isLogined ? View.VISIBLE : View.GONE);
                mDataBinding.btnRequestTrade.setVisibility(isLogined ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onAmountCancel() {
        // The field is cleared so that showAmountKeyboard builds a fresh window next time.
        mAmountKeyboardWindow.dismiss();
        mAmountKeyboardWindow = null;
    }

    @Override
    public void onAmountConfirm(String amount) {
        // An empty or unparsable price field falls back to 0, as in the other handlers.
        mDataBinding.editTradeNum.setText(StringFormatUtil.getAmountFormatNumber(amount));
        // The amount used for the calculation is the raw confirmed string, not the formatted text
        // just written to the field.
        double price = 0;
        try {
            price = Double.valueOf(mDataBinding.editPrice.getText().toString());
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        //更新页面数量和价格
        onPriceClick(
                price,
                Double.valueOf(amount),
                ITEM_STATE_DOT_CHANGE
        );
        // The window closes only after the recalculation has been requested.
        mAmountKeyboardWindow.dismiss();
        mAmountKeyboardWindow = null;
    }

    @Override
    public void onUpdateUserAssets(final String priceUsable, final String priceFreeze, final String targetUsable, final String targetBuyable, final String moneyUsable, final String moneyFreeze, final String targetMoneyUsable, final String targetMoneyBuyable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Each value is written exactly as the presenter formatted it.
                mDataBinding.textPriceUsable.setText(priceUsable);
                mDataBinding.textPriceFreeze.setText(priceFreeze);
                mDataBinding.textTargetUsable.setText(targetUsable);
                mDataBinding.textTargetBuyable.setText(targetBuyable);
                mDataBinding.textMoneyUsable.setText(moneyUsable);
                mDataBinding.textMoneyFreeze.setText(moneyFreeze);
                mDataBinding.textTargetMoneyUsable.setText(targetMoneyUsable);
                mDataBinding.textMoneyBuyable.setText(targetMoneyBuyable);
            }
        });
    }

    @Override
    public void postDelay(Runnable runnable, int delayMillis) {
        // Lets the presenter schedule work through the fragment's updateUI with a delay.
        updateUI(runnable, delayMillis);
    }

    @Override
    public void onPasswordConfirm(String pwd) {
    }

    @Override
    public void onPasswordCancel() {
    }

    @Override
    public void onPriceConfirm(String price) {
        //点击确定
        mDataBinding.editPrice.setText(StringFormatUtil.getFormatNumber(price));
        // Unlike onAmountConfirm, this keeps mLastItemState rather than marking a manual change.
        double tradeNumStr = 0;
        try {
            tradeNumStr = Double.valueOf(mDataBinding.editTradeNum.getText().toString());
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        // E.g. a confirmed "0.5" with an empty amount field gives onPriceClick(0.5, 0,
        // mLastItemState).
        onPriceClick(Double.valueOf(price), tradeNumStr, mLastItemState);
        mPriceKeyboardWindow.dismiss();
        mPriceKeyboardWindow = null;
    }

    @Override
    public void onPriceCancel() {
        //点击取消
        mPriceKeyboardWindow.dismiss();
        mPriceKeyboardWindow = null;
    }

    protected void onPriceClick(double price, double amount, int state) {
        // The state is stored even when the binding is gone, but the presenter is asked to
        // recalculate only while the binding exists.
        mLastItemState = state;
        if (this.mDataBinding != null) {
            mPresenter.updateAndCalculateTrade(price, amount, state);
        }
    }

    @Override
    public void onClick(final View v) {
        // The trade button and the two edit fields are registered in onBind too, but they match no
        // case here and so do nothing in this class.
        switch (v.getId()) {
            case R.id.btnLogin:
                //tip for login
                mPresenter.gotoLoginActivity(getContext());
                break;
            case R.id.spinnerStall:
                mStallSpinnerWindow.showBelowParent(mDataBinding.spinnerStall);
                break;
            case R.id.spinnerDeep:
                mDeepSpinnerWindow.showBelowParent(mDataBinding.spinnerDeep);
                break;
            case R.id.layoutPriceFrame:
                // Tapping the current-price frame copies that price into the price field and
                // recalculates with amount 0 and the default state; unparsable text gives a price
                // of 0.
                mDataBinding.editPrice.setText(mDataBinding.textCurrentPrice.getText());
                double number = 0;
                try {
                    number = Double.valueOf(mDataBinding.textCurrentPrice.getText().toString());
                } catch (Exception e) {
                    LogUtils.exception(e);
                }
                onPriceClick(number, 0, ITEM_STATE_DEFAULT);
                break;
        }
    }

    /**
     * Starts at ITEM_STATE_DEFAULT until the first onPriceClick.
     */
    private int mLastItemState = ITEM_STATE_DEFAULT;
    /**
     * Says which side this screen trades, and so which list tap resets the amount field.
     */
    private boolean mIsSell = false;

    protected void onSellTradeMarketClick(int position, TradeMarket.DataBean.SellsBean sellsBean) {
        // E.g. on a sell screen, tapping a level at price 3.2 with amount 100 writes the formatted
        // 3.2 and a zero amount to the fields, then sends (3.2, 100, ITEM_STATE_SELL) to the
        // presenter.
        mDataBinding.editPrice.setText(StringFormatUtil.getFormatNumber(sellsBean.getPrice()));
        if (mIsSell) {
            mDataBinding.editTradeNum.setText(StringFormatUtil.getAmountFormatNumber(0.0));
        }
        onPriceClick(sellsBean.getPrice(), sellsBean.getAmount(), ITEM_STATE_SELL);
    }

    protected void onBuyTradeMarketClick(int position, TradeMarket.DataBean.BuysBean buysBean) {
        mDataBinding.editPrice.setText(StringFormatUtil.getFormatNumber(buysBean.getPrice()));
        // Mirror of the sell case: the amount text is reset only when the screen is on the buy
        // side, but the level's amount still goes to the presenter.
        if (!mIsSell) {
            mDataBinding.editTradeNum.setText(StringFormatUtil.getAmountFormatNumber(0.0));
        }
        onPriceClick(buysBean.getPrice(), buysBean.getAmount(), ITEM_STATE_BUY);
    }

    @Override
    public void setCoinInfo(String coinName, String targetName, String unitName) {
        // Writes through mDataBinding, so this needs onBind to have run.
        this.mExchangeCode = coinName;
        this.mTargetName = targetName;
        this.mUnitName = unitName;
        updateUiTips(mDataBinding);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public boolean isIsSell() {
        return mIsSell;
    }

    public void setIsSell(boolean mIsSell) {
        this.mIsSell = mIsSell;
    }

    @Override
    public void onMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onUpdateCurrentPrice(final double currentPrice, final String currentMoney, final boolean upsOrDowns) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Only the price is reformatted here; currentMoney is shown as given.
                mDataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(currentPrice));
                mDataBinding.textCurrentMoney.setText(currentMoney);
                String trendTips = upsOrDowns ? "↑" : "↓";
                // An up move gives the up arrow, the red color and the up background; a down move
                // gives the arrow, green color and background for a fall.
                int color = upsOrDowns ?
                        getContext().getResources().getColor(R.color.colorUpsRed) :
                        getContext().getResources().getColor(R.color.colorDownsGreen);
                int bg = upsOrDowns ?
                        R.drawable.bg_current_price_up :
                        R.drawable.bg_current_price_down;
                mDataBinding.textTrend.setText(trendTips);
                mDataBinding.textTrend.setTextColor(color);
                mDataBinding.textCurrentPrice.setTextColor(color);
                mDataBinding.layoutPriceFrame.setBackgroundResource(bg);
            }
        });
    }

    @Override
    public void showLoadingWindow() {
        // The loading view is anchored on the root layout.
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void enableTradeButton(final boolean enable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnRequestTrade.setEnabled(enable);
            }
        });
    }

    protected void updateUiTips(FragmentBaseTradeBinding binding) {
        // TextUtils.isEmpty also treats null as empty, so a null unit name shows as "".
        binding.textPriceUnit.setText(!TextUtils.isEmpty(mUnitName) ? mUnitName : "");
        binding.textPriceUnit1.setText(!TextUtils.isEmpty(mUnitName) ? mUnitName : "");
        binding.textPriceUnit2.setText(!TextUtils.isEmpty(mUnitName) ? mUnitName : "");
        binding.textTradeFeeUnit.setText(!TextUtils.isEmpty(mUnitName) ? mUnitName : "");
        // The amount labels take the target name, while the price and fee labels above take the
        // unit name.
        binding.textTradeNumUnit.setText(!TextUtils.isEmpty(mTargetName) ? mTargetName : "");
        binding.textTradeNumUnit1.setText(!TextUtils.isEmpty(mTargetName) ? mTargetName : "");
        binding.textTradeNumUnit2.setText(!TextUtils.isEmpty(mTargetName) ? mTargetName : "");
    }

    protected void showPasswordWindow() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mPasswordWindow == null) {
                    // The window is built once, but the listener is set again on each show, and
                    // each show reads the current fee and unit text.
                    mPasswordWindow = new PasswordWindow(getContext());
                }
                mPasswordWindow.setOnWindowActionListener(BaseTradeFragment.this);
                mPasswordWindow.show(
                        mDataBinding.layoutBase,
                        mDataBinding.textTradeFee.getText().toString(),
                        mDataBinding.textPriceUnit.getText().toString());
            }
        });
    }

    protected void showAmountKeyboard(boolean isSell) {
        if (mAmountKeyboardWindow == null) {
            // The listener is set only when the window is created, which is every time after a
            // cancel or confirm cleared the field.
            mAmountKeyboardWindow = new AmountKeyboardWindow(getContext());
            mAmountKeyboardWindow.setOnAmountConfirmListener(this);
        }
        // A sell screen caps the amount at the presenter's right wallet total; a buy screen caps
        // it at the left wallet total.
        double maxAmount = isSell ? mPresenter.getRightWalletTotal() : mPresenter.getLeftWalletTotal();
        mAmountKeyboardWindow.show(
                mDataBinding.layoutBase,
                isSell,
                mDataBinding.editPrice.getText().toString(),
                mDataBinding.editTradeNum.getText().toString(),
                maxAmount,
                mPresenter.getCnytRate(),
                mUnitName,
                getResources().getString(R.string.cnyt));
    }

    protected void showPriceKeyboard(boolean isSell) {
        if (mPriceKeyboardWindow == null) {
            mPriceKeyboardWindow = new PriceKeyboardWindow(getContext());
            mPriceKeyboardWindow.setOnPriceConfirmListener(this);
        }
        // An unparsable price field passes 0 to the keyboard.
        double price = 0;
        try {
            price = Double.valueOf(mDataBinding.editPrice.getText().toString());
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        mPriceKeyboardWindow.show(
                mDataBinding.layoutBase,
                isSell,
                price,
                mPresenter.getRightWalletTotal(),
                mPresenter.getCnytRate(),
                mUnitName,
                getResources().getString(R.string.cnyt));
    }

    @Override
    public void onUpdateTradeFee(final String tradeFee, final String moneyFee) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Both texts come preformatted from the presenter.
                mDataBinding.textTradeFee.setText(tradeFee);
                mDataBinding.textMoneyTrade.setText(moneyFee);
            }
        });
    }

    @Override
    public void onUpdatePriceAmount(final String currentPrice, final String currentMoney, final String targetAmountFormat) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Overwrites the price and amount fields with the presenter's formatted values;
                // currentMoney is not shown here.
                mDataBinding.editPrice.setText(currentPrice);
                mDataBinding.editTradeNum.setText(targetAmountFormat);
            }
        });
    }

    @Override
    public void onUpdateDepth(final List<DeepSpinnerData> datas, boolean isDefault) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Replaces the depth choices as a whole.
                mDeepSpinnerWindow.setData(datas);
            }
        });
    }

    @Override
    public void onUseDefaultStallDepth() {
        // The presenter goes back to its first-load state at once, before the new pair's market
        // request (whose reply comes on another thread) is sent; the labels are reset on the UI
        // thread.
        mPresenter.resetFirstState();
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textStall.setText(getString(R.string.default_stall));
                mDataBinding.textDeep.setText(getString(R.string.default_depth));
            }
        });
    }

    @Override
    public void onUpdateTradeMarket(final List<TradeMarket.DataBean.SellsBean> sells, final List<TradeMarket.DataBean.BuysBean> buys) {
        // A null list leaves the rows already shown for that side unchanged.
        if (sells != null) {
            updateUI(new Runnable() {
                @Override
                public void run() {
                    mSellTradeMarketAdapter.setData(sells);
                    mSellTradeMarketAdapter.notifyDataSetChanged();
                    // Only the sell list gets an extra refresh after the data change.
                    mDataBinding.listTradeSells.refresh();
                }
            });
        }
        if (buys != null) {
            updateUI(new Runnable() {
                @Override
                public void run() {
                    mBuyTradeMarketAdapter.setData(buys);
                    mBuyTradeMarketAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onUpdateTradeMarketMoney(double unitCnyt, double usdt) {
        // The adapters are null until onBind, so a call that comes earlier is dropped.
        if (mBuyTradeMarketAdapter != null) {
            mBuyTradeMarketAdapter.setUnitCNYT(unitCnyt);
            mBuyTradeMarketAdapter.setUSDT(usdt);
        }
        if (mSellTradeMarketAdapter != null) {
            mSellTradeMarketAdapter.setUnitCNYT(unitCnyt);
            mSellTradeMarketAdapter.setUSDT(usdt);
        }

    }

    @Override
    public void onUpdateAmount(String amount) {
    }

    @Override
    public void onShowPasswordWindow() {
        //显示密码输入界面
        showPasswordWindow();
    }
}
