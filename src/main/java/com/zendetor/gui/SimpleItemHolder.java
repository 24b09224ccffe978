package com.zendetor.gui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A placeholder row of the skeleton list, shown without shimmer. */
public final class SimpleItemHolder extends RecyclerView.ViewHolder {
    public SimpleItemHolder(View itemView) {
        super(itemView);
    }
}
