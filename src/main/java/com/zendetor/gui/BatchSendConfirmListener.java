/*
 * Cancel callback for the batch send confirmation screen that hides the activity's subtitle text;
 * INVISIBLE keeps the view's layout space, so surrounding views do not shift.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.base.activity.BaseTopActivity;
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;

public final class BatchSendConfirmListener implements CancelCallback {
    public final BatchSendConfirmActivity activity;

    public BatchSendConfirmListener(BatchSendConfirmActivity batchSendConfirmActivity) {
        this.activity = batchSendConfirmActivity;
    }

    @Override 
    public final void onCancel() {
        ((SectionsDataBinding) ((BaseTopActivity) this.activity).getBinding()).subtitleText.setVisibility(View.INVISIBLE);
    }
}
