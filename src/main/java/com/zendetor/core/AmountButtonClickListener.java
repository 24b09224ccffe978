/*
 * Forwards a tap on a batch-send NFT row's amount button to one of the adapter's static handlers.
 * It passes along the row holder, the adapter and the amount holder captured when the listener was
 * built, plus the tapped view.
 */
package com.zendetor.core;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zendetor.gui.AmountEditHolder;
import com.zendetor.gui.BatchSendNftAdapter;

/**
 * Merged click listener of a batch-send NFT row; the case id picks the action. 0: add one
 * (BatchSendNftAdapter.onAddClick), 1: take one away (BatchSendNftAdapter.onMinusClick).
 */
public final class AmountButtonClickListener implements View.OnClickListener {
    /**
     * Held only to be handed unchanged to the chosen adapter handler, together with the next two
     * fields.
     */
    public final BaseDataBindingHolder holder;
    public final BatchSendNftAdapter adapter;
    public final AmountEditHolder amountHolder;
    public final int kind;

    public AmountButtonClickListener(BaseDataBindingHolder holder, BatchSendNftAdapter adapter, AmountEditHolder amountHolder, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.amountHolder = amountHolder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BatchSendNftAdapter.onAddClick(this.holder, this.adapter, this.amountHolder, view);
                return;
            case 1:
                BatchSendNftAdapter.onMinusClick(this.holder, this.adapter, this.amountHolder, view);
                return;
            default:
                // An unknown kind is only caught here, at tap time, not when the listener is
                // built.
                throw new IllegalStateException("AmountButtonClickListener: no click action for kind " + this.kind);
        }
    }
}
