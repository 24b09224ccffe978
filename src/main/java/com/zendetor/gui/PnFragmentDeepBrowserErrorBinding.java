/*
 * Pushes two strings, a title and a tips text, into the error page's two TextViews, using a
 * three-bit dirty mask so that only changed texts are rewritten. Each setter stores its value,
 * sets its bit and requests a rebind. executeBindings takes and clears the mask under the lock,
 * then updates each view whose own bit or the full-rebind bit is set. A full invalidate sets only
 * bit 4, which both checks include.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of pn_fragment_deep_browser_error: the page-failed view of the DApp browser with its
 * title and tips texts (the variables title and tips) and the return-to-home button.
 */
public final class PnFragmentDeepBrowserErrorBinding extends ViewDataBinding {
    /**
     * Only the button needs an id entry; the two text views, slots 1 and 2, are found through
     * their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvTitle;
    public final TextView tvTips;
    public final AppCompatButton btReturnToHomePage;
    public String mTitle;
    public String mTips;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btReturnToHomePage, 3);
    }

    public PnFragmentDeepBrowserErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PnFragmentDeepBrowserErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvTitle = (TextView) bindings[1];
        tvTips = (TextView) bindings[2];
        btReturnToHomePage = (AppCompatButton) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        // mapBindings found these views by their binding tags; the tags are removed once the views
        // are captured.
        tvTitle.setTag(null);
        tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        synchronized (this) {
            // Bit 1 marks the title as changed; the lock keeps this OR from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public String getTips() {
        return mTips;
    }

    public void setTips(String tips) {
        mTips = tips;
        synchronized (this) {
            // Bit 2 marks the tips as changed.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter called during the view updates
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 1: title, bit 2: tips, bit 4: a full rebind.
        if ((dirtyFlags & 5L) != 0L) {
            // After setTitle alone the mask is 1, and 1 & 5 is 1, so the title is set.
            tvTitle.setText(mTitle);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // After setTips alone the mask is 2: 2 & 5 is 0, so the title is skipped, and 2 & 6 is
            // 2, so tvTips is set.
            tvTips.setText(mTips);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 only, which matches both masks (4 & 5 and 4 & 6 are both nonzero), so
            // both texts are rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 19: title
        if (variableId == 19) {
            setTitle((String) value);
            return true;
        }
        // Any id other than 19 returns false and changes nothing.
        return false;
    }
}
