/*
 * Supplier that returns the hosting activity's ViewModelStore for a fragment, so view models
 * created through it are shared with the activity; requireActivity throws if the fragment is not
 * attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequireActivityViewModelStore extends Lambda implements Function0 {
        public final Fragment fragment;

        public RequireActivityViewModelStore(Fragment oVar) {
            super(0);
            this.fragment = oVar;
        }

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }
    }
