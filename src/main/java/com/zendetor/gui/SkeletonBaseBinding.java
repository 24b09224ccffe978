package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Y61;

/**
 * Base for the skeleton placeholder layout. It exposes no views to callers.
 */
public abstract class SkeletonBaseBinding extends Y61 {
   public SkeletonBaseBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }
}
