package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

/**
 * Click action that opens the export-private-key dialog from WalletInfoFragment.
 */
public final class ParentFragmentChildDialogAction extends LambdaBase implements Function1 {
    public final WalletInfoFragment fragment;

    public ParentFragmentChildDialogAction(WalletInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The child manager ties the dialog to this fragment's lifecycle rather than the
        // activity's.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        new ExportPrivateKeyFragment().show(childFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
