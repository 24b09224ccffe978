/*
 * Adapter that fills a list with itemCount placeholder rows, optionally wrapped in shimmer. Row
 * layouts come from layoutRes alone or, when viewTypes is non-empty, from viewTypes used as layout
 * resources in repeating order. With shimmerEnabled set, holders wrap the layout in a
 * ShimmerLayout and binding applies duration, angle and color and starts the animation; otherwise
 * rows are plain inflated layouts.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.view.ShimmerLayout;

public final class ShimmerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public boolean shimmerEnabled;

    public int layoutRes;

    public int[] viewTypes;
    public int itemCount;
    public int shimmerDuration;
    public int shimmerAngle;
    public int shimmerColor;

    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        int[] types = this.viewTypes;
        if (types != null && types.length != 0) {
            // Types cycle by position: with viewTypes {A, B}, positions 0, 1, 2, 3 get A, B, A, B.
            return types.length == 0 ? this.layoutRes : types[position % types.length];
        }
        // Without viewTypes every row gets the default type and layoutRes is inflated.
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (this.shimmerEnabled) {
            // The cast expects itemView to be a ShimmerLayout whenever shimmerEnabled is set, so
            // the flag must keep the same value from holder creation to binding.
            ShimmerLayout shimmerLayout = (ShimmerLayout) holder.itemView;
            shimmerLayout.setShimmerAnimationDuration(this.shimmerDuration);
            shimmerLayout.setShimmerAngle(this.shimmerAngle);
            shimmerLayout.setShimmerColor(this.shimmerColor);
            shimmerLayout.startShimmerAnimation();
        }
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows shift.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int[] types = this.viewTypes;
        // With several layouts, the view type is the layout resource to inflate.
        if (types != null && types.length != 0) {
            // This overwrites layoutRes, so afterwards it holds the last type inflated.
            this.layoutRes = i;
        }
        if (!this.shimmerEnabled) {
            return new SimpleItemHolder(inflater.inflate(this.layoutRes, viewGroup, false));
        }
        return new ShimmerItemHolder(inflater, viewGroup, this.layoutRes);
    }
}
