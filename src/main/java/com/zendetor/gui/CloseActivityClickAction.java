/*
 * Click callback that finishes the host activity of the batch NFT choice fragment it holds and
 * returns Unit, so Kotlin code can call it as a function.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CloseActivityClickAction extends Lambda implements Function1 {

    public final BatchSendNFTChoiceFragment fragment;

    public CloseActivityClickAction(BatchSendNFTChoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so a
        // click after detach fails rather than doing nothing.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
