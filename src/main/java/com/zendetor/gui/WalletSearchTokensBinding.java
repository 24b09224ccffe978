/*
 * Keeps the token search screen's views for a subclass through a protected constructor. Besides
 * plain views it holds includedBinding, a nested binding. It passes 1 as the local-field count, so
 * one observable slot is reserved.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.PnSwitch;

/**
 * Binding base for the token search screen (pn_activity_wallet_search_tokens): back, the search card
 * and field with its clear icon, the add-custom-token and hidden-token rows, the hide-suspicious
 * switch, the result list and the included no-record view.
 */
public abstract class WalletSearchTokensBinding extends ViewDataBinding {
    public final AppCompatImageView ivBack;
    public final AppCompatEditText etSearch;
    /**
     * includedBinding is a binding, not a view, so the included layout's views are reached through
     * its own fields.
     */
    public final RowTextBinding includedBinding;
    public final ImageView ivClear;
    /**
     * ivHiddenSuspiciousToken is a PnSwitch, not an ImageView, despite its prefix.
     */
    public final PnSwitch ivHiddenSuspiciousToken;
    public final MaterialCardView cardSearch;
    public final RecyclerView rvSearchTokens;
    public final RelativeLayout rlAddCustom;
    public final RelativeLayout rlHiddenToken;
    public final RelativeLayout container;

    protected WalletSearchTokensBinding(Object _bindingComponent, View _root, AppCompatImageView ivBack, AppCompatEditText etSearch, RowTextBinding includedBinding, ImageView ivClear, PnSwitch ivHiddenSuspiciousToken, MaterialCardView cardSearch, RecyclerView rvSearchTokens, RelativeLayout rlAddCustom, RelativeLayout rlHiddenToken, RelativeLayout container) {
        // The 1 reserves one local observable field, unlike the 0 passed by most bindings here.
        super(_bindingComponent, _root, 1);
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.includedBinding = includedBinding;
        this.ivClear = ivClear;
        this.ivHiddenSuspiciousToken = ivHiddenSuspiciousToken;
        this.cardSearch = cardSearch;
        this.rvSearchTokens = rvSearchTokens;
        this.rlAddCustom = rlAddCustom;
        this.rlHiddenToken = rlHiddenToken;
        this.container = container;
    }
}
