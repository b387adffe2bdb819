/*
 * Binds the fragment_qr_scanner layout, a FrameLayout root holding a camera SurfaceView, a
 * Toolbar, a title TextView and a plain focus View, to public fields. The inflate and bind
 * factories check the root's layout tag and then construct the binding. The constructor resolves
 * all five views through the static id table in one mapBindings pass and marks the binding dirty.
 * The layout has no variables or observed fields, so the rebind cycle only returns mDirtyFlags to
 * zero.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentQrScannerBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * The camera surface is given slot 1, ahead of the toolbar at 2; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final SurfaceView cameraPreviewSurface;
    /**
     * Private root, taken from slot 0 and used only for tag handling in the constructor.
     */
    private final FrameLayout layoutRoot;
    /**
     * Nonzero while a rebind is pending; read and written only under the instance lock.
     */
    private long mDirtyFlags;
    public final TextView textTitle;
    public final Toolbar toolbar;
    /**
     * Typed only as View, so the layout can use any view class for it without breaking the cast.
     */
    public final View viewFocus;

    public static FragmentQrScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQrScannerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false; bind then checks the resulting detached
        // root.
        return bind(inflater.inflate(R.layout.fragment_qr_scanner, null, false), bindingComponent);
    }

    public static FragmentQrScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQrScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentQrScannerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_qr_scanner, root, attachToRoot, bindingComponent);
    }

    public static FragmentQrScannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQrScannerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag or one naming another layout falls through to the exception.
        if ("layout/fragment_qr_scanner_0".equals(view.getTag())) {
            return new FragmentQrScannerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraPreviewSurface, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.viewFocus, 4);
    }

    public FragmentQrScannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: the root at 0 and the four ids at 1 to 4. For example, bindings[1] is cast
        // to SurfaceView because cameraPreviewSurface was put under 1.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cameraPreviewSurface = (SurfaceView) bindings[1];
        this.layoutRoot = (FrameLayout) bindings[0];
        // Clearing the layout tag after mapping makes a repeated bind() on this root throw.
        this.layoutRoot.setTag(null);
        this.textTitle = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.viewFocus = (View) bindings[4];
        setRootTag(root);
        // Moves mDirtyFlags from -1 to 1 and requests a rebind.
        invalidateAll();
    }

    /**
     * The flag is set under the lock, and requestRebind is called only once the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings zeroes the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * There are no layout variables, so every variable id is rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so field changes never schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Zeroes the flag under the lock; no binding expressions exist, so no view changes here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
