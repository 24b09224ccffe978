/*
 * Data-binding base for an address row, exposing the text view that shows one address; zero
 * observable local fields are passed to ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AddressItemBinding extends ViewDataBinding {
    public final TextView addressText;

    public AddressItemBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.addressText = textView;
    }
}
