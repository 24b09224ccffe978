/*
 * Recycler view holder whose item view is a shimmer placeholder container with the chosen item
 * layout placed inside it.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ShimmerItemHolder extends RecyclerView.ViewHolder {
    // Wraps the given item layout inside the shimmer placeholder layout
    public ShimmerItemHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        super(inflater.inflate(R.layout.pn_layout_shimmer, parent, false));
        ViewGroup shimmerLayout = (ViewGroup) this.itemView;
        // The content is inflated against the shimmer layout so it gets matching layout params,
        // but it is attached only by addView below.
        View content = inflater.inflate(layoutId, shimmerLayout, false);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        // The container adopts the content's params so the placeholder takes the size the real
        // item would have.
        if (layoutParams != null) {
            shimmerLayout.setLayoutParams(layoutParams);
        }
        shimmerLayout.addView(content);
    }
}
