/*
 * Data-binding base holding one view reference, the login card, for a generated subclass to bind.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the wallet-login card (pn_item_wallet_pn_login): the card alone.
 */
public abstract class AbstractCardViewBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public AbstractCardViewBinding(Object bindingComponent, View root, MaterialCardView cardView) {
        // Zero observable local fields, so nothing in this layout is watched for data changes.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
    }
}
