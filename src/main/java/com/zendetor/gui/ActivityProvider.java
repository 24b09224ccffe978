package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Despite its name, this supplies the fragment itself, not its activity.
 */
public final class ActivityProvider extends LambdaBase implements Function0 {

    public final Fragment fragment;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
