/*
 * Data binding for a wallet-provider picker: a frame layout with a close button, an EVM chain
 * section and one card per wallet provider. The constructor resolves 18 view slots and passes them
 * to WalletProviderListBindingBase. The first executeBindings, triggered by invalidateAll, loads
 * five provider logos through ImageLoadUtils.loadRoundedImage. Setting variable 7 is accepted but
 * changes no view and sets no dirty bit.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;

public final class WalletProviderListBinding extends WalletProviderListBindingBase {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this value with 2,
     * the only bit that executeBindings tests.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slots 7 to 17 are filled from these ids; slots 0 to 6 come from the layout's binding tags,
     * with slot 0 holding the root FrameLayout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;

        ids.put(R.id.close, 7);
        ids.put(R.id.llEvmChain, 8);
        ids.put(R.id.rlMetaMask, 9);
        ids.put(R.id.rlRainbow, 10);
        ids.put(R.id.rlTrust, 11);
        ids.put(R.id.icTrust, 12);
        ids.put(R.id.rlImToken, 13);
        ids.put(R.id.rlBitKeep, 14);
        ids.put(R.id.rlWalletConnect, 15);
        ids.put(R.id.icWalletConnect, 16);
        ids.put(R.id.rlPhantom, 17);
    }

    public WalletProviderListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(
                dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, viewIdMap)
        );
    }

    private WalletProviderListBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 0 is the root, slots 1 to 5 are
        // the five provider icons, and most of slots 7 to 17 are the id-mapped views, each cast to
        // the type the superclass expects.
        super(dataBindingComponent, view,
                (AppCompatImageView) bindings[7], (FrameLayout) bindings[0], (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[2],
                (LinearLayout) bindings[8],
                (MaterialCardView) bindings[14], (MaterialCardView) bindings[13],
                (MaterialCardView) bindings[9],
                (MaterialCardView) bindings[17], (MaterialCardView) bindings[10],
                (MaterialCardView) bindings[11],
                (MaterialCardView) bindings[15]);
        ImageView trustIcon = (ImageView) bindings[12];
        ImageView walletConnectIcon = (ImageView) bindings[16];
        // Tags are cleared on the root and on the five icons that the bindings update.
        this.rootLayout.setTag((Object) null);
        this.bitKeepIcon.setTag((Object) null);
        this.imTokenIcon.setTag((Object) null);
        this.metaMaskIcon.setTag((Object) null);
        this.phantomIcon.setTag((Object) null);
        this.rainbowIcon.setTag((Object) null);
        Object unboundView = bindings[6];
        // Slot 6 may be null, so it is cast only when present.
        if (unboundView != null) {
            ImageView unboundIcon = (ImageView) unboundView;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Other ids return false; for id 7, a value that is not a String throws ClassCastException
        // on the cast.
        if (7 != variableId) {
            return false;
        }
        String text = (String) value;
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the logos load on the first pass and after each
        // full invalidation, never after setVariable.
        if ((dirtyFlags & 2) != 0) {
            ImageView imageView = this.bitKeepIcon;
            // Each icon gets its own provider drawable with the same argument 6; a drawable that
            // fails to resolve is passed on as null.
            ImageLoadUtils.loadRoundedImage(imageView,
                    ContextCompat.getDrawable(imageView.getContext(), R.drawable.pn_ic_bitkeep),
                    Integer.valueOf(6));
            ImageView imageView2 = this.imTokenIcon;
            ImageLoadUtils.loadRoundedImage(imageView2,
                    ContextCompat.getDrawable(imageView2.getContext(), R.drawable.pn_ic_imtoken),
                    Integer.valueOf(6));
            ImageView imageView3 = this.metaMaskIcon;
            ImageLoadUtils.loadRoundedImage(imageView3,
                    ContextCompat.getDrawable(imageView3.getContext(), R.drawable.pn_ic_metamask),
                    Integer.valueOf(6));
            ImageView imageView4 = this.phantomIcon;
            ImageLoadUtils.loadRoundedImage(imageView4,
                    ContextCompat.getDrawable(imageView4.getContext(), R.drawable.pn_ic_phantom),
                    Integer.valueOf(6));
            ImageView imageView5 = this.rainbowIcon;
            ImageLoadUtils.loadRoundedImage(imageView5,
                    ContextCompat.getDrawable(imageView5.getContext(), R.drawable.pn_ic_rainbow),
                    Integer.valueOf(6));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Marks the logo bit and schedules a binding pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
