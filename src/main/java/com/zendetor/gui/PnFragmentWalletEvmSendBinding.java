/*
 * Feeds one value, the token symbol, into maxSymbolText, while also storing a token and a logo URL
 * on fields of WalletEvmSendBinding. Each of the three setters stores its value, sets dirty bit 1,
 * notifies property observers with its own id and requests a rebind. setVariable maps ids 21, 13
 * and 23 to those setters. executeBindings runs on bit 1 or on the full-rebind bit 2 and only
 * rewrites the symbol text.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;

/**
 * Binding for pn_fragment_wallet_evm_send. The token symbol variable is shown beside the most
 * that can be sent.
 */
public final class PnFragmentWalletEvmSendBinding extends WalletEvmSendBinding {
    /**
     * Slots 7 to 10 have no id entry; mapBindings fills them from the views' binding tags, and the
     * constructor clears those tags afterwards.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.mcvAddress, 2);
        sViewsWithIds.put(R.id.etAddress, 3);
        sViewsWithIds.put(R.id.tv_recent, 4);
        sViewsWithIds.put(R.id.mcvAmount, 5);
        sViewsWithIds.put(R.id.etAmount, 6);
        sViewsWithIds.put(R.id.mcvSend, 11);
        sViewsWithIds.put(R.id.lottieLoading, 12);
    }

    public PnFragmentWalletEvmSendBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root FrameLayout at 0 and twelve views passed to the parent
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PnFragmentWalletEvmSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in order from 1 to 12; each cast must match the layout, or
        // inflation fails with ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialCardView) bindings[2], (AppCompatEditText) bindings[3], (TextView) bindings[4], (MaterialCardView) bindings[5], (EditText) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (MaterialCardView) bindings[11], (LottieAnimationView) bindings[12]);
        ((FrameLayout) bindings[0]).setTag(null);
        // These four views were found by their binding tags, which are removed once the views are
        // captured.
        this.tvFiat.setTag(null);
        this.maxAmountText.setTag(null);
        this.maxSymbolText.setTag(null);
        this.tvEstimatedTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setToken(TokenInfoJoinSplTokenRates token) {
        this.token = token;
        synchronized (this) {
            // All three setters share bit 1, so changing any of them triggers the same symbol
            // rewrite.
            this.mDirtyFlags |= 1;
        }
        // 21 is the same id that setVariable routes to setToken, so observers and setVariable
        // agree.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setTokenSymbol(String tokenSymbol) {
        this.tokenSymbol = tokenSymbol;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Example: setVariable(23, "ABC") calls setTokenSymbol, sets bit 1 and returns true; an id
        // such as 5 returns false and leaves every value as it was.
        if (21 == variableId) {
            setToken((TokenInfoJoinSplTokenRates) variable);
        } else if (13 == variableId) {
            setLogoUrl((String) variable);
        } else if (23 == variableId) {
            setTokenSymbol((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The mask is copied and cleared under the lock, so setter calls made during the
            // update land in the next pass.
            this.mDirtyFlags = 0;
        }
        // Either bit 1 (a setter) or bit 2 (a full invalidate) passes this test; for example,
        // after setLogoUrl alone the mask is 1, and the symbol text is rewritten from the
        // unchanged tokenSymbol.
        if ((dirtyFlags & 3) != 0) {
            // The adapter leaves the view untouched when the new text equals the current one, so
            // repeated passes cost little.
            TextViewBindingAdapter.setText(this.maxSymbolText, this.tokenSymbol);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 so that a full rebind is kept apart from a setter change, though
            // both rewrite the symbol.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
