package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the empty-list view included by list screens (pn_view_no_record_center). The tips
 * variable is kept in noRecordsTips; the subclass writes it to tvNoRecordTips.
 */
public abstract class IncludedLayoutBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public String noRecordsTips;
    public final TextView tvNoRecordTips;

    public IncludedLayoutBinding(Object obj, View view, RelativeLayout container, TextView tvNoRecordTips) {
        super(obj, view, 0);
        this.container = container;
        this.tvNoRecordTips = tvNoRecordTips;
    }

    public abstract void setTips(String tips);
}
