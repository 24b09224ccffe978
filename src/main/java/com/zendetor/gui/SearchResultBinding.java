/*
 * Abstract data binding for a search screen, holding the included wallet layout binding, a clear
 * button and the result RecyclerView. The constructor passes 1 as ViewDataBinding's local field
 * count, reserving one observable slot.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchResultBinding extends ViewDataBinding {
    public final AppCompatImageView clearButton;
    public final IncludedLayoutBinding walletBinding;
    public final RecyclerView resultList;

    public SearchResultBinding(Object obj, View view, IncludedLayoutBinding includedLayoutBinding, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(obj, view, 1);
        this.walletBinding = includedLayoutBinding;
        this.clearButton = appCompatImageView;
        this.resultList = recyclerView;
    }
}
