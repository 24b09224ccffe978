/*
 * Binds the token detail layout's views into TokenDetailBinding, keeps the token logo in a field
 * of its own, and sets the title text from the token's symbol. setTokenInfo stores the token in
 * mTokenInfo, sets dirty bit 1, notifies observers with id 21 and requests a rebind; setVariable
 * routes id 21 there. executeBindings runs on bit 1 or the full-rebind bit 2 and passes the symbol
 * to tvTitle, or null when no token is set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for pn_fragment_wallet_token_detail_sol: the same token detail views as the EVM screen
 * (TokenDetailBinding). The token variable is kept in mTokenInfo; its symbol is the title.
 */
public final class PnFragmentWalletTokenDetailSolBinding extends TokenDetailBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Held here rather than in the parent; it sits at slot 1, which has no id entry and is found
     * by its binding tag.
     */
    public final ImageView tokenLogo;
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is absent because the logo view is found by its tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.tokenAmount, 4);
        sViewsWithIds.put(R.id.tv_usd, 5);
        sViewsWithIds.put(R.id.btnSend, 6);
        sViewsWithIds.put(R.id.btnReceive, 7);
        sViewsWithIds.put(R.id.llBuy, 8);
        sViewsWithIds.put(R.id.btnBuy, 9);
        sViewsWithIds.put(R.id.llSwap, 10);
        sViewsWithIds.put(R.id.btnSwap, 11);
        sViewsWithIds.put(R.id.llBrigde, 12);
        sViewsWithIds.put(R.id.btnBridge, 13);
        sViewsWithIds.put(R.id.toolbar2, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.ivOpt, 17);
        sViewsWithIds.put(R.id.magicIndicator, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }

    public PnFragmentWalletTokenDetailSolBinding(DataBindingComponent dataBindingComponent, View view) {
        // Twenty slots: the root FrameLayout at 0, the logo at 1 and eighteen mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, sViewsWithIds));
    }

    private PnFragmentWalletTokenDetailSolBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The arguments are not in slot order: for example, slot 15 (back) comes first, and slot
        // 16 (tvTitle) is passed as the TextView. Moving a view to another slot means updating
        // both this call and the map above.
        super(dataBindingComponent, view, (ImageView) objArr[15], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[17], (LinearLayout) objArr[12], (LinearLayout) objArr[8], (LinearLayout) objArr[10], (MagicIndicator) objArr[18], (AppCompatTextView) objArr[4], (TextView) objArr[16], (AppCompatTextView) objArr[5], (ViewPager) objArr[19]);
        ((FrameLayout) objArr[0]).setTag(null);
        this.tokenLogo = (ImageView) objArr[1];
        // The tag used to find the logo is removed once the view is captured.
        this.tokenLogo.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfo) {
        this.mTokenInfo = tokenInfo;
        synchronized (this) {
            // Bit 1 means the token changed; together with bit 2 from invalidateAll, it is what
            // executeBindings tests.
            this.mDirtyFlags |= 1;
        }
        // 21 matches the id that setVariable accepts, so observers and setVariable use the same
        // token id.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object obj) {
        // Example: setVariable(21, token) stores the token and returns true; any other id returns
        // false, and a value that is not a token throws ClassCastException at the cast.
        if (21 == id) {
            setTokenInfo((TokenInfoJoinSplTokenRates) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so the null check and the getSymbol call use the same reference.
        TokenInfoJoinSplTokenRates tokenInfo = this.mTokenInfo;
        // After setTokenInfo the mask is 1, and 1 & 3 is 1, so the title updates; after
        // invalidateAll the mask is 2, and 2 & 3 is 2, with the same result.
        if ((dirtyFlags & 3) != 0) {
            // With no token, the title gets null instead of throwing.
            TextViewBindingAdapter.setText(this.tvTitle, tokenInfo != null ? tokenInfo.getSymbol() : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full rebind, kept apart from bit 1, which setTokenInfo uses.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
