/*
 * Holds typed references to the views of the activity_main layout: a DrawerLayout root, a
 * NoSwipeViewPager, a WaveView and five indicator LinearLayouts, each with an ImageView and a
 * TextView. The static inflate and bind factories create or check the view tree and pass it to the
 * constructor. The constructor uses the static id table to collect the views into a 19-slot array
 * and assigns each field from its slot. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty-flag long under the object lock, and with no variables declared a rebind only
 * clears that flag.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;
import com.github.talmetra.noswipeviewpager.library.NoSwipeViewPager;
import com.github.talmetra.waveview.WaveView;

public class ActivityMainBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null and collects only views that sit directly
     * in this tree.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to the array slot that mapBindings fills for it; the static block below
     * populates it once, before any constructor can run.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final LinearLayout btnIndicatorGame;
    public final LinearLayout btnIndicatorHome;
    public final LinearLayout btnIndicatorMe;
    public final LinearLayout btnIndicatorTrade;
    public final LinearLayout btnIndicatorWallet;
    public final DrawerLayout drawerLayout;
    public final ImageView imgIndicatorGame;
    public final ImageView imgIndicatorHome;
    public final ImageView imgIndicatorMe;
    public final ImageView imgIndicatorTrade;
    public final ImageView imgIndicatorWallet;
    private final LinearLayout mboundView1;
    public final TextView textIndicatorGame;
    public final TextView textIndicatorHome;
    public final TextView textIndicatorMe;
    public final TextView textIndicatorTrade;
    public final TextView textIndicatorWallet;
    public final NoSwipeViewPager viewPager;
    public final WaveView waveWalletView;

    /**
     * Bit set of pending rebinds, touched only inside synchronized(this); starting at -1L sets
     * every bit, so a new binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slots 0 and 1 have no entry here: they belong to the root DrawerLayout and the inner
        // LinearLayout, whose tags the constructor clears. Every slot number must stay below the
        // count of 19 passed to mapBindings.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.btnIndicatorHome, 3);
        sViewsWithIds.put(R.id.imgIndicatorHome, 4);
        sViewsWithIds.put(R.id.textIndicatorHome, 5);
        sViewsWithIds.put(R.id.btnIndicatorTrade, 6);
        sViewsWithIds.put(R.id.imgIndicatorTrade, 7);
        sViewsWithIds.put(R.id.textIndicatorTrade, 8);
        sViewsWithIds.put(R.id.btnIndicatorGame, 9);
        sViewsWithIds.put(R.id.imgIndicatorGame, 10);
        sViewsWithIds.put(R.id.textIndicatorGame, 11);
        sViewsWithIds.put(R.id.btnIndicatorMe, 12);
        sViewsWithIds.put(R.id.imgIndicatorMe, 13);
        sViewsWithIds.put(R.id.textIndicatorMe, 14);
        sViewsWithIds.put(R.id.waveWalletView, 15);
        sViewsWithIds.put(R.id.btnIndicatorWallet, 16);
        sViewsWithIds.put(R.id.imgIndicatorWallet, 17);
        sViewsWithIds.put(R.id.textIndicatorWallet, 18);
    }

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Walks the tree from root into a 19-slot array; for example R.id.viewPager maps to 2, so
        // the pager lands in bindings[2] and is cast further down. A view of another type than its
        // cast fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnIndicatorGame = (LinearLayout) bindings[9];
        this.btnIndicatorHome = (LinearLayout) bindings[3];
        this.btnIndicatorMe = (LinearLayout) bindings[12];
        this.btnIndicatorTrade = (LinearLayout) bindings[6];
        this.btnIndicatorWallet = (LinearLayout) bindings[16];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the layout tag once the root has been taken into slot 0; setRootTag below then
        // links the root to this binding instead.
        this.drawerLayout.setTag(null);
        this.imgIndicatorGame = (ImageView) bindings[10];
        this.imgIndicatorHome = (ImageView) bindings[4];
        this.imgIndicatorMe = (ImageView) bindings[13];
        this.imgIndicatorTrade = (ImageView) bindings[7];
        this.imgIndicatorWallet = (ImageView) bindings[17];
        // The id-less container in slot 1 is kept private and has its tag cleared, just like the
        // root.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textIndicatorGame = (TextView) bindings[11];
        this.textIndicatorHome = (TextView) bindings[5];
        this.textIndicatorMe = (TextView) bindings[14];
        this.textIndicatorTrade = (TextView) bindings[8];
        this.textIndicatorWallet = (TextView) bindings[18];
        this.viewPager = (NoSwipeViewPager) bindings[2];
        this.waveWalletView = (WaveView) bindings[15];
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to the single bit 1 under the same lock that hasPendingBindings and
        // executeBindings use, then requests the rebind outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L before the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so every variableId is refused with false and the value
     * is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the constructor passed 0, so no field change ever
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes DataBindingUtil.inflate returns this type for activity_main.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent, so no container layout params apply, and the result still
     * passes through the tag check in bind.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view with a null tag also throws, with null shown
        // in the message, rather than being mapped against the wrong layout.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step, so an invalidateAll from another
            // thread is not lost; afterwards hasPendingBindings returns false until the next
            // invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
