/*
 * Binds the sign-setting header layout, exposing the setting icon, the mode label and its
 * container, the back area and the root. bind builds a 6-slot array, in which slot 0 is the root
 * and slots 1 to 4 come from viewsWithIds, then passes them to the constructor in parameter order.
 * After construction the root is tagged and a rebind is scheduled; dirtyFlags tracks whether that
 * rebind has run.
 */
package com.zendetor.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

/**
 * Binding of layout ac_fragment_sign_setting: 6 slots, slot 0 the root (tag "layout/ac_fragment_sign_setting_0"); the views
 * with ids are mapped by viewsWithIds. Built by com.zendetor.auth.DataBinderMapperImpl.
 */
public class AcFragmentSignSettingBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds;
    public final ImageView ivSetting;
    public final RelativeLayout rootLayout;
    public final RelativeLayout settingBackLayout;
    public final RelativeLayout modeLayout;
    public final TextView tvMode;
    public long dirtyFlags;

    static {
        // Slots 1 to 4 come from ids; rootLayout needs no entry because mapBindings places the
        // root at slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivSetting, 2);
        viewsWithIds.put(R.id.settingBackLayout, 4);
        viewsWithIds.put(R.id.modeLayout, 1);
        viewsWithIds.put(R.id.tvMode, 3);
    }

    public AcFragmentSignSettingBinding(DataBindingComponent component, View root, ImageView ivSetting, RelativeLayout rootLayout, RelativeLayout settingBackLayout, RelativeLayout modeLayout, TextView tvMode) {
        // 0 observable fields; the binding watches no model objects.
        super(component, root, 0);
        this.ivSetting = ivSetting;
        this.rootLayout = rootLayout;
        this.settingBackLayout = settingBackLayout;
        this.modeLayout = modeLayout;
        this.tvMode = tvMode;
        // -1L means every dirty bit is set until the first executeBindings.
        this.dirtyFlags = -1L;
    }

    /** Binds an inflated ac_fragment_sign_setting through the auth mapper (same as DataBindingUtil.bind). */
    public static AcFragmentSignSettingBinding bind(View root) {
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 6, null, viewsWithIds);
        // Slot-to-parameter example: ivSetting is bindings[2], rootLayout bindings[0],
        // settingBackLayout bindings[4], modeLayout bindings[1] and tvMode bindings[3].
        AcFragmentSignSettingBinding binding = new AcFragmentSignSettingBinding(null, root, (ImageView) bindings[2], (RelativeLayout) bindings[0], (RelativeLayout) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[3]);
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
            // 1L is enough because the binding has a single dirty bit; any non-zero value makes
            // hasPendingBindings true.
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the dirty state; the views keep whatever callers set through the fields.
            this.dirtyFlags = 0L;
        }
    }
}
