/*
 * Shared presenter logic for a trading screen: it checks order input, passes order-book and price
 * updates to the view, builds the depth choices, and tracks the wallets of the current pair's two
 * coins. The constructor builds the repository by reflection from the subclass's first type
 * argument. It then registers with the event bus and the user-assets listener list, so onDestroy
 * must run to undo both. Order-book data arrives through onReceiveTradeMarket and is kept in
 * mTradeMarket, which updateDepth, updateWallet and getCnytRate all read. Asset changes come in
 * through onWalletUpdate, which rereads the view's inputs and passes them to
 * updateAndCalculateTrade.
 */
package com.telreria.exchange.module.home.trade.base;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.home.viewmodel.ExchangeTypeList;
import com.telreria.exchange.module.home.home.viewmodel.ExchangeTypeLocalData;
import com.telreria.exchange.module.home.trade.base.data.TradeRepository;
import com.telreria.exchange.module.home.trade.base.viewmodel.DeepSpinnerData;
import com.telreria.exchange.module.home.trade.base.viewmodel.TradePassword;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import com.telreria.exchange.module.home.wallet.data.UserAssets;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;
import com.telreria.exchange.util.StringFormatUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：基础交易页面
 */
public abstract class BaseTradePresenter<Repository extends TradeRepository, TV extends BaseTradeContract.View> implements BaseTradeContract.Presenter, UserAssets.OnUserAssetsUpdateListener {
    protected Context mContext;
    protected TV mBaseTradeView;
    /**
     * Built by createRepository, and left null when that lookup fails.
     */
    protected Repository mDataRepository;
    /**
     * Latest order-book snapshot. It is null until onReceiveTradeMarket delivers one; while it is
     * null, the depth and wallet updates do nothing and getCnytRate returns 0.
     */
    protected TradeMarket.DataBean mTradeMarket;

    /**
     * True at construction, and set back to true by resetFirstState.
     */
    protected boolean isUseDefaultState = true;
    /**
     * Wallets of the pair's left and right coins, refreshed by updateWallet. Both are set to null
     * when the pair has no local config.
     */
    protected Wallet.DataBean.WalletsBean mLeftWallet;
    protected Wallet.DataBean.WalletsBean mRightWallet;
    /**
     * Pair config looked up by exchange code in updateWallet.
     */
    protected ExchangeTypeList.ExchangeTypeBean mExchangePairConfig;

    /**
     * The repository is created first, then the presenter is registered with the event bus and as
     * an assets listener. Both registrations keep a reference to this presenter until onDestroy
     * removes them.
     */
    public BaseTradePresenter(Context context, TV baseTradeView) {
        this.mContext = context;
        this.mBaseTradeView = baseTradeView;
        // getClass() here is the concrete subclass, so the type-argument lookup works even during
        // construction.
        this.mDataRepository = createRepository();
        ExEventBus.getDefault().getDefaultEventBus().register(this);
        UserAssets.getInstance().registerUserAssetsUpdateListener(this);
    }

    /**
     * 首次进入的时候
     */
    @Override
    public void resetFirstState() {
        this.isUseDefaultState = true;
    }

    @Override
    public void start() {

    }

