package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Lazily supplies the host activity's default ViewModel factory and throws when the fragment has
 * no activity.
 */
public final class ActivityDefaultFactoryGetter extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ActivityDefaultFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
