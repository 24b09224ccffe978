package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

public final class CloseActivityClickAction extends LambdaBase implements Function1 {

    public final BatchSendNFTChoiceFragment fragment;

    public CloseActivityClickAction(BatchSendNFTChoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        // Ends the whole host activity, not just this screen, so everything in that activity
        // closes with it.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
