package com.zendetor.gui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Where a view sits in its parent (index, id, layout params), so another view can take its place
 * there: sourceView is the original, currentView the one in place now, targetView the stand-in.
 */
public final class ViewReplacer {
    public final View sourceView;
    public View currentView;
    public View targetView;
    public ViewGroup parentView;
    public int viewIndex;
    public final int viewId;
    public final ViewGroup.LayoutParams layoutParams;

    public ViewReplacer(View sourceView) {
        this.sourceView = sourceView;
        this.currentView = sourceView;
        this.viewId = sourceView.getId();
        this.layoutParams = sourceView.getLayoutParams();
    }
}
