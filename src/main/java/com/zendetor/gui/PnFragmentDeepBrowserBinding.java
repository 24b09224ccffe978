/*
 * Wires the DApp browser layout's twenty slots into the views held by BrowserFragmentBinding and
 * links the included error page as a child binding. mapBindings fills slot 17 with the inflated
 * child binding, using sIncludes to learn that slot 16 hosts it. Invalidating, checking for
 * pending work and executing bindings all reach errorView. As a result its title and tips update
 * together with this page, even though this class binds nothing of its own.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendetor.gui.view.DAppRefreshLayout;
import com.zendetor.gui.view.DAppWebView;

/**
 * Binding of pn_fragment_deep_browser: the DApp browser page. The error page is the included
 * pn_fragment_deep_browser_error; the home page holds the popular DApp list. No variables are bound.
 */
public final class PnFragmentDeepBrowserBinding extends BrowserFragmentBinding {
    /**
     * Sized 20 to match the bindings array passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Declares that the view in slot 16 contains one include, the error layout, whose binding
        // goes into slot 17.
        sIncludes.setIncludes(16, new String[] {"pn_fragment_deep_browser_error"}, new int[] {17}, new int[] {R.layout.pn_fragment_deep_browser_error});
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.ivFavicon, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.llSearch, 7);
        sViewsWithIds.put(R.id.ivIcon, 10);
        sViewsWithIds.put(R.id.ivAddressIcon, 11);
        sViewsWithIds.put(R.id.tvChainName, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.smartRefresh, 14);
        sViewsWithIds.put(R.id.browser, 15);
        // Slots 8, 9, 16 and 18 have no id entry; mapBindings finds them through binding tags the
        // layout gives those views.
        sViewsWithIds.put(R.id.recyclerView, 19);
    }

    public PnFragmentDeepBrowserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PnFragmentDeepBrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order from 1 to 18, so each cast must match the view type at
        // that slot in the layout, or inflation throws ClassCastException.
        super(bindingComponent, root, (RelativeLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (BlockiesIdenticon) bindings[11], (TextView) bindings[12], (ProgressBar) bindings[13], (DAppRefreshLayout) bindings[14], (DAppWebView) bindings[15], (FrameLayout) bindings[16], (PnFragmentDeepBrowserErrorBinding) bindings[17], (RelativeLayout) bindings[18]);
        // Makes the included binding report to this one, so its rebind requests are handled as
        // part of this binding's pass.
        setContainedBinding(errorView);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings within this pass, so a changed error title or tips
        // text is applied in the same frame as the parent.
        executeBindingsOn(errorView);
        executeBindingsOn(errorView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the error page keeps the parent pending too, even after the parent's
        // own flags are cleared.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the child as well means the next pass also rebinds the error texts.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns false for every id; the error page's title and tips belong to errorView's own
        // binding.
        return false;
    }
}
