/*
 * Click handler for BatchSendConfirmActivity that finishes the activity when a view is tapped; it
 * takes one argument, so the Lambda superclass is given arity 1.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BatchSendConfirmCloseAction extends Lambda implements Function1 {
    public final BatchSendConfirmActivity activity;

    public BatchSendConfirmCloseAction(BatchSendConfirmActivity batchSendConfirmActivity) {
        super(1);
        this.activity = batchSendConfirmActivity;
    }

    @Override
    public final Object invoke(Object view) {
        // The argument must be a non-null View; anything else fails here before finish runs.
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
