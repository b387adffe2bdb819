/*
 * Exposes the views of the amount keypad window as typed fields: tip and value texts, a price
 * text, a seek bar, a max button, digit, dot and delete keys, and a confirm button. A static table
 * gives each view id a slot number. The constructor has mapBindings gather the views into a
 * 22-slot array and casts each field from its slot, so the slot numbers in the static block must
 * match the casts. Factories check the root's layout tag before constructing, or go through
 * DataBindingUtil.inflate. A single dirty flag, set by invalidateAll and cleared by
 * executeBindings, tells whether a rebind is pending.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telreria.exchange.R;
import com.xw.repo.BubbleSeekBar;

public class WindowKeyboardAmountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots run in the order the ids are listed in the static block, not in keypad value order,
     * which is why btnKey0 reads slot 19 while btnKey1 reads slot 9.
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
     * Declared as a FrameLayout rather than a Button, so click handling attaches to the frame.
     */
    public final FrameLayout btnKeyDelete;

    public final Button btnKeyDot;

    public final Button btnMax;

    public final FrameLayout layoutBase;
    /**
     * Guarded by this object's monitor in every reader and writer below.
     */
    private long mDirtyFlags;
    public final BubbleSeekBar seekBarAmount;

    public final TextView textAmount;

    public final TextView textAmountTips;

    public final TextView textCoinTips;

    public final TextView textMoney;

    public final TextView textMoneyTips;
    public final TextView textPrice;

    public WindowKeyboardAmountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // 22 slots: slot 0 for the tagged root plus the 21 ids put into sViewsWithIds, numbered 1
        // through 21.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        btnConfirm = (Button) bindings[21];
        // Traced: R.id.btnKey0 maps to 19 in the static block, so the zero key is bindings[19];
        // changing one number without the other casts the wrong view.
        btnKey0 = (Button) bindings[19];
        btnKey1 = (Button) bindings[9];
        btnKey2 = (Button) bindings[10];
        btnKey3 = (Button) bindings[11];
        btnKey4 = (Button) bindings[12];
        btnKey5 = (Button) bindings[13];
        btnKey6 = (Button) bindings[14];
        btnKey7 = (Button) bindings[15];
        btnKey8 = (Button) bindings[16];
        btnKey9 = (Button) bindings[17];
        btnKeyDelete = (FrameLayout) bindings[18];
        btnKeyDot = (Button) bindings[20];
        // btnMax sits at slot 8, just after the seek bar at 7, following the static block's order.
        btnMax = (Button) bindings[8];

        layoutBase = (FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, so a repeated bind on this root fails
        // the tag check.
        layoutBase.setTag(null);

        // A wrong slot here would throw ClassCastException at construction, since the array holds
        // whatever view was mapped there.
        seekBarAmount = (BubbleSeekBar) bindings[7];

        textAmount = (TextView) bindings[4];

        textAmountTips = (TextView) bindings[1];

        textCoinTips = (TextView) bindings[3];

        textMoney = (TextView) bindings[5];

        textMoneyTips = (TextView) bindings[2];
        textPrice = (TextView) bindings[6];
        setRootTag(root);
        // Leaves the flags at 1 and requests a rebind, so the binding starts with
        // hasPendingBindings true.
        invalidateAll();
    }

    public static WindowKeyboardAmountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WindowKeyboardAmountBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, null included, with the found tag in
        // the exception message.
        if (!"layout/window_keyboard_amount_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append(
                    "view tag isn't correct on view:").append(view.getTag())
                    .toString());
        } else {
            return new WindowKeyboardAmountBinding(bindingComponent, view);
        }
    }

    public static WindowKeyboardAmountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WindowKeyboardAmountBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Passes a null parent, so the root gets no layout parameters from a container; the tag
        // check in bind still runs.
        return bind(inflater.inflate(R.layout.window_keyboard_amount, null,
                false), bindingComponent);
    }

    public static WindowKeyboardAmountBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static WindowKeyboardAmountBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent,
            DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which builds the binding for this layout id; the cast
        // relies on that layout id mapping to this class.
        return (WindowKeyboardAmountBinding) DataBindingUtil.inflate(inflater,
                R.layout.window_keyboard_amount, container, attachToParent,
                bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            // Only the flag reset happens here; no view values are assigned, so a rebind changes
            // nothing on screen.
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
            // The value 1 is the only bit set; any nonzero value makes hasPendingBindings true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, returning false, so callers cannot push data through
        // setVariable.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        // Always false, so no field change ever triggers a rebind on its own.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textAmountTips, 1);
        sViewsWithIds.put(R.id.textMoneyTips, 2);
        sViewsWithIds.put(R.id.textCoinTips, 3);
        sViewsWithIds.put(R.id.textAmount, 4);
        sViewsWithIds.put(R.id.textMoney, 5);
        sViewsWithIds.put(R.id.textPrice, 6);
        sViewsWithIds.put(R.id.seekBarAmount, 7);
        sViewsWithIds.put(R.id.btnMax, 8);
        sViewsWithIds.put(R.id.btnKey1, 9);
        sViewsWithIds.put(R.id.btnKey2, 10);
        sViewsWithIds.put(R.id.btnKey3, 11);
        sViewsWithIds.put(R.id.btnKey4, 12);
        sViewsWithIds.put(R.id.btnKey5, 13);
        sViewsWithIds.put(R.id.btnKey6, 14);
        sViewsWithIds.put(R.id.btnKey7, 15);
        sViewsWithIds.put(R.id.btnKey8, 16);
        sViewsWithIds.put(R.id.btnKey9, 17);
        sViewsWithIds.put(R.id.btnKeyDelete, 18);
        sViewsWithIds.put(R.id.btnKey0, 19);
        sViewsWithIds.put(R.id.btnKeyDot, 20);
        sViewsWithIds.put(R.id.btnConfirm, 21);
    }
}
