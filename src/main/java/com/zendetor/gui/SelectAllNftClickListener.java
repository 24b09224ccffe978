/*
 * Toggles select-all on the batch NFT send screen. Each click flips the fragment's allSelected
 * flag and updates the fragment's selection. It then sets every adapter item's UI amount either to
 * its maximum or to zero, and passes the list back to the adapter to redraw.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo;
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class SelectAllNftClickListener extends Lambda implements Function1 {
    public final BatchSendNFTChoiceFragment fragment;

    public SelectAllNftClickListener(BatchSendNFTChoiceFragment batchSendNFTChoiceFragment) {
        super(1);
        this.fragment = batchSendNFTChoiceFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        BatchSendNFTChoiceFragment fragment = this.fragment;
        // The toggle state lives on the fragment, so it persists between clicks and reflects any
        // changes the fragment makes to it.
        if (!fragment.allSelected) {
            fragment.allSelected = true;
            fragment.markAllSelected();
            Iterable oldList = this.fragment.nftAdapter.getData();
            // collectionSizeOrDefault uses the data's size as the initial capacity when it is a
            // Collection, and 10 otherwise.
            ArrayList newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldList, 10));

            for (BatchSendNftInfo item : (Iterable<BatchSendNftInfo>) oldList) {
                // Items are changed in place, so newList holds the same objects, not copies. The
                // list keeps its length and order.
                item.setUiAmount(item.getUiAmountMax());
                newList.add(item);
            }

            this.fragment.nftAdapter.setList(newList);
        } else {
            fragment.allSelected = false;
            fragment.clearSelection();
            Iterable oldList = this.fragment.nftAdapter.getData();
            ArrayList newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldList, 10));

            for (BatchSendNftInfo item : (Iterable<BatchSendNftInfo>) oldList) {
                // Deselecting sets each amount to 0 rather than removing the item, so the list
                // still has the same number of rows.
                item.setUiAmount(0);
                newList.add(item);
            }

            this.fragment.nftAdapter.setList(newList);
        }
        return Unit.INSTANCE;
    }
}
