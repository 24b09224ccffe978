package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Function0;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

/**
 * Wraps a no-argument action as a one-argument click callback. The view must be non-null but is
 * not passed on.
 */
public final class ViewClickAdapter extends LambdaBase implements Function1 {
    public final Function0 action;

    public ViewClickAdapter(CompletionRunnable completion) {
        super(1);
        this.action = completion;
    }

    @Override // com.zendetor.core.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        action.invoke();
        return Unit.INSTANCE;
    }
}
