package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.M90;
import com.zendetor.core.YQ;

/**
 * Same as ViewModelFactoryFromFragment: it returns the host activity's default factory.
 */
public final class ViewModelFactoryFromFragmentCopy extends M90 implements YQ {
   public final Fragment fragment;

   public ViewModelFactoryFromFragmentCopy(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Fails with IllegalStateException when the fragment is detached.
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
