/*
 * Gives typed access to the charge window's views (a QR image, an address text, a tips text and a
 * copy button under a root frame) and keeps a dirty flag for pending rebinds. The static block
 * assigns each view id a slot, mapBindings fills an array of views by those slots, and the
 * constructor casts each field from its slot. The bind overloads check the root's layout tag
 * before constructing. The inflate overloads either inflate without a parent and then bind, or
 * hand off to DataBindingUtil.inflate. Construction ends with invalidateAll, which leaves a rebind
 * pending.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.telreria.exchange.R;

public class WindowChargeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table used by mapBindings; the slot numbers here decide which array index each
     * field reads.
     */
    private static final SparseIntArray sViewsWithIds;

    public final Button btnCopyAddress;

    public final ImageView imgQrcode;

    public final FrameLayout layoutFrame;
    private long mDirtyFlags;
    public final TextView textTips;
    public final TextView textWalletAddress;

    public WindowChargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // invalidateAll at the end of the constructor overwrites this with 1 before any caller can
        // read it.
        mDirtyFlags = -1L;
        // Five slots: the root at 0 plus the four ids from the static block, so imgQrcode reads
        // slot 1 and btnCopyAddress reads slot 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        btnCopyAddress = (Button) bindings[4];
        imgQrcode = (ImageView) bindings[1];
        layoutFrame = (FrameLayout) bindings[0];
        // Removes the layout tag from the root after mapping, so a later bind on this same view
        // throws.
        layoutFrame.setTag(null);
        textTips = (TextView) bindings[3];
        textWalletAddress = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true right
        // after construction.
        invalidateAll();
    }

    public static WindowChargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WindowChargeBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // The tag comparison is the only guard that the view really came from window_charge; a
        // mismatch throws instead of casting wrong views.
        if (!"layout/window_charge_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append(
                    "view tag isn't correct on view:").append(view.getTag())
                    .toString());
        } else {
            return new WindowChargeBinding(bindingComponent, view);
        }
    }

    public static WindowChargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WindowChargeBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.window_charge, null, false),
                bindingComponent);
    }

    public static WindowChargeBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static WindowChargeBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent,
            DataBindingComponent bindingComponent) {
        // The container supplies layout parameters; with attachToParent true the inflated root is
        // also added to it.
        return (WindowChargeBinding) DataBindingUtil.inflate(inflater, R.layout.window_charge, container, attachToParent, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgQrcode, 1);
        sViewsWithIds.put(R.id.textWalletAddress, 2);
        sViewsWithIds.put(R.id.textTips, 3);
        sViewsWithIds.put(R.id.btnCopyAddress, 4);
    }
}
