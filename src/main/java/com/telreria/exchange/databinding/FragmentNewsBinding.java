/*
 * Binds the fragment_news layout, a LinearLayout root holding a Toolbar, a title TextView and a
 * ProgressWebView, to typed fields. The inflate and bind factories verify the root's layout tag
 * before constructing the binding. The constructor resolves all four views in one mapBindings pass
 * through the static id table and then marks the binding dirty. With no variables or observed
 * fields, a rebind only clears dirtyFlags.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;
import com.telreria.exchange.widget.ProgressWebView;

public class FragmentNewsBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts.
     */
    private static final IncludedLayouts includes;
    /**
     * The ids take slots 1 to 3; slot 0 belongs to the root.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Nonzero while a rebind is pending; it is accessed only under the instance lock.
     */
    private long dirtyFlags;
    private final LinearLayout layoutRoot;
    public final TextView textTitle;
    public final Toolbar toolbar;
    public final ProgressWebView webContent;

    public static FragmentNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind receives a detached root to check.
        return bind(inflater.inflate(R.layout.fragment_news, null, false), bindingComponent);
    }

    public static FragmentNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentNewsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
    }

    public static FragmentNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag or one naming a different layout leads to the exception below.
        if ("layout/fragment_news_0".equals(view.getTag())) {
            return new FragmentNewsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.textTitle, 2);
        viewsWithIds.put(R.id.webContent, 3);
    }

    public FragmentNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Four slots: the root at 0, then the toolbar, title and web view at 1, 2 and 3 as listed
        // in viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so a second bind() on it throws.
        this.layoutRoot.setTag(null);
        this.textTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.webContent = (ProgressWebView) bindings[3];
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout has no variables, so every variable id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clears the flag under the lock so that an invalidateAll racing with this call is not
        // lost; no view is updated here.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
