/*
 * RecyclerView row holder for an ItemBinding that also keeps a lazily computed screen width.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyBindingViewHolder extends RecyclerView.ViewHolder {
    public static boolean isInitialized;
    public final ItemBinding binding;
    public final Lazy lazyDefault;

    public LazyBindingViewHolder(ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The width from DefaultProviderLambda is computed on the first lazyDefault.getValue() and
        // then cached for this holder.
        this.lazyDefault = LazyKt.lazy(DefaultProviderLambda.INSTANCE);
    }
}
