/*
 * Keeps one batch-send row's amount field and its BatchSendTokenInfo in step. onTextChanged copies
 * the raw text into the item's uiAmount. afterTextChanged then stores "0" for empty input and
 * pulls any value above the item's uiAmountMax back down to that maximum. After every edit it
 * posts a BatchSendUpdateChoiceBtnStatus event on the default EventBus. The row is located through
 * the holder's binding adapter position.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

public final class AmountTextWatcher2 implements TextWatcher {

    public final BaseDataBindingHolder holder;

    public final BatchSendTokenAdapter adapter;

    public final BatchSendTokenItemBinding itemBinding;

    public AmountTextWatcher2(BaseDataBindingHolder baseDataBindingHolder,
                              BatchSendTokenAdapter batchSendTokenAdapter,
                              BatchSendTokenItemBinding batchSendTokenItemBinding) {
        this.holder = baseDataBindingHolder;
        this.adapter = batchSendTokenAdapter;
        this.itemBinding = batchSendTokenItemBinding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // -1 means the holder is no longer bound to a row; indexing getData() with it would throw.
        int adapterPosition = this.holder.getBindingAdapterPosition();
        if (adapterPosition != -1) {
            // Text that BigDecimal rejects, such as "." or "-", or a max that fails to parse, is
            // swallowed here. The stored uiAmount then keeps the raw text written by
            // onTextChanged.
            try {
                if (String.valueOf(this.itemBinding.etAmount.getText()).length() == 0) {
                    ((BatchSendTokenInfo) this.adapter.getData().get(adapterPosition)).setUiAmount("0");
                } else {
                    ((BatchSendTokenInfo) this.adapter.getData().get(adapterPosition)).setUiAmount(
                            String.valueOf(this.itemBinding.etAmount.getText()).length() != 0 ? String.valueOf(this.itemBinding.etAmount.getText()) : "0"
                    );
                    BigDecimal inputBigDecimal = new BigDecimal(String.valueOf(this.itemBinding.etAmount.getText()));
                    BigDecimal maxAmountBigDecimal = new BigDecimal(
                            ((BatchSendTokenInfo) this.adapter.getData().get(adapterPosition)).getUiAmountMax());
                    // Clamp the input to the maximum sendable amount
                    if (inputBigDecimal.compareTo(maxAmountBigDecimal) > 0) {
                        // Example: with a max of 5, typing 7 sets the text to 5 and moves the
                        // cursor to the end. setText calls this watcher again, but 5 is not above
                        // 5, so the clamp stops there.
                        this.itemBinding.etAmount.setText(
                                ((BatchSendTokenInfo) this.adapter.getData().get(adapterPosition)).getUiAmountMax());
                        AppCompatEditText amountInput = this.itemBinding.etAmount;
                        amountInput.setSelection(amountInput.getText() != null ? amountInput.getText().length() : 0);
                    }
                }
            } catch (Exception ignore) {
            }
        }
        // Posted for every call, including those with position -1 or a parse failure; a clamp
        // therefore posts twice.
        EventBus.getDefault().post(new BatchSendUpdateChoiceBtnStatus());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int p2, int p3, int p4) {
    }

    @Override
    public final void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        int adapterPosition = this.holder.getBindingAdapterPosition();
        if (adapterPosition != -1) {
            ((BatchSendTokenInfo) this.adapter.getData().get(adapterPosition)).setUiAmount(String.valueOf(p1));
        }
    }
}
