package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

public final class ViewModelCreationExtrasProvider3 extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory $viewModel;

    public ViewModelCreationExtrasProvider3(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.$viewModel = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        // Reads the extras from the captured owner each time invoke runs, not at construction.
        return this.$viewModel.getDefaultViewModelCreationExtras();
    }
}
