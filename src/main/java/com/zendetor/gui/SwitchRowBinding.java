/*
 * Abstract binding base that holds the container, icon and switch views of a switch row layout; a
 * subclass finds those views and passes them in.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zendetor.gui.view.PnSwitch;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final AppCompatImageView iconView;
    public final PnSwitch toggleSwitch;

    public SwitchRowBinding(Object obj, View view, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, PnSwitch pnSwitch) {
        // The 0 tells ViewDataBinding that this layout has no observable fields to track.
        super(obj, view, 0);
        this.container = relativeLayout;
        this.iconView = appCompatImageView;
        this.toggleSwitch = pnSwitch;
    }
}
