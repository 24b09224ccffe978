/*
 * Abstract binding base for the token search screen, exposing the back and clear buttons, the
 * search input, the result list and an included toolbar binding as final fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class TokenSearchBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final AppCompatEditText searchInput;
    public final ImageView clearButton;
    public final RecyclerView recyclerView;
    public final IncludedLayoutBinding toolbarLayout;

    public TokenSearchBinding(Object obj, View view, ImageView imageView, AppCompatEditText appCompatEditText, ImageView imageView2, IncludedLayoutBinding includedLayoutBinding, RecyclerView recyclerView) {
        // 1 is the local field count passed to ViewDataBinding, which reserves one observable
        // slot.
        super(obj, view, 1);
        this.backButton = imageView;
        this.searchInput = appCompatEditText;
        this.clearButton = imageView2;
        this.toolbarLayout = includedLayoutBinding;
        this.recyclerView = recyclerView;
    }
}
