/*
 * Measures views and the layout manager's area along one axis chosen at construction, so layout
 * code can work with start, end and size without knowing the direction. Every override switches on
 * orientation and reads the horizontal or the vertical form of the same quantity from the wrapped
 * manager. The methods ending in InOther read the opposite axis instead. Child edges and sizes
 * include margins, and the two transformed methods share the inherited scratch Rect.
 */
package com.zendetor.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.OrientationHelper;

/* Orientation 0 measures along the horizontal axis, any other value along the vertical axis. */
public final class DualAxisHelper extends OrientationHelper {
    /**
     * Final, so a helper never changes axis; a different direction needs a new instance.
     */
    public final int orientation;

    public DualAxisHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    /**
     * Decorated right edge plus right margin, e.g. right 300 and rightMargin 8 give 308. The cast
     * requires the view to carry RecyclerView.LayoutParams, otherwise a ClassCastException is
     * thrown.
     */
    @Override
    public final int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutParams horizontalParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return this.mLayoutManager.getDecoratedRight(view) + ((ViewGroup.MarginLayoutParams) horizontalParams).rightMargin;
            default:
                RecyclerView.LayoutParams verticalParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return this.mLayoutManager.getDecoratedBottom(view) + ((ViewGroup.MarginLayoutParams) verticalParams).bottomMargin;
        }
    }

    /**
     * Uses measured size rather than laid-out bounds, so it can be read after measuring and before
     * layout. For example, a measured width of 100 with margins 4 and 6 gives 110 horizontally.
     */
    @Override
    public final int getDecoratedMeasurement(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutParams horizontalParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return this.mLayoutManager.getDecoratedMeasuredWidth(view) + ((ViewGroup.MarginLayoutParams) horizontalParams).leftMargin + ((ViewGroup.MarginLayoutParams) horizontalParams).rightMargin;
            default:
                RecyclerView.LayoutParams verticalParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return this.mLayoutManager.getDecoratedMeasuredHeight(view) + ((ViewGroup.MarginLayoutParams) verticalParams).topMargin + ((ViewGroup.MarginLayoutParams) verticalParams).bottomMargin;
        }
    }

    /**
     * Cross-axis counterpart of getDecoratedMeasurement: a horizontal helper returns height plus
     * top and bottom margins, and a vertical helper returns width plus left and right margins.
     */
    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutParams horizontalParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return this.mLayoutManager.getDecoratedMeasuredHeight(view) + ((ViewGroup.MarginLayoutParams) horizontalParams).topMargin + ((ViewGroup.MarginLayoutParams) horizontalParams).bottomMargin;
            default:
                RecyclerView.LayoutParams verticalParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return this.mLayoutManager.getDecoratedMeasuredWidth(view) + ((ViewGroup.MarginLayoutParams) verticalParams).leftMargin + ((ViewGroup.MarginLayoutParams) verticalParams).rightMargin;
        }
    }

    /**
     * Subtracting the margin mirrors getDecoratedEnd adding it, so end minus start spans the whole
     * margin box. For example, left 20 with leftMargin 5 gives 15, and paired with an end of 308
     * the span is 293.
     */
    @Override
    public final int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutParams horizontalParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return this.mLayoutManager.getDecoratedLeft(view) - ((ViewGroup.MarginLayoutParams) horizontalParams).leftMargin;
            default:
                RecyclerView.LayoutParams verticalParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return this.mLayoutManager.getDecoratedTop(view) - ((ViewGroup.MarginLayoutParams) verticalParams).topMargin;
        }
    }

    /**
     * Full width or height of the manager, padding included.
     */
    @Override
    public final int getEnd() {
        switch (this.orientation) {
            case 0:
                return this.mLayoutManager.getWidth();
            default:
                return this.mLayoutManager.getHeight();
        }
    }

    /**
     * Last usable coordinate before the end padding, e.g. width 1080 minus paddingRight 16 gives
     * 1064.
     */
    @Override
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager horizontalManager = this.mLayoutManager;
                return horizontalManager.getWidth() - horizontalManager.getPaddingRight();
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager verticalManager = this.mLayoutManager;
                return verticalManager.getHeight() - verticalManager.getPaddingBottom();
        }
    }

    @Override
    public final int getEndPadding() {
        switch (this.orientation) {
            case 0:
                return this.mLayoutManager.getPaddingRight();
            default:
                return this.mLayoutManager.getPaddingBottom();
        }
    }

    /**
     * Returns the measure-spec mode of the main axis, which can be EXACTLY, AT_MOST or
     * UNSPECIFIED.
     */
    @Override
    public final int getMode() {
        switch (this.orientation) {
            case 0:
                return this.mLayoutManager.getWidthMode();
            default:
                return this.mLayoutManager.getHeightMode();
        }
    }

    /**
     * Same mode query for the cross axis, so a horizontal helper reports the height mode.
     */
    @Override
    public final int getModeInOther() {
        switch (this.orientation) {
            case 0:
                return this.mLayoutManager.getHeightMode();
            default:
                return this.mLayoutManager.getWidthMode();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.mLayoutManager.getPaddingLeft();
            default:
                return this.mLayoutManager.getPaddingTop();
        }
    }

    /**
     * Both paddings are removed, so this equals getEndAfterPadding minus getStartAfterPadding,
     * e.g. 1080 minus 16 minus 16 gives 1048.
     */
    @Override
    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager horizontalManager = this.mLayoutManager;
                return (horizontalManager.getWidth() - horizontalManager.getPaddingLeft()) - horizontalManager.getPaddingRight();
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager verticalManager = this.mLayoutManager;
                return (verticalManager.getHeight() - verticalManager.getPaddingTop()) - verticalManager.getPaddingBottom();
        }
    }

    /**
     * Passing true includes decoration insets in the bounding box, which also reflects view
     * transforms such as scale. The box is written into the shared mTmpRect, so each call
     * overwrites the previous result.
     */
    @Override
    public final int getTransformedEndWithDecoration(View view) {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager horizontalManager = this.mLayoutManager;
                Rect horizontalRect = this.mTmpRect;
                horizontalManager.getTransformedBoundingBox(view, true, horizontalRect);
                return horizontalRect.right;
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager verticalManager = this.mLayoutManager;
                Rect verticalRect = this.mTmpRect;
                verticalManager.getTransformedBoundingBox(view, true, verticalRect);
                return verticalRect.bottom;
        }
    }

    /**
     * Same bounding box as the end variant, read from its left or top edge, so the two together
     * give the transformed extent on this axis.
     */
    @Override
    public final int getTransformedStartWithDecoration(View view) {
        switch (this.orientation) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager horizontalManager = this.mLayoutManager;
                Rect horizontalRect = this.mTmpRect;
                horizontalManager.getTransformedBoundingBox(view, true, horizontalRect);
                return horizontalRect.left;
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager verticalManager = this.mLayoutManager;
                Rect verticalRect = this.mTmpRect;
                verticalManager.getTransformedBoundingBox(view, true, verticalRect);
                return verticalRect.top;
        }
    }

    /**
     * Shifts every child by offset pixels along this axis, so a positive value moves children
     * right when horizontal and down when vertical.
     */
    @Override
    public final void offsetChildren(int offset) {
        switch (this.orientation) {
            case 0:
                this.mLayoutManager.offsetChildrenHorizontal(offset);
                return;
            default:
                this.mLayoutManager.offsetChildrenVertical(offset);
                return;
        }
    }
}
