/*
 * Text watcher for one amount field in the batch NFT send list. On each change it writes the typed
 * amount into that row's BatchSendNftInfo and pulls text above the row's maximum back down to that
 * maximum. It then refreshes the row's buttons and posts a BatchSendUpdateChoiceBtnStatus event.
 * Rows with no adapter position are ignored.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus;
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * Amount input change listener
 */
public final class BatchSendAmountWatcher implements TextWatcher {
    public final BaseDataBindingHolder holder;
    public final AmountEditHolder amountHolder;
    public final BatchSendNftAdapter adapter;

    public BatchSendAmountWatcher(BaseDataBindingHolder holder, AmountEditHolder amountHolder, BatchSendNftAdapter adapter) {
        this.holder = holder;
        this.amountHolder = amountHolder;
        this.adapter = adapter;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int pos = holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, which a holder reports while its row is being removed or
        // laid out again.
        if (pos != -1) {
            try {
                // An empty field counts as 0. Text that is not a valid int, such as an overflowing
                // 99999999999, makes parseInt throw; the exception is caught below and the stored
                // amount stays as it was.
                if (amountHolder.etAmount.getText().toString().length() == 0) {
                    ((BatchSendNftInfo) adapter.getData().get(pos)).setUiAmount(0);
                } else {
                    int currentAmount = amountHolder.etAmount.getText().toString().length() != 0
                        ? Integer.parseInt(amountHolder.etAmount.getText().toString())
                        : 0;
                    ((BatchSendNftInfo) adapter.getData().get(pos)).setUiAmount(currentAmount);

                    BigDecimal etAmountBig = new BigDecimal(amountHolder.etAmount.getText().toString());
                    BigDecimal uiAmountMaxBig = BigDecimal.valueOf(((BatchSendNftInfo) adapter.getData().get(pos)).getUiAmountMax());
                    Intrinsics.checkNotNullExpressionValue(uiAmountMaxBig, "valueOf(...)");

                    // With a max of 5, typing 12 first stores 12, and then the text is replaced by
                    // 5. setText fires this watcher again, which stores 5 and stops there because
                    // 5 is not above the max.
                    if (etAmountBig.compareTo(uiAmountMaxBig) > 0) {
                        amountHolder.etAmount.setText(String.valueOf(((BatchSendNftInfo) adapter.getData().get(pos)).getUiAmountMax()));
                        amountHolder.etAmount.setSelection(amountHolder.etAmount.getText().length());
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int pos = holder.getBindingAdapterPosition();
        if (pos != -1) {
            adapter.updateButtonStates(amountHolder, holder);
            amountHolder.etAmount.setSelection(amountHolder.etAmount.getText().length());
            EventBus.getDefault().post(new BatchSendUpdateChoiceBtnStatus());
        }
    }
}
