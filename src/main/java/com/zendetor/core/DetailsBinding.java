/*
 * A data-binding base for the sign-details screen that keeps the two views the generated subclass
 * passes in.
 */
package com.zendetor.core;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.View;

/** The views of layout ac_fragment_sign_details that the code uses; AcFragmentSignDetailsBinding binds them. */
public abstract class DetailsBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RelativeLayout rootLayout;

    protected DetailsBinding(DataBindingComponent component, View root, LinearLayout container, RelativeLayout rootLayout) {
        // The 0 means no observable fields, so this binding never rebinds by itself.
        super(component, root, 0);
        this.container = container;
        this.rootLayout = rootLayout;
    }
}
