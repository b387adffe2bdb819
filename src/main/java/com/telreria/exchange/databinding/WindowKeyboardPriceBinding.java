/*
 * Wraps the price keypad window: a coin label and money label with a switch between them, a price
 * group and a money group each with tips and unit texts, then digit, dot, delete and confirm keys.
 * Ids get slot numbers in the static block. mapBindings collects the matching views into a 23-slot
 * array, and the constructor casts each field from its slot, so the two lists must agree. The bind
 * factories accept only a root tagged for this layout. The dirty flag is shared by
 * executeBindings, hasPendingBindings and invalidateAll under the same lock.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class WindowKeyboardPriceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers follow on-screen listing order in the static block: header texts and switch
     * first, the price and money groups next, then the keys, with delete at 19 ahead of zero at
     * 20.
     */
    private static final SparseIntArray sViewsWithIds;

    public final Button btnConfirm;
    public final Button btnKey0;
    public final Button btnKey1;
    public final Button btnKey2;
    public final Button btnKey3;
    public final Button btnKey4;
    public final Button btnKey5;
    public final Button btnKey6;
    public final Button btnKey7;
    public final Button btnKey8;
    public final Button btnKey9;
    /**
     * A FrameLayout rather than a Button, unlike the other keys; callers treat it as a plain
     * clickable view.
     */
    public final FrameLayout btnKeyDelete;
    public final Button btnKeyDot;
    public final FrameLayout layoutBase;
    public final LinearLayout layoutMoney;
    public final LinearLayout layoutPrice;
    /**
     * Nonzero means a rebind is pending; read and written only inside synchronized blocks.
     */
    private long mDirtyFlags;

    public final SwitchCompat switchState;

    public final TextView textLeftCoin;
    public final TextView textMoneyTips;
    public final TextView textPriceTips;
    public final TextView textRightMoney;
    public final TextView textUnitMoney;
    public final TextView textUnitPrice;

    public WindowKeyboardPriceBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument says no local observable fields are tracked, consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // 23 slots: root at 0 and ids 1 through 22 from the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        btnConfirm = (Button) bindings[22];
        // Zero comes from slot 20 because the static block lists btnKey0 after btnKeyDelete (19),
        // not after btnKey9 (18).
        btnKey0 = (Button) bindings[20];
        btnKey1 = (Button) bindings[10];
        btnKey2 = (Button) bindings[11];
        btnKey3 = (Button) bindings[12];
        btnKey4 = (Button) bindings[13];
        btnKey5 = (Button) bindings[14];
        btnKey6 = (Button) bindings[15];
        btnKey7 = (Button) bindings[16];
        btnKey8 = (Button) bindings[17];
        btnKey9 = (Button) bindings[18];
        btnKeyDelete = (FrameLayout) bindings[19];
        btnKeyDot = (Button) bindings[21];
        layoutBase = (FrameLayout) bindings[0];
        // Removing the root's layout tag means bind cannot be called on this view again without
        // throwing.
        layoutBase.setTag(null);
        // The price group is slot 4 and the money group slot 7; each is followed by its tips and
        // unit texts at the next two slots.
        layoutMoney = (LinearLayout) bindings[7];
        layoutPrice = (LinearLayout) bindings[4];
        // A mismatch between this cast and the id at slot 3 would throw ClassCastException while
        // constructing.
        switchState = (SwitchCompat) bindings[3];
        textLeftCoin = (TextView) bindings[1];
        textMoneyTips = (TextView) bindings[8];
        textPriceTips = (TextView) bindings[5];
        textRightMoney = (TextView) bindings[2];
        textUnitMoney = (TextView) bindings[9];
        textUnitPrice = (TextView) bindings[6];
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    public static WindowKeyboardPriceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WindowKeyboardPriceBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout; a missing or different tag throws,
        // naming the tag found.
        if (!"layout/window_keyboard_price_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append(
                    "view tag isn't correct on view:").append(view.getTag())
                    .toString());
        } else {
            return new WindowKeyboardPriceBinding(bindingComponent, view);
        }
    }

    public static WindowKeyboardPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WindowKeyboardPriceBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // No parent is given, so the view is detached and has no container layout parameters; bind
        // then validates its tag.
        return bind(inflater.inflate(R.layout.window_keyboard_price, null,
                false), bindingComponent);
    }

    public static WindowKeyboardPriceBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static WindowKeyboardPriceBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent,
            DataBindingComponent bindingComponent) {
        // The container is used for layout parameters and, when attachToParent is true, also
        // receives the root.
        return (WindowKeyboardPriceBinding) DataBindingUtil.inflate(inflater,
                R.layout.window_keyboard_price, container, attachToParent,
                bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings reports false until the next invalidateAll; no view
            // properties are set.
            mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind ensures a check of hasPendingBindings already
            // sees the pending state.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused; the method returns false for any input, including null.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textLeftCoin, 1);
        sViewsWithIds.put(R.id.textRightMoney, 2);
        sViewsWithIds.put(R.id.switchState, 3);
        sViewsWithIds.put(R.id.layoutPrice, 4);
        sViewsWithIds.put(R.id.textPriceTips, 5);
        sViewsWithIds.put(R.id.textUnitPrice, 6);
        sViewsWithIds.put(R.id.layoutMoney, 7);
        sViewsWithIds.put(R.id.textMoneyTips, 8);
        sViewsWithIds.put(R.id.textUnitMoney, 9);
        sViewsWithIds.put(R.id.btnKey1, 10);
        sViewsWithIds.put(R.id.btnKey2, 11);
        sViewsWithIds.put(R.id.btnKey3, 12);
        sViewsWithIds.put(R.id.btnKey4, 13);
        sViewsWithIds.put(R.id.btnKey5, 14);
        sViewsWithIds.put(R.id.btnKey6, 15);
        sViewsWithIds.put(R.id.btnKey7, 16);
        sViewsWithIds.put(R.id.btnKey8, 17);
        sViewsWithIds.put(R.id.btnKey9, 18);
        sViewsWithIds.put(R.id.btnKeyDelete, 19);
        sViewsWithIds.put(R.id.btnKey0, 20);
        sViewsWithIds.put(R.id.btnKeyDot, 21);
        sViewsWithIds.put(R.id.btnConfirm, 22);
    }
}
