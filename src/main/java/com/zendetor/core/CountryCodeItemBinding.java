/*
 * A data-binding base for one country row: the generated subclass finds the row views and passes
 * them to the constructor, which keeps them in public final fields for the adapter to fill.
 */
package com.zendetor.core;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

/** The views of layout ac_item_country_code that the code uses; AcItemCountryCodeBinding binds them. */
public abstract class CountryCodeItemBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView tvPhoneCode;
    public final TextView tvFlag;
    public final TextView tvName;

    protected CountryCodeItemBinding(DataBindingComponent component, View root, RelativeLayout rootLayout, TextView tvPhoneCode, TextView tvFlag, TextView tvName) {
        // The 0 tells ViewDataBinding that the layout watches no observable fields, so the row
        // never rebinds by itself.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.tvPhoneCode = tvPhoneCode;
        this.tvFlag = tvFlag;
        this.tvName = tvName;
    }
}
