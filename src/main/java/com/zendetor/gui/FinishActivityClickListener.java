package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.Lambda;
import com.zendetor.core.Unit;

/**
 * Click handler that finishes the host activity, which closes this fragment with it;
 * requireActivity throws if detached.
 */
public final class FinishActivityClickListener extends Lambda implements Function1 {
    public final ChainChangeFragment fragment;

    public FinishActivityClickListener(ChainChangeFragment chainChangeFragment) {
        super(1);
        this.fragment = chainChangeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
