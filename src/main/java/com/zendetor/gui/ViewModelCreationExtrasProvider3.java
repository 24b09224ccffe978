/*
 * Supplies the activity's default view-model creation extras when invoked, so reading them is
 * deferred until a view model is actually created.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider3 extends Lambda implements Function0 {
    public final ComponentActivity $viewModel;

    public ViewModelCreationExtrasProvider3(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.$viewModel = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return this.$viewModel.getDefaultViewModelCreationExtras();
    }
}
