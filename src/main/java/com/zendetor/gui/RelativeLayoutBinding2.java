/*
 * Data-binding base whose only view reference is a RelativeLayout; it passes zero observable local
 * fields to ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding2 extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public RelativeLayoutBinding2(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
    }
}
