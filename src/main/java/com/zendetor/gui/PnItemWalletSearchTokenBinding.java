/*
 * Binds one row of the token search list. executeBindings copies the token's symbol and name into
 * two text views. Taps on the add icon come back through an indexed listener to onIndexSelected,
 * which starts a TokenDisplayStateTask in the item's view-model scope. bindItem and bindToken
 * store their values and set dirty bit 1, while invalidateAll sets bit 2, the only bit that
 * (re)attaches the click listener. A tap has an effect only once both the item and the token are
 * bound.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.table.SplToken;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binding for pn_item_wallet_search_token: the token icon, its symbol, its name and the add icon,
 * whose tap adds the token to the wallet's tokens in the view model's scope.
 */
public final class PnItemWalletSearchTokenBinding extends SearchTokenItemBinding implements OnIndexSelectedListener {
    /**
     * Puts the icon, found by its id, into slot 1 of the mapped views; the other slots are the
     * layout's tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 means the item or token changed, 2 means a full rebind. The starting value -1
     * marks everything until the constructor's invalidateAll resets it to 2.
     */
    public long mDirtyFlags = -1L;
    private final TextView mBindingSymbol;
    private final TextView mBindingName;
    private final AppCompatImageView mBindingAdd;
    private final IndexedClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
    }

    public PnItemWalletSearchTokenBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 icon, 2 symbol, 3 name, 4 add icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PnItemWalletSearchTokenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.mBindingSymbol = (TextView) bindings[2];
        this.mBindingName = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mBindingSymbol.setTag(null);
        this.mBindingName.setTag(null);
        this.mBindingAdd = (AppCompatImageView) bindings[4];
        this.mBindingAdd.setTag(null);
        setRootTag(root);
        // listener id 1: the add icon
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void bindItem(SeparateAddressHelper value) {
        // Sets bit 1 but sends no property notice; the item is read only when the add icon is
        // tapped.
        this.item = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public final void bindToken(SplTokenJoinTokenInfo value) {
        this.tokenInfo = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 21 is the token variable's id, the same one setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the token can be set by id. The item arrives only through bindItem, so every other
        // id returns false.
        if (21 == variableId) {
            bindToken((SplTokenJoinTokenInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a bind arriving mid-pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs on bit 1 or 2. For example, after bindToken the flags are 1, so the texts refresh
        // but the listener block below is skipped. A null token or SplToken writes null into both
        // texts.
        if ((dirtyFlags & 3) != 0) {
            SplTokenJoinTokenInfo tokenInfo = this.tokenInfo;
            SplToken splToken = tokenInfo != null ? tokenInfo.getSplToken() : null;
            TextViewBindingAdapter.setText(this.mBindingSymbol, splToken != null ? splToken.getSymbol() : null);
            TextViewBindingAdapter.setText(this.mBindingName, splToken != null ? splToken.getName() : null);
        }
        // Only bit 2 sets the listener: after invalidateAll the flags are 2, which runs both
        // blocks.
        if ((dirtyFlags & 2) != 0) {
            this.mBindingAdd.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        SeparateAddressHelper viewModel = this.item;
        // A tap before both the item and the token are bound does nothing.
        if (viewModel != null && this.tokenInfo != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenDisplayStateTask(this.tokenInfo, null));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 already covers the
            // texts.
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
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }
}
