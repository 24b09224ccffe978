/*
 * Connects the NFT send layout's sixteen views to
 * ParticleWalletFragmentWalletNftDetailSendSolBinding and accepts two variables, an NftInfo and a
 * view model. Neither variable is written into any view. Each setter stores its value, sets dirty
 * bit 1, notifies observers with id 14 or 27 and requests a rebind; setVariable routes those ids.
 * A rebind pass only reads and clears the flags, so stored values reach no view through this
 * binding.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;

/**
 * Binding for pn_fragment_wallet_nft_detail_send_sol. The screen fills the views from the
 * variables itself.
 */
public final class PnFragmentWalletNftDetailSendSolBinding extends ParticleWalletFragmentWalletNftDetailSendSolBinding {
    /**
     * Every slot from 1 to 16 has an id entry, so no view here is found by a binding tag and only
     * the root has its tag cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.mcvNFT, 3);
        sViewsWithIds.put(R.id.flNFT, 4);
        sViewsWithIds.put(R.id.ivNFT, 5);
        sViewsWithIds.put(R.id.flGltf, 6);
        sViewsWithIds.put(R.id.svGltf, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.mcvAddress, 9);
        sViewsWithIds.put(R.id.etAddress, 10);
        sViewsWithIds.put(R.id.iv_scan, 11);
        sViewsWithIds.put(R.id.iv_address_book, 12);
        sViewsWithIds.put(R.id.tv_recent, 13);
        sViewsWithIds.put(R.id.tv_click_to_add, 14);
        sViewsWithIds.put(R.id.btnSend, 15);
        sViewsWithIds.put(R.id.lottieLoading, 16);
    }

    public PnFragmentWalletNftDetailSendSolBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root RelativeLayout at 0 and sixteen mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private PnFragmentWalletNftDetailSendSolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in slot order from 1 to 16, cast to the types the parent takes; a
        // mismatch throws ClassCastException at inflation.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[2], (MaterialCardView) bindings[3], (RelativeLayout) bindings[4], (ImageView) bindings[5], (FrameLayout) bindings[6], (SurfaceView) bindings[7], (ProgressBar) bindings[8], (MaterialCardView) bindings[9], (AppCompatEditText) bindings[10], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (LottieAnimationView) bindings[16]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2, the full-rebind bit, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void setNftInfo(NftInfo nftInfo) {
        this.nftInfo = nftInfo;
        synchronized (this) {
            // Both setters share bit 1, which, like bit 2, is cleared by the next pass.
            this.mDirtyFlags |= 1;
        }
        // Observers of the binding are told with id 14, the same id that setVariable routes to
        // this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(NftDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Example: setVariable(27, model) calls setViewModel and returns true, while
        // setVariable(3, name) returns false because only ids 14 and 27 are handled here.
        if (14 == variableId) {
            setNftInfo((NftInfo) variable);
        } else if (27 == variableId) {
            setViewModel((NftDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets setters that run during the pass set bits
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each setter or
            // invalidate until the next pass.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
