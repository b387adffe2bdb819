/*
 * Binds the item_fragment_home_market row: a coin icon, text views for pair, number, price, unit,
 * percent, high and low, a line chart and a plain chartShade view, all under a NoTouchLinearLayout
 * root. inflate and bind both reach the constructor only after the root's tag is confirmed, and
 * the constructor then maps all eleven slots once. No variables exist, so values must be set on
 * the exposed views by the caller, and a rebind pass only clears the dirty flag.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telreria.exchange.R;

public class ItemFragmentHomeMarketBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the ten child ids slots 1 to 10; slot 0 is the root, found through its layout tag. For
     * example, R.id.chartHomeMarket1 is slot 9 and R.id.chartShade is slot 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCoinIcon, 1);
        sViewsWithIds.put(R.id.textExchangePair, 2);
        sViewsWithIds.put(R.id.textNum, 3);
        sViewsWithIds.put(R.id.textCurrentPrice, 4);
        sViewsWithIds.put(R.id.textUnit, 5);
        sViewsWithIds.put(R.id.textPercent, 6);
        sViewsWithIds.put(R.id.textHigh, 7);
        sViewsWithIds.put(R.id.textLow, 8);
        sViewsWithIds.put(R.id.chartHomeMarket1, 9);
        sViewsWithIds.put(R.id.chartShade, 10);
    }
    // views
    public final com.github.talmetra.chart.LineChartView chartHomeMarket1;
    public final android.view.View chartShade;
    public final com.facebook.drawee.view.SimpleDraweeView imgCoinIcon;
    public final com.telreria.exchange.widget.NoTouchLinearLayout layoutBase;
    public final android.widget.TextView textCurrentPrice;
    public final android.widget.TextView textExchangePair;
    public final android.widget.TextView textHigh;
    public final android.widget.TextView textLow;
    public final android.widget.TextView textNum;
    public final android.widget.TextView textPercent;
    public final android.widget.TextView textUnit;

    /**
     * Asks for eleven slots, the root plus ten ids. The root slot is cast to NoTouchLinearLayout,
     * so the layout's root element must be that class or the cast fails here. chartShade is typed
     * only as View, so callers get no subtype methods from it.
     */
    public ItemFragmentHomeMarketBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.chartHomeMarket1 = (com.github.talmetra.chart.LineChartView) bindings[9];
        this.chartShade = (android.view.View) bindings[10];
        this.imgCoinIcon = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.layoutBase = (com.telreria.exchange.widget.NoTouchLinearLayout) bindings[0];
        // Clears the root's layout tag after the map is built, before setRootTag places this
        // binding on it.
        this.layoutBase.setTag(null);
        this.textCurrentPrice = (android.widget.TextView) bindings[4];
        this.textExchangePair = (android.widget.TextView) bindings[2];
        this.textHigh = (android.widget.TextView) bindings[7];
        this.textLow = (android.widget.TextView) bindings[8];
        this.textNum = (android.widget.TextView) bindings[3];
        this.textPercent = (android.widget.TextView) bindings[6];
        this.textUnit = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Leaves one dirty bit pending so that a rebind is scheduled after construction.
        invalidateAll();
    }

    /**
     * Sets the flag under the object's lock, then calls requestRebind, which leads to
     * executeBindings clearing it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first pass, because invalidateAll leaves 1 in the
     * flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variableId reaches the default branch, so no data object can be attached and false is
     * returned.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    /**
     * No fields are observed, so a notification can never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flag to zero under the lock. The copied value goes unused because no expression
     * depends on a variable.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemFragmentHomeMarketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Through DataBindingUtil the parent supplies LayoutParams, and the view is attached to it
     * when attachToRoot is true.
     */
    public static ItemFragmentHomeMarketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFragmentHomeMarketBinding>inflate(inflater, com.telreria.exchange.R.layout.item_fragment_home_market, root, attachToRoot, bindingComponent);
    }

    public static ItemFragmentHomeMarketBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent the root gets no LayoutParams from its layout_ attributes, which matters
     * when the row is later placed in a list. bind then checks the tag.
     */
    public static ItemFragmentHomeMarketBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telreria.exchange.R.layout.item_fragment_home_market, null, false), bindingComponent);
    }

    public static ItemFragmentHomeMarketBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the tag equals this layout's root tag, so only a view
     * inflated from item_fragment_home_market is accepted.
     */
    public static ItemFragmentHomeMarketBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_fragment_home_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentHomeMarketBinding(bindingComponent, view);
    }
}
