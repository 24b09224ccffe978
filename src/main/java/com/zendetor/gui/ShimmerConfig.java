/*
 * Mutable settings for a skeleton shimmer over a RecyclerView: placeholder item layout, item
 * count, duration, angle and switches. Defaults are 10 items, 1000 ms and angle 20, enabled and
 * auto-started.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

public final class ShimmerConfig {
    public RecyclerView.Adapter adapter;
    public boolean autoStart = true;
    public int durationMillis = 1000;
    public boolean enabled = true;
    public int itemLayoutRes = R.layout.pn_layout_default_item_skeleton;
    public final RecyclerView recyclerView;
    public int shimmerAngle = 20;
    public final int shimmerColor;
    public int shimmerItemCount = 10;

    public ShimmerConfig(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
        // The color is resolved once from the recycler's context, so it stays fixed while the
        // other fields can change.
        this.shimmerColor = ContextCompat.getColor(recyclerView2.getContext(), R.color.shimmer_color);
    }
}
