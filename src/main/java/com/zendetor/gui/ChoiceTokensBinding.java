/*
 * Holds the token choice screen's views as final fields that a subclass supplies once. The search
 * field and its clear icon sit inside cardSearch, and the token list sits inside a pull-to-refresh
 * layout. An included no-record binding stands in for the list when there is nothing to show.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base for the token choice screen (pn_activity_wallet_choice_tokens): back, the search card
 * and field with its clear icon, the refreshable token list and the included no-record view.
 */
public abstract class ChoiceTokensBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final AppCompatEditText etSearch;
    /**
     * A nested binding for the included empty-state row, so its inner views are reached through
     * this field.
     */
    public final RowTextBinding noRecord;
    public final ImageView ivClear;
    public final MaterialCardView cardSearch;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;
    /**
     * The pull-to-refresh wrapper around recyclerView, used to reload the token list.
     */
    public final SmartRefreshLayout refreshLayout;

    protected ChoiceTokensBinding(Object _bindingComponent, View _root, ImageView ivBack, AppCompatEditText etSearch, RowTextBinding noRecord, ImageView ivClear, MaterialCardView cardSearch, RecyclerView recyclerView, RelativeLayout contentLayout, SmartRefreshLayout refreshLayout) {
        // This layout tracks one observable local field in the data binding base.
        super(_bindingComponent, _root, 1);
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.noRecord = noRecord;
        this.ivClear = ivClear;
        this.cardSearch = cardSearch;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
    }
}
