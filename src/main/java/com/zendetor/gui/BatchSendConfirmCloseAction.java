package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.Unit;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Function1;

/**
 * Click handler for the batch send confirmation screen that just finishes the activity.
 */
public final class BatchSendConfirmCloseAction extends LambdaBase implements Function1 {
    public final BatchSendConfirmActivity activity;

    public BatchSendConfirmCloseAction(BatchSendConfirmActivity batchSendConfirmActivity) {
        super(1);
        this.activity = batchSendConfirmActivity;
    }

    @Override
    public final Object invoke(Object view) {
        // A null view fails here before the activity is finished.
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
