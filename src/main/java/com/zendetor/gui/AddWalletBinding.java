/*
 * Abstract data-binding base for the add-wallet sheet. It holds final references to the close
 * icon, the wallet icons with a fallback container, the EVM group and three cards, each of which
 * starts one way of adding a wallet. Views are assigned once from the generated subclass's
 * constructor arguments. The base registers no observable fields, so nothing rebinds when data
 * changes.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for the add-wallet sheet (pn_fragment_add_wallet): the close icon, the wallet icons,
 * the EVM wallet group and the three ways to add a wallet.
 */
public abstract class AddWalletBinding extends ViewDataBinding {
    public final AppCompatImageView close;
    public final FrameLayout fallbackIcon;
    public final ImageView bitkeepIcon;
    public final ImageView imtokenIcon;
    public final ImageView metamaskIcon;
    public final ImageView phantomIcon;
    public final ImageView rainbowIcon;
    public final ImageView trustIcon;
    public final ImageView walletConnectIcon;
    /**
     * The EVM-specific views sit in one LinearLayout, so the whole group can be shown or hidden
     * together.
     */
    public final LinearLayout llEvmChain;
    /**
     * The three cards are separate fields so that each can get its own click handler.
     */
    public final MaterialCardView rlConnectWallet;
    public final MaterialCardView rlImportWallet;
    public final MaterialCardView rlParticleAuthWallet;

    protected AddWalletBinding(Object _bindingComponent, View _root, AppCompatImageView close, FrameLayout fallbackIcon, ImageView bitkeepIcon, ImageView imtokenIcon, ImageView metamaskIcon, ImageView phantomIcon, ImageView rainbowIcon, ImageView trustIcon, ImageView walletConnectIcon, LinearLayout llEvmChain, MaterialCardView rlConnectWallet, MaterialCardView rlImportWallet, MaterialCardView rlParticleAuthWallet) {
        super(_bindingComponent, _root, 0);
        this.close = close;
        this.fallbackIcon = fallbackIcon;
        this.bitkeepIcon = bitkeepIcon;
        this.imtokenIcon = imtokenIcon;
        this.metamaskIcon = metamaskIcon;
        this.phantomIcon = phantomIcon;
        this.rainbowIcon = rainbowIcon;
        this.trustIcon = trustIcon;
        this.walletConnectIcon = walletConnectIcon;
        this.llEvmChain = llEvmChain;
        this.rlConnectWallet = rlConnectWallet;
        this.rlImportWallet = rlImportWallet;
        this.rlParticleAuthWallet = rlParticleAuthWallet;
    }
}
