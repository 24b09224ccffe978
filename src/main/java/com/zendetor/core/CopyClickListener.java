package com.zendetor.core;

import android.view.View;

import com.zendetor.gui.BatchSendTokenAdapter;
import com.zendetor.gui.BatchSendTokenItemBinding;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;

/**
 * Merged click listener; the case id picks the action. 7: the Max button of a batch-send token row
 * (BatchSendTokenAdapter.onMaxClick with the row binding and its item).
 */
public final class CopyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public CopyClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7:
                BatchSendTokenAdapter.onMaxClick((BatchSendTokenItemBinding) this.first, (BatchSendTokenInfo) this.second, view);
                return;
            default:
                throw new IllegalStateException("CopyClickListener: no click action for kind " + this.kind);
        }
    }
}
