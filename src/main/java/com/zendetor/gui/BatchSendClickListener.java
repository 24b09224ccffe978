package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.batch_operate.BatchOperateActivity;
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType;
import com.zendetor.gui.ui.wallet.fragment.WalletToolFragment;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

public final class BatchSendClickListener extends M90 implements cR {
    public final WalletToolFragment fragment;

    public BatchSendClickListener(WalletToolFragment walletToolFragment) {
        super(1);
        this.fragment = walletToolFragment;
    }

    @Override
    public final Object invoke(Object object) {
        object = (View)object;
        FZ.l(object, "it");
        int defaultIndex = BatchOperateActivity.defaultIndex;
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        Context context = this.fragment.requireContext();
        FZ.k(context, "requireContext(...)");
        BatchSendChoiceType batchSendChoiceType = BatchSendChoiceType.Token;
        FZ.l(batchSendChoiceType, "type");
        Intent intent = new Intent(context, BatchOperateActivity.class);
        // This always launches with BatchSendChoiceType.Token under the "type" key. The receiving
        // activity has to read that same key.
        intent.putExtra("type", batchSendChoiceType);
        context.startActivity(intent);
        return M31.a;
    }
}
