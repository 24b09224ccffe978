/*
 * Shows a token's symbol in a list row and turns a tap on the row into a selection. bindItem and
 * bindTokenInfo store their value in parent fields and set dirty bit 1. executeBindings writes the
 * symbol whenever bit 1 or 2 is set, but attaches the click listener only when bit 2 is set, which
 * invalidateAll does. The listener is built with this binding as its OnIndexSelectedListener, and
 * onIndexSelected pushes the stored token into the item's selectedToken only when both item and
 * token are present.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;

/**
 * Binding for pn_item_wallet_choice_token: the token icon and its symbol.
 */
public final class PnItemWalletChoiceTokenBinding extends WalletChoiceTokenItemBinding implements OnIndexSelectedListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * The root row, kept because a pass attaches the click listener to it.
     */
    private final RelativeLayout mboundView0;
    private final IndexedClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvSymbol, 2);
    }

    public PnItemWalletChoiceTokenBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the icon and the symbol text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PnItemWalletChoiceTokenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listener id 1: a tap on the row makes its token the selected one
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void bindItem(PairedStateHolder value) {
        this.item = value;
        synchronized (this) {
            // Sets bit 1 but, unlike bindTokenInfo, sends no property change notification.
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public final void bindTokenInfo(TokenInfoJoinSplTokenRates value) {
        this.tokenInfo = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 21 is the tokenInfo id that setVariable also checks, so observers of that property hear
        // of the change.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only tokenInfo can be set by id; the item has no id here and must be passed through
        // bindItem.
        if (21 == variableId) {
            bindTokenInfo((TokenInfoJoinSplTokenRates) variable);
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
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            TokenInfoJoinSplTokenRates tokenInfo = this.tokenInfo;
            // A null token writes null, which clears the text instead of leaving an earlier symbol
            // in place.
            TextViewBindingAdapter.setText(this.label, tokenInfo != null ? tokenInfo.getSymbol() : null);
        }
        // After bindTokenInfo the flags are 1: 1 & 3 = 1 rewrites the symbol, but 1 & 2 = 0 skips
        // the listener. After invalidateAll the flags are 2, so both steps run.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        // The index argument is ignored; with either value null a tap does nothing.
        if (this.item != null && this.tokenInfo != null) {
            this.item.selectedToken.setValue(this.tokenInfo);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing, dropping bit 1, but bit 2 alone still passes
            // the mask 3 test, so the symbol is rewritten as well.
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
