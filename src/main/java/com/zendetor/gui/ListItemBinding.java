/*
 * Abstract binding for a list row with an icon, a label and their container, exposed as fields for
 * adapters to fill.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
   public final ImageView icon;
   public final RelativeLayout itemContainer;
   public final TextView label;

   public ListItemBinding(Object bindingComponent, View root, ImageView icon, RelativeLayout itemContainer, TextView label) {
      // Zero observed fields, so nothing in this binding rebinds on its own.
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.itemContainer = itemContainer;
      this.label = label;
   }
}
