/*
 * Gives typed access to the views of the ac_activity_cloudflare layout, with no variables or
 * expressions to evaluate. bind fills a five-entry array through ViewDataBinding.mapBindings, with
 * viewsWithIds placing the loading, placeholder and web views at slots 2, 4 and 3, and passes the
 * cast slots to the constructor. contentView and webView refer to the same WebView. A dirty flag
 * guarded by the instance lock tracks pending work: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it.
 */
package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import android.widget.ProgressBar;
import android.view.View;
import android.webkit.WebView;

/**
 * Binding of layout ac_activity_cloudflare: 5 slots, slot 0 the root (tag "layout/ac_activity_cloudflare_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcActivityCloudflareBinding extends ViewDataBinding {
    /**
     * Only slots 2, 3 and 4 are tied to ids; bind reads each of them back at the same index.
     */
    public static final SparseIntArray viewsWithIds;
    public final LottieAnimationView loadingView;
    public final ProgressBar placeholderView;
    public final WebView webView;
    public final WebView contentView;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loadingView, 2);
        viewsWithIds.put(R.id.placeholderView, 4);
        viewsWithIds.put(R.id.webView, 3);
    }

    public AcActivityCloudflareBinding(DataBindingComponent component, View root, LottieAnimationView loadingView, ProgressBar placeholderView, WebView webView) {
        super(component, root, 0);
        this.loadingView = loadingView;
        this.placeholderView = placeholderView;
        this.webView = webView;
        // contentView holds the very object passed as webView, so both names reach the single
        // WebView from slot 3.
        this.contentView = webView;
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_activity_cloudflare through the auth mapper (same as DataBindingUtil.bind). */
    public static AcActivityCloudflareBinding bind(View root) {
        // Five entries span slots 0 to 4, and placeholderView's slot 4 is the highest index read.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 5, null, viewsWithIds);
        AcActivityCloudflareBinding binding = new AcActivityCloudflareBinding(null, root, (LottieAnimationView) bindings[2], (ProgressBar) bindings[4], (WebView) bindings[3]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    /** The views of an inflated layout by slot (public for the module's mapper). */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so scheduling does not hold this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view properties are set; clearing the flag is the only effect, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }
}