    @Override
    public void onResume() {
        // Posts a wallet request event only for a logged-in user. No result comes back to this
        // method.
        if(User.getInstance().isLogin()) {
            ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_USER_WALLET, null));
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Undoes both constructor registrations; otherwise the singletons keep a reference to this
        // presenter and its view.
        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
        UserAssets.getInstance().unregisterUserAssetsUpdateListener(this);
    }

    /**
     * 检查交易类型
     *
     * @param exchangeType 交易类型
     * @return true可以交易，false不可以交易
     */
    @Override
    public boolean checkExchangeType(String exchangeType) {
        // Rejects only null or empty codes; any other text counts as tradable.
        return !TextUtils.isEmpty(exchangeType);
    }

    /**
     * 检查买入输入框
     */
    @Override
    public boolean checkInput(String priceStr, String amountStr) {
        //判断是否设置了交易密码
        if (!User.hasTradePwd()) {
            // Without a trade password, shows a message, opens the security center and stops. The
            // remaining checks run in this order, showing one message each: empty price, empty
            // amount, amount not a number or not above zero, then the same two checks for price.
            mBaseTradeView.onMessage(mContext.getString(R.string.please_set_trade_password));
            ExEventBus.getDefault().startActivity(mContext, "etc://user:8888/securityCenter");
            return false;
        } else if (TextUtils.isEmpty(priceStr)) {
            mBaseTradeView.onMessage(mContext.getResources().getString(R.string.price_not_empty));
            return false;
        } else if (TextUtils.isEmpty(amountStr)) {
            mBaseTradeView.onMessage(mContext.getResources().getString(R.string.amount_not_empty));
            return false;
        } else {
            try {
                // Double.valueOf throws on text like "1.2.3", which the catch turns into a
                // message. Values such as "0" or "-2" fail the above-zero rule.
                if (Double.valueOf(amountStr) <= 0) {
                    mBaseTradeView.onMessage(mContext.getString(R.string.trade_amount_must_more_than_zero));
                    return false;
                }
            } catch (Exception e) {
                LogUtils.exception(e);
                mBaseTradeView.onMessage(mContext.getString(R.string.please_input_correct_trade_num));
                return false;
            }

            if (TextUtils.isEmpty(priceStr)) {
                mBaseTradeView.onMessage(mContext.getString(R.string.please_input_price));
            } else {
                try {
                    if (Double.valueOf(priceStr) <= 0) {
                        mBaseTradeView.onMessage(mContext.getString(R.string.trade_price_must_more_than_zero));
                    } else {
                        // This is the only path that returns true: both values parse and are above
                        // zero, for example amount "2" and price "0.5".
                        return true;
                    }
                } catch (Exception e) {
                    LogUtils.exception(e);
                    mBaseTradeView.onMessage(mContext.getString(R.string.please_input_correct_trade_price));
                }
            }
        }
        return false;
    }

    /**
     * Reads the first actual type argument of the subclass's generic superclass and calls that
     * class's public no-argument constructor. This works only when the concrete class directly
     * extends this one with real type arguments. Any failure is logged and null is returned: a
     * superclass that is not a ParameterizedType, a type variable in place of a class, or no
     * public no-argument constructor.
     */
    private Repository createRepository() {
        Repository mRepository = null;
        try {
            //这里获取到的是一个Repository的泛型
            Type type = getClass().getGenericSuperclass();
            Class<Repository> presenterClass = (Class<Repository>) ((ParameterizedType) type).getActualTypeArguments()[0];
            mRepository = presenterClass.getConstructor().newInstance();
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        return mRepository;
    }

    /**
     * 接收交易盘口
     *
     * @param tradeMarketData 所有交易盘口数据
     */
    @Override
    public void onReceiveTradeMarket(TradeMarket.DataBean tradeMarketData) {
        // Stored even when null, so a null snapshot clears what updateDepth, updateWallet and
        // getCnytRate read.
        this.mTradeMarket = tradeMarketData;

        if (tradeMarketData != null) {
            mBaseTradeView.onUpdateTradeMarketMoney(tradeMarketData.getRightCionToCnyt(), tradeMarketData.getUsdtToCnyt());
            mBaseTradeView.onUpdateTradeMarket(tradeMarketData.getSells(), tradeMarketData.getBuys());

            calculateCurrentPrice(tradeMarketData);
        }

        // Also runs for null input; updateDepth then does nothing because mTradeMarket is null.
        updateDepth(true);
    }

    /**
     * Last trend shown, starting as up, so that an unchanged price keeps its previous up or down
     * state.
     */
    private boolean mLastUpsOrDowns = true;

    private void calculateCurrentPrice(TradeMarket.DataBean mExchanges) {
        // The local price is the right coin's CNYT rate times the latest price; for example, a
        // rate of 7.0 and a price of 2.0 give 14.0.
        double currentPriceLocal = mExchanges.getRightCionToCnyt() * mExchanges.getP_new();
        double currentPriceUSDT = 0;
        if (mExchanges.getUsdtToCnyt() > 0) {
            //当前价格USDT
            currentPriceUSDT = currentPriceLocal / mExchanges.getUsdtToCnyt();
        }
        String currentPriceLocalText = "￥" + StringFormatUtil.getLegalPriceStr(currentPriceLocal);

        // Compares the latest price with getEarlier(): 2.0 against 1.8 is up, 1.8 against 2.0 is
        // down, and 2.0 against 2.0 repeats the last trend.
        boolean isUp = mExchanges.getP_new() > mExchanges.getEarlier();
        if (mExchanges.getP_new() == mExchanges.getEarlier()) {
            //与上一次保持同一趋势
            isUp = mLastUpsOrDowns;
        }
        mLastUpsOrDowns = isUp;

        // The view gets the raw latest price, the "￥" local text and the trend flag.
        mBaseTradeView.onUpdateCurrentPrice(mExchanges.getP_new(), currentPriceLocalText, isUp);
    }

    /**
     * 更新深度
     */
    @Override
    public void updateDepth(boolean simulateDeep) {
        //从配置中读取
        if (mTradeMarket != null) {
            // Depth steps come from the local pair config by exchange code. When there are none,
            // the view gets no depth update.
            List<String> deepList = ExchangeTypeLocalData.getInstance().getExchangePairDepth(mTradeMarket.getExchangeCode());
            if (deepList != null) {
                List<DeepSpinnerData> deepData = new ArrayList<>();
                // A default entry with value "0" always goes first, so config ["0.1", "0.01"]
                // yields three entries.
                deepData.add(new DeepSpinnerData(mContext.getString(R.string.default_depth), "0"));
                for (String data : deepList) {
                    DeepSpinnerData spinnerData = new DeepSpinnerData(data, data);
                    deepData.add(spinnerData);
                }
                mBaseTradeView.onUpdateDepth(deepData, simulateDeep);
            }
        }
    }

    /**
     * 发送事件查询档位
     *
     * @param stall {@link com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket}
     */
    @Override
    public void requestMarketWithStall(int stall) {
        // Posts the stall as event data; nothing is returned to this presenter here.
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_MARKET_WITH_STALL, stall));
    }

    /**
     * 发送深度查询盘口数据
     *
     * @param depth 详见{@link com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket}
     */
    @Override
    public void requestMarketWithDeep(String depth) {
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_MARKET_WITH_DEEP, depth));
    }

    /**
     * 请求是否需要输入交易密码
     */
    @Override
    public void requestNeedPassword() {
        //判断是否设置了交易密码
        if (!User.hasTradePwd()) {
            // Uses the same no-password guard as checkInput.
            mBaseTradeView.onMessage(mContext.getString(R.string.please_set_trade_password));
            ExEventBus.getDefault().startActivity(mContext, "etc://user:8888/securityCenter");
        } else {
            // The view hears back only when the call succeeded, the result is non-null and
            // HttpManager accepts its result code. A failed request sends nothing to the view.
            mDataRepository.requestNeedPassword(new DataSourceListener.OnRequestListener<TradePassword>() {
                @Override
                public int onFinish(boolean success, TradePassword result, String errorMsg) {
                    if (success && result != null && HttpManager.isRequestSuccess(result)) {
                        // A value of 0 means the password must be entered; any other value lets
                        // the user skip it.
                        switch (result.getPayPasswordPWD()) {
                            case 0:
                                //需要输入交易密码
                                mBaseTradeView.onNeedTradePassword(true);
                                break;
                            default:
                                //不需要输入交易密码
                                mBaseTradeView.onNeedTradePassword(false);
                                break;
                        }
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * 接受事件
     */
    @Subscribe
    public void onEvent(ExEventBus.MessageEvent msg) {
        // Only the login event is handled, and its data is cast to Boolean.
        if (msg != null) {
            switch (msg.getType()) {
                case ExEventBus.MessageEvent.EVENT_TYPE_ON_LOGIN://用户登录状态,用于判断该页面：用户信息改变后的刷新交易资产
                    mBaseTradeView.onLoginEvent((Boolean) msg.getData());
                    break;
            }
        }
    }

    @Override
    public void updateAndCalculateTrade(double price, double money, int marketState) {
        // Wallets are refreshed first so the calculation works on the newest asset data.
        updateWallet();
        calculateTradeCoinNum(price, money, marketState);
    }

    /**
     * 资产发生改变
     */
    @Override
    public void onWalletUpdate() {
        // Text that fails to parse falls back to 0; the amount field is then rewritten with the
        // parsed value. For example, "5" becomes "5.0", and "abc" or an empty field becomes "0.0".
        String money = mBaseTradeView.getTradeAmount();
        String price = mBaseTradeView.getTradePrice();
        double priceUnit = 0;
        double moneyUnit = 0;

        try {
            moneyUnit = Double.valueOf(money);
        } catch (Exception e) {
            LogUtils.exception(e);
        }

        try {
            priceUnit = Double.valueOf(price);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBaseTradeView.onUpdateAmount(String.valueOf(moneyUnit));
        // The view's last item state is passed through as the market state.
        updateAndCalculateTrade(priceUnit, moneyUnit, mBaseTradeView.getLastItemState());
    }

    @Override
    public double getLeftWalletTotal() {
        // Returns 0 when no wallet is known for the left coin.
        return (mLeftWallet != null) ? mLeftWallet.getFtotal() : 0;
    }

    @Override
    public double getRightWalletTotal() {
        return (mRightWallet != null) ? mRightWallet.getFtotal() : 0;
    }

    /**
     * 更新交易的时候，重新取一次最新的资产数据
     */
    private void updateWallet() {
        // Without a snapshot this does nothing, so wallets from the previous pair stay in place.
        if (mTradeMarket != null) {
            mExchangePairConfig = ExchangeTypeLocalData.getInstance().getExchangePair(mTradeMarket.getExchangeCode());
            if (mExchangePairConfig != null) {
                String leftCoinCode = mExchangePairConfig.getLeftCoinCode();
                String rightCoinCode = mExchangePairConfig.getRightCoinCode();

                // UserAssets is asked on every call, so balances reflect its latest data.
                mLeftWallet = UserAssets.getInstance().getWallet(leftCoinCode);
                mRightWallet = UserAssets.getInstance().getWallet(rightCoinCode);
            } else {
                mLeftWallet = null;
                mRightWallet = null;
            }
        }
    }

    /**
     * Same order as the two-argument checkInput, but it starts with the pair code and, only when
     * checkPWD is true, a non-empty pay password. It does not check whether a trade password was
     * set up. It returns true only when amount and price both parse above zero.
     */
    protected boolean checkInput(String exchangeType, String amount, String price, String payPwd, boolean checkPWD) {
        if (TextUtils.isEmpty(exchangeType)) {
            mBaseTradeView.onMessage(mContext.getString(R.string.coin_not_exist));
            return false;
        } else if (checkPWD && TextUtils.isEmpty(payPwd)) {
            mBaseTradeView.onMessage(mContext.getString(R.string.trade_password_not_empty));
            return false;
        } else if (TextUtils.isEmpty(amount)) {
            mBaseTradeView.onMessage(mContext.getString(R.string.buy_trade_num_not_empty));
            return false;
        } else {
            try {
                if (Double.valueOf(amount) <= 0) {
                    mBaseTradeView.onMessage(mContext.getString(R.string.trade_amount_must_more_than_zero));
                    return false;
                }
            } catch (Exception e) {
                LogUtils.exception(e);
                mBaseTradeView.onMessage(mContext.getString(R.string.please_input_correct_trade_num));
                return false;
            }

            if (TextUtils.isEmpty(price)) {
                mBaseTradeView.onMessage(mContext.getString(R.string.please_input_price));
            } else {
                try {
                    if (Double.valueOf(price) <= 0) {
                        mBaseTradeView.onMessage(mContext.getString(R.string.trade_price_must_more_than_zero));
                    } else {
                        return true;
                    }
                } catch (Exception e) {
                    LogUtils.exception(e);
                    mBaseTradeView.onMessage(mContext.getString(R.string.please_input_correct_trade_price));
                }
            }
        }
        return false;
    }

    /**
     * navigate to login activity
     *
     * @param context Context
     */
    @Override
    public void gotoLoginActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "etc://user:8888/login");
    }

    /**
     * 获取交易区人民币汇率
     *
     * @return 汇率
     */
    @Override
    public double getCnytRate() {
        // Returns 0 until a snapshot arrives.
        return this.mTradeMarket != null ? mTradeMarket.getRightCionToCnyt() : 0;
    }

}
