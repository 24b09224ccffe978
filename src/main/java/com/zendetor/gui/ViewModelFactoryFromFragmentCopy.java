/*
 * Returns the default ViewModel factory of the fragment's host activity when invoked.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryFromFragmentCopy extends Lambda implements Function0 {
   public final Fragment fragment;

   public ViewModelFactoryFromFragmentCopy(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Throws IllegalStateException if the fragment is not attached to an activity.
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
