/*
 * Shimmer settings for one view: angle 20 and duration 1000 by default, padding 0, and a color
 * read once from R.color.shimmer_color in the view's context at construction.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.core.content.ContextCompat;

public final class ShimmerParams {
    public int angle = 20;
    public int duration = 1000;

    public int padding;
    public final View view;

    public  int color;



    public ShimmerParams(View view) {
        this.view = view;
        this.color = ContextCompat.getColor(view.getContext(), R.color.shimmer_color);
    }
}
