package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the centred empty-state view (pn_view_center_no_record). The title variable is kept
 * in title; the subclass writes it to titleView.
 */
public abstract class ViewCenterNoRecordBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public String title;
    public final TextView titleView;
    public final TextView tvNoRecordTitle;

    public ViewCenterNoRecordBinding(Object obj, View view, RelativeLayout rootLayout, TextView titleView,
            TextView tvNoRecordTitle) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.tvNoRecordTitle = tvNoRecordTitle;
    }
}
