/*
 * Data-binding base class that exposes an included layout's binding and a RelativeLayout; the 1
 * passed to the super constructor is the number of observable local fields it tracks.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    public final IncludedLayoutBinding contentBinding;
    public final RelativeLayout historyLayout;

    public ContentLayoutBinding(Object obj, View view, IncludedLayoutBinding includedLayoutBinding, RelativeLayout relativeLayout) {
        super(obj, view, 1);
        this.contentBinding = includedLayoutBinding;
        this.historyLayout = relativeLayout;
    }
}
