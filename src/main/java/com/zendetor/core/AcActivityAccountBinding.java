/*
 * Gives typed access to the views of the ac_activity_account layout, with no variables or binding
 * expressions. bind has ViewDataBinding.mapBindings fill a four-entry array from the inflated
 * tree, with viewsWithIds deciding which slot each id-bearing view lands in, and then casts those
 * slots into the constructor. The dirty-flag methods share one long field under the instance lock:
 * the constructor and invalidateAll set it non-zero, and executeBindings clears it.
 */
package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.view.View;
import android.webkit.WebView;

/**
 * Binding of layout ac_activity_account: 4 slots, slot 0 the root (tag "layout/ac_activity_account_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcActivityAccountBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the array from mapBindings; these slots must match the
     * indexes read in bind, so backButton at 2 comes back as bindings[2].
     */
    public static final SparseIntArray viewsWithIds;
    public final ImageView backButton;
    public final ProgressBar progressBar;
    public final WebView webView;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backButton, 2);
        viewsWithIds.put(R.id.progressBar, 3);
        viewsWithIds.put(R.id.webView, 1);
    }

    public AcActivityAccountBinding(DataBindingComponent component, View root, ImageView backButton, ProgressBar progressBar, WebView webView) {
        super(component, root, 0);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.webView = webView;
        // -1L has every bit set, so hasPendingBindings reports true from construction until
        // executeBindings first runs.
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_activity_account through the auth mapper (same as DataBindingUtil.bind). */
    public static AcActivityAccountBinding bind(View root) {
        // Four entries cover slots 0 to 3; progressBar at 3 is the highest index read.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, viewsWithIds);
        // A slot holding a view of another type makes its cast throw ClassCastException here.
        AcActivityAccountBinding binding = new AcActivityAccountBinding(null, root, (ImageView) bindings[2], (ProgressBar) bindings[3], (WebView) bindings[1]);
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the constructor's -1L, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
