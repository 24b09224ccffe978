/*
 * Holds typed references to the views of one login layout, resolved once when the binding is
 * built. The public constructor has mapBindings walk the root's view tree and place each view
 * whose id appears in viewsWithIds into the matching slot of a five-entry array. The private
 * constructor then casts each slot to its field. The layout declares no variables or expressions,
 * so dirtyFlags only records whether a binding pass is pending, under the binding's own lock.
 */
package com.zendetor.connectkit.databinding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.R;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

/**
 * Binding of layout ck_fm_email_phone_login: 5 slots, slot 0 the root (tag "layout/ck_fm_email_phone_login_0"), the others
 * the views with ids. Built by com.zendetor.connectkit.DataBinderMapperImpl.
 */
public class CkFmEmailPhoneLoginBinding extends ViewDataBinding {
    /**
     * Maps each view resource id to its index in the bindings array; index 0 belongs to the root,
     * so the ids start at 1.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public final LinearLayout llPhoneEmailContainer;
    public final RelativeLayout rlLoginTypeSwitch;
    public final TextView tvTips;
    public final TextView tvUseLoginType;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llPhoneEmailContainer, 1);
        viewsWithIds.put(R.id.rlLoginTypeSwitch, 2);
        viewsWithIds.put(R.id.tvTips, 3);
        viewsWithIds.put(R.id.tvUseLoginType, 4);
    }

    public CkFmEmailPhoneLoginBinding(DataBindingComponent component, View root) {
        // The count 5 must cover the highest index in viewsWithIds plus the root, or mapBindings
        // has no slot for a view.
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private CkFmEmailPhoneLoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.llPhoneEmailContainer = (LinearLayout) bindings[1];
        this.rlLoginTypeSwitch = (RelativeLayout) bindings[2];
        this.tvTips = (TextView) bindings[3];
        this.tvUseLoginType = (TextView) bindings[4];
        // Clears the layout marker tag that mapping relied on, before setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.dirtyFlags = -1L;
        // Overwrites the -1 with one pending pass and schedules executeBindings through
        // requestRebind.
        invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; the pass only marks the binding clean, which makes
            // hasPendingBindings false.
            this.dirtyFlags = 0L;
        }
    }
}
