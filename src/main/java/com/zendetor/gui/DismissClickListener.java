package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.Lambda;
import com.zendetor.core.Unit;

/**
 * Click handler that dismisses the add-wallet dialog; the clicked view is only null-checked.
 */
public final class DismissClickListener extends Lambda implements Function1 {
    public final AddWalletFragment dialog;

    public DismissClickListener(AddWalletFragment addWalletFragment) {
        super(1);
        this.dialog = addWalletFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
