/*
 * Holds the two views of one row in the supported-login-type list, the row's root layout and its
 * icon. The concrete binding sets them once through the constructor.
 */
package com.zendetor.core;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.view.View;

/** The views of layout ac_item_support_login_type that the code uses; AcItemSupportLoginTypeBinding binds them. */
public abstract class LoginTypeItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final RelativeLayout rootLayout;

    protected LoginTypeItemBinding(DataBindingComponent component, View root, ImageView ivIcon, RelativeLayout rootLayout) {
        // 0: the binding tracks no observable variables.
        super(component, root, 0);
        this.ivIcon = ivIcon;
        this.rootLayout = rootLayout;
    }
}
