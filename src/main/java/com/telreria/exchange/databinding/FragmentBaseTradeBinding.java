/*
 * Binds the fragment_base_trade layout to typed view references, so callers reach each
 * trade-screen view through a field instead of looking it up by id. A static table maps 45 view
 * ids to slots 1 to 45 of an array that mapBindings fills in the constructor. Slot 0 holds the
 * root, and each field is cast from its slot. Every static inflate and bind helper ends in that
 * constructor, either through bind or through DataBindingUtil. No binding variables or observable
 * fields are declared, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears a dirty flag and never writes to a view.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.telreria.exchange.R;
import com.github.talmetra.listview_lib.AverageHeightListView;

public class FragmentBaseTradeBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts to map; mapBindings receives it as is.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. The static block fills it once, before any
     * instance can be constructed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnLogin;
    public final LinearLayout btnRequestTrade;
    public final CheckBox checkboxLever;
    /**
     * Declared only as TextView, so any call that needs a more specific widget type requires a
     * cast.
     */
    public final TextView editPrice;
    public final TextView editTradeNum;
    public final LinearLayout layoutBase;
    public final LinearLayout layoutCloseOut;
    public final LinearLayout layoutLever;
    public final FrameLayout layoutPriceFrame;
    public final LinearLayout layoutTradeLogined;
    public final FrameLayout layoutTradeNoLogin;
    public final AverageHeightListView listTradeBuys;
    public final AverageHeightListView listTradeSells;
    /**
     * spinnerDeep and spinnerStall are LinearLayout containers, not Spinner; of the three, only
     * spinnerLeverTimes is a Spinner.
     */
    public final LinearLayout spinnerDeep;
    public final Spinner spinnerLeverTimes;
    public final LinearLayout spinnerStall;
    public final TextView textAssetTips1;
    public final TextView textAssetTips2;
    public final TextView textAssetTips3;
    public final TextView textAssetTips4;
    public final TextView textCloseOutPrice;
    public final TextView textCurrentMoney;
    public final TextView textCurrentPrice;
    public final TextView textDeep;
    public final TextView textMoneyBuyable;
    public final TextView textMoneyFreeze;
    public final TextView textMoneyTrade;
    public final TextView textMoneyUsable;
    public final TextView textNumTips;
    public final TextView textPriceFreeze;
    public final TextView textPriceTips;
    public final TextView textPriceUnit;
    public final TextView textPriceUnit1;
    public final TextView textPriceUnit2;
    public final TextView textPriceUsable;
    public final TextView textStall;
    public final TextView textTargetBuyable;
    public final TextView textTargetMoneyUsable;
    public final TextView textTargetUsable;
    public final TextView textTradeBtnTips;
    public final TextView textTradeFee;
    public final TextView textTradeFeeUnit;
    public final TextView textTradeNumUnit;
    public final TextView textTradeNumUnit1;
    public final TextView textTradeNumUnit2;
    public final TextView textTrend;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        // Each slot number here must match the index read in the constructor. For example,
        // editPrice is registered at 3 and read from bindings[3]; changing one without the other
        // casts the wrong view and can throw ClassCastException.
        sViewsWithIds.put(R.id.textPriceTips, 1);
        sViewsWithIds.put(R.id.textPriceUnit, 2);
        sViewsWithIds.put(R.id.editPrice, 3);
        sViewsWithIds.put(R.id.textNumTips, 4);
        sViewsWithIds.put(R.id.textTradeNumUnit, 5);
        sViewsWithIds.put(R.id.editTradeNum, 6);
        sViewsWithIds.put(R.id.textTradeFeeUnit, 7);
        sViewsWithIds.put(R.id.textTradeFee, 8);
        sViewsWithIds.put(R.id.textMoneyTrade, 9);
        sViewsWithIds.put(R.id.layoutTradeNoLogin, 10);
        sViewsWithIds.put(R.id.btnLogin, 11);
        sViewsWithIds.put(R.id.btnRequestTrade, 12);
        sViewsWithIds.put(R.id.textTradeBtnTips, 13);
        sViewsWithIds.put(R.id.layoutTradeLogined, 14);
        sViewsWithIds.put(R.id.layoutLever, 15);
        sViewsWithIds.put(R.id.checkboxLever, 16);
        sViewsWithIds.put(R.id.spinnerLeverTimes, 17);
        sViewsWithIds.put(R.id.layoutCloseOut, 18);
        sViewsWithIds.put(R.id.textCloseOutPrice, 19);
        sViewsWithIds.put(R.id.textAssetTips1, 20);
        sViewsWithIds.put(R.id.textTradeNumUnit1, 21);
        sViewsWithIds.put(R.id.textTargetBuyable, 22);
        sViewsWithIds.put(R.id.textMoneyBuyable, 23);
        sViewsWithIds.put(R.id.textAssetTips2, 24);
        sViewsWithIds.put(R.id.textPriceUnit1, 25);
        sViewsWithIds.put(R.id.textPriceUsable, 26);
        sViewsWithIds.put(R.id.textMoneyUsable, 27);
        sViewsWithIds.put(R.id.textAssetTips3, 28);
        sViewsWithIds.put(R.id.textTradeNumUnit2, 29);
        sViewsWithIds.put(R.id.textTargetUsable, 30);
        sViewsWithIds.put(R.id.textTargetMoneyUsable, 31);
        sViewsWithIds.put(R.id.textAssetTips4, 32);
        sViewsWithIds.put(R.id.textPriceUnit2, 33);
        sViewsWithIds.put(R.id.textPriceFreeze, 34);
        sViewsWithIds.put(R.id.textMoneyFreeze, 35);
        sViewsWithIds.put(R.id.spinnerStall, 36);
        sViewsWithIds.put(R.id.textStall, 37);
        sViewsWithIds.put(R.id.spinnerDeep, 38);
        sViewsWithIds.put(R.id.textDeep, 39);
        sViewsWithIds.put(R.id.listTradeSells, 40);
        sViewsWithIds.put(R.id.layoutPriceFrame, 41);
        sViewsWithIds.put(R.id.textTrend, 42);
        sViewsWithIds.put(R.id.textCurrentPrice, 43);
        sViewsWithIds.put(R.id.textCurrentMoney, 44);
        sViewsWithIds.put(R.id.listTradeBuys, 45);
    }

    public FragmentBaseTradeBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 is the number of observable local fields this binding tracks, which matches
        // the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // The array size must cover every slot used: 0 for the root plus the registered slots 1
        // through 45 gives 46.
        final Object[] bindings = mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[11];
        this.btnRequestTrade = (LinearLayout) bindings[12];
        this.checkboxLever = (CheckBox) bindings[16];
        this.editPrice = (TextView) bindings[3];
        this.editTradeNum = (TextView) bindings[6];
        this.layoutBase = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked on the root, so this root no longer
        // passes that check.
        this.layoutBase.setTag(null);
        this.layoutCloseOut = (LinearLayout) bindings[18];
        this.layoutLever = (LinearLayout) bindings[15];
        this.layoutPriceFrame = (FrameLayout) bindings[41];
        this.layoutTradeLogined = (LinearLayout) bindings[14];
        this.layoutTradeNoLogin = (FrameLayout) bindings[10];
        this.listTradeBuys = (AverageHeightListView) bindings[45];
        this.listTradeSells = (AverageHeightListView) bindings[40];
        this.spinnerDeep = (LinearLayout) bindings[38];
        this.spinnerLeverTimes = (Spinner) bindings[17];
        this.spinnerStall = (LinearLayout) bindings[36];
        this.textAssetTips1 = (TextView) bindings[20];
        this.textAssetTips2 = (TextView) bindings[24];
        this.textAssetTips3 = (TextView) bindings[28];
        this.textAssetTips4 = (TextView) bindings[32];
        this.textCloseOutPrice = (TextView) bindings[19];
        this.textCurrentMoney = (TextView) bindings[44];
        this.textCurrentPrice = (TextView) bindings[43];
        this.textDeep = (TextView) bindings[39];
        this.textMoneyBuyable = (TextView) bindings[23];
        this.textMoneyFreeze = (TextView) bindings[35];
        this.textMoneyTrade = (TextView) bindings[9];
        this.textMoneyUsable = (TextView) bindings[27];
        this.textNumTips = (TextView) bindings[4];
        this.textPriceFreeze = (TextView) bindings[34];
        this.textPriceTips = (TextView) bindings[1];
        this.textPriceUnit = (TextView) bindings[2];
        this.textPriceUnit1 = (TextView) bindings[25];
        this.textPriceUnit2 = (TextView) bindings[33];
        this.textPriceUsable = (TextView) bindings[26];
        this.textStall = (TextView) bindings[37];
        this.textTargetBuyable = (TextView) bindings[22];
        this.textTargetMoneyUsable = (TextView) bindings[31];
        this.textTargetUsable = (TextView) bindings[30];
        this.textTradeBtnTips = (TextView) bindings[13];
        this.textTradeFee = (TextView) bindings[8];
        this.textTradeFeeUnit = (TextView) bindings[7];
        this.textTradeNumUnit = (TextView) bindings[5];
        this.textTradeNumUnit1 = (TextView) bindings[21];
        this.textTradeNumUnit2 = (TextView) bindings[29];
        this.textTrend = (TextView) bindings[42];
        // Stores this binding on the root view so it can be fetched from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the flags to a single dirty bit under the lock, then requests the rebind outside the
     * lock.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so a
     * half-finished clear is never observed.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id falls through and false tells the caller the
     * variable was not accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so an invalidateAll that comes
        // afterwards sets a fresh bit and schedules another pass. The layout has no expressions,
        // so nothing is applied to views here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns a detached root, so its
        // layout_ attributes are not resolved against any container; bind then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_base_trade, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return DataBindingUtil.<FragmentBaseTradeBinding>inflate(inflater, R.layout.fragment_base_trade, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBaseTradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseTradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A freshly inflated root of fragment_base_trade carries this tag. A view from another
        // layout fails here with a RuntimeException that shows the tag it found, and so does a
        // root that is already bound, because the constructor cleared its tag.
        if (!"layout/fragment_base_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaseTradeBinding(bindingComponent, view);
    }
}
