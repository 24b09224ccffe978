/*
 * Data-binding holder exposing two linear layouts, content and footer, as public final fields. As
 * the zero passed to ViewDataBinding states, it observes no local fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutPairBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;

    public LinearLayoutPairBinding(Object component, View view, LinearLayout contentLayout, LinearLayout footerLayout) {
        super(component, view, 0);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }
}
