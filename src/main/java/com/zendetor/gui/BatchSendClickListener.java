/*
 * Click handler for the wallet tools fragment that opens BatchOperateActivity with the Token
 * batch-send choice. The choice is passed under the "type" extra key, and the host fragment's
 * context builds and starts the intent.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.batch_operate.BatchOperateActivity;
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType;
import com.zendetor.gui.ui.wallet.fragment.WalletToolFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BatchSendClickListener extends Lambda implements Function1 {
    public final WalletToolFragment fragment;

    public BatchSendClickListener(WalletToolFragment walletToolFragment) {
        super(1);
        this.fragment = walletToolFragment;
    }

    @Override
    public final Object invoke(Object object) {
        object = (View)object;
        Intrinsics.checkNotNullParameter(object, "it");
        int defaultIndex = BatchOperateActivity.defaultIndex;
        // requireContext throws once the fragment is detached, so a late click fails here instead
        // of launching anything.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Token is a constant, so every click through this listener opens the token batch-send
        // flow.
        BatchSendChoiceType batchSendChoiceType = BatchSendChoiceType.Token;
        Intrinsics.checkNotNullParameter(batchSendChoiceType, "type");
        Intent intent = new Intent(context, BatchOperateActivity.class);
        // An enum is Serializable, so this putExtra overload stores it as a Serializable extra.
        intent.putExtra("type", batchSendChoiceType);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
