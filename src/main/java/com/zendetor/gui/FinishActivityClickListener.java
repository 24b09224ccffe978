/*
 * Click handler that finishes the activity hosting the wrapped ChainChangeFragment;
 * requireActivity throws IllegalStateException if the fragment is detached at click time.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinishActivityClickListener extends Lambda implements Function1 {
    public final ChainChangeFragment fragment;

    public FinishActivityClickListener(ChainChangeFragment chainChangeFragment) {
        super(1);
        this.fragment = chainChangeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cast and null check throw unless a non-null View is passed.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
