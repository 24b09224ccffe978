/*
 * View binding for the main wallet screen: a coordinator layout with a collapsing app bar, toolbar
 * actions, balance and address fields, action buttons, a tab indicator and a view pager. The
 * constructor resolves 31 view slots once and hands them to the WalletMainBinding superclass. No
 * variables are bound, so the binding lifecycle methods only track, through one dirty flag,
 * whether a rebind is pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WalletMainBinding2 extends WalletMainBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll immediately narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps each layout id to its slot in the array returned by mapBindings; slots 1 to 30 come
     * from this map, and slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;

        ids.put(R.id.appBarLayout, 1);
        ids.put(R.id.collapsing_toolbar_layout, 2);
        ids.put(R.id.ivWalletIcon, 3);
        ids.put(R.id.tvWalletName, 4);
        ids.put(R.id.mcvAddress, 5);
        ids.put(R.id.tvAddress, 6);
        ids.put(R.id.tvBalance, 7);
        ids.put(R.id.btnSend, 8);
        ids.put(R.id.btnReceive, 9);
        ids.put(R.id.llBuy, 10);
        ids.put(R.id.btnBuy, 11);
        ids.put(R.id.llSwap, 12);
        ids.put(R.id.btnSwap, 13);
        ids.put(R.id.llBrigde, 14);
        ids.put(R.id.btnBridge, 15);
        ids.put(R.id.toolbar, 16);
        ids.put(R.id.back, 17);
        ids.put(R.id.llChainChange, 18);
        ids.put(R.id.ivIcon, 19);
        ids.put(R.id.chainName, 20);
        ids.put(R.id.ivChainArrow, 21);
        ids.put(R.id.ivBrowser, 22);
        ids.put(R.id.ivNft, 23);
        ids.put(R.id.ivScan, 24);
        ids.put(R.id.ivSetting, 25);
        ids.put(R.id.flSettingDot, 26);
        ids.put(R.id.ivSettingDot, 27);
        ids.put(R.id.magicIndicator, 28);
        ids.put(R.id.ivAddToken, 29);
        ids.put(R.id.viewPager, 30);
    }

    /**
     * Public entry point that maps the view tree into 31 slots and delegates to the private
     * constructor.
     */
    public WalletMainBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(
                dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 31, null, viewIdMap)
        );
    }

    private WalletMainBinding2(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 17 (back) is
        // passed second and slot 30 (viewPager) last. A wrong index or cast throws
        // ClassCastException when the layout is bound.
        super(dataBindingComponent, view,
                (AppBarLayout) bindings[1], (ImageView) bindings[17], (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[13], (TextView) bindings[20],
                (FrameLayout) bindings[26], (AppCompatImageView) bindings[29],
                (AppCompatImageView) bindings[22],
                (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[25],
                (ImageView) bindings[27], (ImageView) bindings[3], (LinearLayout) bindings[14],
                (LinearLayout) bindings[10],
                (MaterialCardView) bindings[18], (LinearLayout) bindings[12],
                (MagicIndicator) bindings[28], (MaterialCardView) bindings[5],
                (Toolbar) bindings[16],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4],
                (ViewPager) bindings[30]);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
        AppCompatImageView ivNft = (AppCompatImageView) bindings[23];
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        // Attaches this binding to the root view so that later lookups for that view return it.
        setRootTag(view);
        // Leaves one rebind pending from construction.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, and the value is dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        // A pass writes nothing to the views; it only clears the flag so that hasPendingBindings
        // turns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit and asks the framework to schedule executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }
}
