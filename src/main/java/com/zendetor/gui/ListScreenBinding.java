/*
 * Declares the view references of a list screen for data binding: an included layout, an image
 * view, a RecyclerView and a container frame.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {
   public final FrameLayout container;
   /**
    * Binding of the included layout, kept so its changes can be forwarded to this screen.
    */
   public final IncludedLayoutBinding includedBinding;
   public final AppCompatImageView imageView;
   public final RecyclerView recyclerView;

   public ListScreenBinding(Object obj, View view, IncludedLayoutBinding includedLayoutBinding, AppCompatImageView appCompatImageView, RecyclerView recyclerView, FrameLayout frameLayout) {
      // The 1 tells ViewDataBinding to track one observable local field, used for the included
      // layout binding.
      super(obj, view, 1);
      this.includedBinding = includedLayoutBinding;
      this.imageView = appCompatImageView;
      this.recyclerView = recyclerView;
      this.container = frameLayout;
   }
}
