/*
 * Gives final, typed references to the root LinearLayout and four id-marked views of the
 * trade-history frame layout: toolbar, title text, tab strip and pager. Every bind and inflate
 * path ends in the constructor. One inflate path inflates detached and goes through bind, which
 * checks the root's layout tag; the other leaves inflation and tag handling to DataBindingUtil.
 * The constructor fills the fields from the array mapBindings returns, then calls invalidateAll,
 * which sets mDirtyFlags and requests a rebind. executeBindings later clears those flags under the
 * same lock that hasPendingBindings reads.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentTradeHistoryFrameBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout layoutBase;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from creation. The
     * constructor's invalidateAll then sets it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentTradeHistoryFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot indexes read below must match sViewsWithIds. For example, R.id.toolbar is put
        // at 1, so bindings[1] is cast to Toolbar, and a view of another type in that slot would
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutBase = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root view. A later bind call on the same view then
        // finds a null tag and fails its check.
        this.layoutBase.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.textTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        // Runs only after every field is assigned, since it schedules the rebind for this
        // instance.
        invalidateAll();
    }

    public static FragmentTradeHistoryFrameBinding bind(@NonNull final View view) {
        // Passes the app-wide default component, which is null unless one has been set on
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradeHistoryFrameBinding bind(@NonNull final View view,
                                                        @Nullable final DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag is null, makes equals return false and
        // raises a RuntimeException that names the tag it found.
        if (!"layout/fragment_trade_history_frame_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTradeHistoryFrameBinding(bindingComponent, view);
    }

    public static FragmentTradeHistoryFrameBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradeHistoryFrameBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes from
        // the XML are not applied until a caller adds it to a parent.
        return bind(inflater.inflate(R.layout.fragment_trade_history_frame, null, false), bindingComponent);
    }

    public static FragmentTradeHistoryFrameBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradeHistoryFrameBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup root, final boolean attachToRoot,
                                                           @Nullable final DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil.inflate to return this binding type; any other type throws
        // ClassCastException.
        return (FragmentTradeHistoryFrameBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_trade_history_frame, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one synchronized block. A concurrent invalidateAll
        // therefore lands either before the swap, and is consumed, or after it, and stays pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock, so the rebind is scheduled without holding this monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variableId, which reports that this binding accepted no
        // variable.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
