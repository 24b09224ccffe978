/*
 * Click handler that opens ExportPrivateKeyFragment as a dialog from a WalletInfoFragment. Using
 * the child fragment manager ties the dialog's lifecycle to that fragment rather than to the
 * activity.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ParentFragmentChildDialogAction extends Lambda implements Function1 {
    public final WalletInfoFragment fragment;

    public ParentFragmentChildDialogAction(WalletInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        new ExportPrivateKeyFragment().show(childFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
