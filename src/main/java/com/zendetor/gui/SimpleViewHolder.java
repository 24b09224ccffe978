/*
 * Minimal RecyclerView view holder that wraps a view and adds no behavior of its own.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
