/*
 * Abstract binding for a row with one text view in a container. The string variable mText is
 * applied by subclasses through setText.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowTextBinding extends ViewDataBinding {
   public String mText;
   public final RelativeLayout rowContainer;
   public final TextView text;

   public RowTextBinding(Object bindingComponent, View root, RelativeLayout rowContainer, TextView text) {
      super(bindingComponent, root, 0);
      this.rowContainer = rowContainer;
      this.text = text;
   }

   public abstract void setText(String text);
}
