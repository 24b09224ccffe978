/*
 * Abstract binding for the balance loading skeleton layout, with no view fields and no observed
 * fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SkeletonBaseBinding extends ViewDataBinding {
   public SkeletonBaseBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }
}
