/*
 * Click handler that ends the fee-quote fragment's host activity, reporting result code 502 with
 * an empty intent to whoever started that activity.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FinishWithResultAction extends Lambda implements Function1 {
    public final FeeQuoteFragment fragment;

    public FinishWithResultAction(FeeQuoteFragment feeQuoteFragment) {
        super(1);
        this.fragment = feeQuoteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Intent intent = new Intent();
        // The result is set before finish so that the caller receives it; both calls throw if the
        // fragment is no longer attached.
        this.fragment.requireActivity().setResult(502, intent);
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
