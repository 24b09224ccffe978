package com.zendetor.gui;

import android.content.Context;

import com.zendetor.core.ContextBuilder;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.NullaryFunction;

public final class ContextBuilderProvider extends LambdaBase implements NullaryFunction {
    public final /* synthetic */ Context context;

    public ContextBuilderProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override // com.zendetor.core.NullaryFunction
    public final Object invoke() {
        // Each call builds a new instance from the captured context with ratio 0.25; nothing is
        // cached here.
        ContextBuilder contextBuilder = new ContextBuilder(this.context);
        contextBuilder.ratio = 0.25;
        return contextBuilder.build();
    }
}
