/*
 * Abstract data binding for the search-token title item, holding a title string that subclasses
 * set through setTitle.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class WalletSearchTokenTitleBinding extends ViewDataBinding {
    public String title;

    public WalletSearchTokenTitleBinding(Object component, View view) {
        super(component, view, 0);
    }

    public static WalletSearchTokenTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to the parent, so the caller adds the view itself and the
        // parent only supplies layout parameters.
        return (WalletSearchTokenTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_search_token_title, parent, false, null);
    }

    public abstract void setTitle(String text);
}
