/*
 * Supplies the host activity's default ViewModel factory to code that creates view models for a
 * fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryFromFragment extends Lambda implements Function0 {
   public final Fragment fragment;

   public ViewModelFactoryFromFragment(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // requireActivity throws IllegalStateException when the fragment is not attached.
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
