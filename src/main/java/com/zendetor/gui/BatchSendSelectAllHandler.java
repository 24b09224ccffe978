/*
 * Click handler that toggles a batch-send token list between fully selected and fully cleared.
 * Selecting fills each token's amount with its maximum and clearing sets each to "0". In both
 * cases the fragment's own select or deselect hook runs first, and the adapter then receives a
 * rebuilt list. A BatchSendUpdateChoiceBtnStatus event is posted afterwards so subscribers can
 * refresh button state.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment;
import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;

public final class BatchSendSelectAllHandler extends Lambda implements Function1 {
    public final BatchSendTokenChoiceFragment this$0;

    public BatchSendSelectAllHandler(BatchSendTokenChoiceFragment batchSendTokenChoiceFragment) {
        super(1);
        this.this$0 = batchSendTokenChoiceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked; it plays no other part.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BatchSendTokenChoiceFragment batchSendTokenChoiceFragment = this.this$0;
        // allSelected is the sole toggle state: a press while it is false selects everything, and
        // the next press clears everything.
        if (!batchSendTokenChoiceFragment.allSelected) {
            batchSendTokenChoiceFragment.allSelected = true;
            batchSendTokenChoiceFragment.selectAll();
            Iterable data = this.this$0.adapter.getData();
            // The list is presized from the data's size when the data is a collection, and to 10
            // otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (BatchSendTokenInfo batchSendTokenInfo : (Iterable<BatchSendTokenInfo>) data) {
                // Each item is changed in place, so a token whose max is "2.5" ends with uiAmount
                // "2.5"; the new list holds the same objects as the old data.
                batchSendTokenInfo.setUiAmount(batchSendTokenInfo.getUiAmountMax());
                arrayList.add(batchSendTokenInfo);
            }
            this.this$0.adapter.setList(arrayList);
        } else {
            batchSendTokenChoiceFragment.allSelected = false;
            batchSendTokenChoiceFragment.deselectAll();
            Iterable data2 = this.this$0.adapter.getData();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(data2, 10));
            for (BatchSendTokenInfo batchSendTokenInfo2 : (Iterable<BatchSendTokenInfo>) data2) {
                batchSendTokenInfo2.setUiAmount("0");
                arrayList2.add(batchSendTokenInfo2);
            }
            this.this$0.adapter.setList(arrayList2);
        }
        EventBus.getDefault().post(new BatchSendUpdateChoiceBtnStatus());
        return Unit.INSTANCE;
    }
}
