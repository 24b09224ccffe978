/*
 * Click handler for the wallet tool screen that opens the batch operation screen preset to NFT
 * mode. When invoked with the clicked view, it takes the fragment's context and starts
 * BatchOperateActivity with the NFT choice under the "type" extra. It then returns Unit, as a
 * Kotlin lambda must.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.batch_operate.BatchOperateActivity;
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType;
import com.zendetor.gui.ui.wallet.fragment.WalletToolFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BatchNftClickListener extends Lambda implements Function1 {
    public final WalletToolFragment fragment;

    public BatchNftClickListener(WalletToolFragment walletToolFragment) {
        super(1);
        this.fragment = walletToolFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int i = BatchOperateActivity.defaultIndex;
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // the click must arrive while it still is.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        BatchSendChoiceType batchSendChoiceType = BatchSendChoiceType.NFT;
        Intrinsics.checkNotNullParameter(batchSendChoiceType, "type");
        Intent intent = new Intent(requireContext, BatchOperateActivity.class);
        intent.putExtra("type", batchSendChoiceType);
        requireContext.startActivity(intent);
        return Unit.INSTANCE;
    }
}
