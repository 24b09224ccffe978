package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

public final class FinishWithResultAction extends M90 implements cR {
    public final FeeQuoteFragment fragment;

    public FinishWithResultAction(FeeQuoteFragment feeQuoteFragment) {
        super(1);
        this.fragment = feeQuoteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FZ.l((View) obj, "it");
        Intent intent = new Intent();
        // setResult must come before finish; the caller receives code 502 together with an empty
        // intent.
        this.fragment.requireActivity().setResult(502, intent);
        this.fragment.requireActivity().finish();
        return M31.a;
    }
}
