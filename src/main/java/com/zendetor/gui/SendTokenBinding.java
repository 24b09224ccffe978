/*
 * Data binding for the send-token screen. The screen is a FrameLayout root with a toolbar, a token
 * row, a recipient field with address-book and scan icons, an amount field with max and USD
 * labels, fee labels, a send button and a loading animation. The only bound value is address:
 * setAddress records it and marks it dirty, and executeBindings writes it into the token label.
 * Bit 4 marks a new address and bit 8 a full invalidate.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SendTokenBinding extends WalletSolSendBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set. The invalidateAll call in the constructor replaces this with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rlToken, 6);
        sViewsWithIds.put(R.id.ivToken, 7);
        sViewsWithIds.put(R.id.mcvTo, 8);
        sViewsWithIds.put(R.id.iv_address_book, 9);
        sViewsWithIds.put(R.id.iv_scan, 10);
        sViewsWithIds.put(R.id.etAddress, 11);
        sViewsWithIds.put(R.id.tv_recent, 12);
        sViewsWithIds.put(R.id.tv_click_to_add, 13);
        sViewsWithIds.put(R.id.tv_amount, 14);
        sViewsWithIds.put(R.id.tvSendCoinMax, 15);
        sViewsWithIds.put(R.id.mcvAmount, 16);
        sViewsWithIds.put(R.id.etSendAmount, 17);
        sViewsWithIds.put(R.id.sendCoinUsd, 18);
        sViewsWithIds.put(R.id.tv_txt_free, 19);
        sViewsWithIds.put(R.id.tv_free_coin, 20);
        sViewsWithIds.put(R.id.tvFreeUsd, 21);
        sViewsWithIds.put(R.id.mcvSend, 22);
        sViewsWithIds.put(R.id.tvSend, 23);
        sViewsWithIds.put(R.id.lottieLoading, 24);
    }

    public SendTokenBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps 25 views once so the array can be passed to the super constructor. Indexes 3 to 24
        // come from sViewsWithIds, 0 is the root, 1 is the token label and 2 is an optional image.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, null, sViewsWithIds));
    }

    private SendTokenBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // The argument order must match the base constructor's parameter order. Index 1, the token
        // label, is passed last and becomes the base class's tvToken field.
        super(dataBindingComponent, view, (AppCompatEditText) os[11], (EditText) os[17], (AppCompatImageView) os[9], (AppCompatImageView) os[4], (AppCompatImageView) os[10], (ImageView) os[7], (LottieAnimationView) os[24], (MaterialCardView) os[16], (MaterialCardView) os[22], (MaterialCardView) os[8], (RelativeLayout) os[6], (TextView) os[18], (TextView) os[13], (TextView) os[21], (TextView) os[12], (TextView) os[15], (TextView) os[1]);
        AppCompatEditText etAddress = (AppCompatEditText) os[11];
        EditText etSendAmount = (EditText) os[17];
        AppCompatImageView ivAddressBook = (AppCompatImageView) os[9];
        AppCompatImageView ivClose = (AppCompatImageView) os[4];
        AppCompatImageView ivScan = (AppCompatImageView) os[10];
        ImageView ivToken = (ImageView) os[7];
        LottieAnimationView lottieLoading = (LottieAnimationView) os[24];
        MaterialCardView mcvAmount = (MaterialCardView) os[16];
        MaterialCardView mcvSend = (MaterialCardView) os[22];
        MaterialCardView mcvTo = (MaterialCardView) os[8];
        RelativeLayout rlToken = (RelativeLayout) os[6];
        TextView sendCoinUsd = (TextView) os[18];
        Toolbar toolbar = (Toolbar) os[3];
        TextView tvAmount = (TextView) os[14];
        TextView tvClickToAdd = (TextView) os[13];
        TextView tvFreeCoin = (TextView) os[20];
        TextView tvFreeUsd = (TextView) os[21];
        TextView tvRecent = (TextView) os[12];
        TextView tvSend = (TextView) os[23];
        TextView tvSendCoinMax = (TextView) os[15];
        TextView tvTitle = (TextView) os[5];
        TextView tvToken = (TextView) os[1];
        TextView tvTxtFree = (TextView) os[19];
        ((FrameLayout) os[0]).setTag(null);
        Object child = os[2];
        // The image at index 2 may be absent from the inflated layout, hence the null check.
        if (child != null) {
            ImageView imageView = (ImageView) child;
        }
        // Clears the tag on the token label, reached through the base field that the super
        // constructor set.
        this.tvToken.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.zendetor.gui.WalletSolSendBinding
    public final void setAddress(String str) {
        this.address = str;
        synchronized (this) {
            // Bit 4 records that address changed. The lock keeps this update consistent with
            // executeBindings, which reads and clears the flags under the same lock.
            this.mDirtyFlags |= 4;
        }
        // Uses id 23, the same id that setVariable routes to setAddress, so property notifications
        // and variable setting share one id.
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // binding therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String address = this.address;
        // Mask 12 covers bits 4 and 8, so either a new address or a full invalidate rewrites the
        // label. For example, flags 4 gives 4 & 12 = 4, so the text is set, while flags 0 skips
        // the update.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.tvToken, address);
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
            // Bit 8 forces the label update on the next executeBindings, even if setAddress was
            // never called.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 22, 13 and 23 return true, and only 23 changes state, through setAddress. Any other
        // id returns false.
        if (22 == i) {
            TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) obj;
        } else if (13 == i) {
            String str = (String) obj;
        } else if (23 == i) {
            setAddress((String) obj);
        } else {
            return false;
        }
        return true;
    }
}
