/*
 * Adapts a zero-argument action to a one-argument click callback: the clicked view must be
 * non-null but is otherwise ignored, and the action runs once per call.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ViewClickAdapter extends Lambda implements Function1 {
    public final Function0 action;

    public ViewClickAdapter(CompletionRunnable completion) {
        super(1);
        this.action = completion;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        action.invoke();
        return Unit.INSTANCE;
    }
}
