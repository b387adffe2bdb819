/*
 * Holds typed references to the four text views and the root of the item_suggest_history layout.
 * Instances come from an inflate overload or from bind. bind demands that the root still carries
 * this layout's tag. The constructor resolves the views through mapBindings into five slots,
 * assigns them, clears the root tag and registers the binding on the root. There are no variables,
 * so hasPendingBindings, invalidateAll and executeBindings only set, test and clear one long flag.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class ItemSuggestHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot table: textSuggestType 1, textState 2, textTime 3, textContent 4; slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutBase;
    public final TextView textContent;
    public final TextView textState;
    public final TextView textSuggestType;
    public final TextView textTime;
    /**
     * Dirty marker shared by invalidateAll, hasPendingBindings and executeBindings, guarded by the
     * instance lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textSuggestType, 1);
        sViewsWithIds.put(R.id.textState, 2);
        sViewsWithIds.put(R.id.textTime, 3);
        sViewsWithIds.put(R.id.textContent, 4);
    }

    public ItemSuggestHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll just below sets it to 1.
        this.mDirtyFlags = -1L;
        // Five slots: the root and the four id'd text views.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutBase = (LinearLayout) bindings[0];
        // The layout tag that bind matched is cleared once mapping is done.
        this.layoutBase.setTag((Object) null);
        // Fields are filled in name order, so slot indexes jump around: textContent is slot 4,
        // textState is slot 2.
        this.textContent = (TextView) bindings[4];
        this.textState = (TextView) bindings[2];
        this.textSuggestType = (TextView) bindings[1];
        this.textTime = (TextView) bindings[3];
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so false is returned for any id.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only the flag is reset; no view text is set here.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind because no observable is watched.
        return false;
    }

    public static ItemSuggestHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSuggestHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSuggestHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_suggest_history, root, attachToRoot, bindingComponent);
    }

    public static ItemSuggestHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSuggestHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A parentless inflate, so attachment is left to the caller; the tag check happens in
        // bind.
        return bind(inflater.inflate(R.layout.item_suggest_history, null, false), bindingComponent);
    }

    public static ItemSuggestHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSuggestHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals on the literal keeps a null tag from throwing a NullPointerException; it reaches
        // the RuntimeException instead.
        if ("layout/item_suggest_history_0".equals(view.getTag())) {
            return new ItemSuggestHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
