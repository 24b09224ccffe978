package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.M90;
import com.zendetor.core.YQ;

/**
 * Supplies the host activity's default view model factory, not the fragment's own factory.
 */
public final class ViewModelFactoryFromFragment extends M90 implements YQ {
   public final Fragment fragment;

   public ViewModelFactoryFromFragment(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // requireActivity throws IllegalStateException if the fragment is not attached.
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
