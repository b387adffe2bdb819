/*
 * Holds direct references to the views of the fragment_win_box layout, so callers reach the
 * toolbar, title, editPassword field, btnActiveWinBox button, textView label and record list
 * without looking them up by id. The static inflate and bind factories check the root's layout tag
 * and then construct the binding, whose constructor maps the view tree once and fills the final
 * fields. The layout declares no variables, so the dirty-flag rebind cycle only clears its flag
 * and never writes to a view.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telreria.exchange.R;

public class FragmentWinBoxBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root, which is found by its layout tag rather than by an id, so the slots here run
     * from 1 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.editPassword, 3);
        sViewsWithIds.put(R.id.btnActiveWinBox, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.recyclerWinBoxRecords, 6);
    }
    // views
    public final android.widget.Button btnActiveWinBox;
    public final android.widget.EditText editPassword;
    public final android.widget.LinearLayout layoutBase;
    public final android.support.v7.widget.RecyclerView recyclerWinBoxRecords;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textView;
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Expects root to be the tagged root of fragment_win_box. mapBindings walks it once and
     * returns seven slots: the root plus the six ids above. For example, R.id.editPassword maps to
     * 3, so bindings[3] is cast to EditText. Changing an index here without changing the table
     * above would cast the wrong view.
     */
    public FragmentWinBoxBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnActiveWinBox = (android.widget.Button) bindings[4];
        this.editPassword = (android.widget.EditText) bindings[3];
        this.layoutBase = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, and setRootTag below then attaches
        // this binding to the root so it can be found from the view later.
        this.layoutBase.setTag(null);
        this.recyclerWinBoxRecords = (android.support.v7.widget.RecyclerView) bindings[6];
        this.textTitle = (android.widget.TextView) bindings[2];
        this.textView = (android.widget.TextView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty once so that a first rebind pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule
     * executeBindings, which clears the bit again.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run, because the constructor's
     * invalidateAll leaves the flag at 1.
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
     * The layout declares no binding variables, so every id is rejected with false and the value
     * is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    /**
     * No observable fields are registered here, so a change notification never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flags together under the lock. With no variables there is nothing to
     * write to the views, so the pass only clears the pending state.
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

    /**
     * Inflates through DataBindingUtil, so the parent supplies layout params and receives the view
     * when attachToRoot is true.
     */
    public static FragmentWinBoxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWinBoxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentWinBoxBinding>inflate(inflater, com.telreria.exchange.R.layout.fragment_win_box, root, attachToRoot, bindingComponent);
    }

    public static FragmentWinBoxBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes produce no LayoutParams, then
     * passes the result through the tag check in bind.
     */
    public static FragmentWinBoxBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telreria.exchange.R.layout.fragment_win_box, null, false), bindingComponent);
    }

    public static FragmentWinBoxBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the view's tag is not this layout's root tag, including a null
     * tag, which shows as null in the message. A view from another layout, or an inner view of
     * this one, fails here.
     */
    public static FragmentWinBoxBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_win_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWinBoxBinding(bindingComponent, view);
    }
}
