/*
 * Click handler on the add-wallet screen that opens an AddWalletChooseFragment for every click it
 * receives.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowJavaClassClickHandler extends Lambda implements Function1 {
    public ShowJavaClassClickHandler(AddWalletFragment addWalletFragment) {
        super(1);
        this.fragment = addWalletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // The child fragment manager ties the shown fragment to this fragment rather than to the
        // activity.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // A new instance is shown on each click under the tag javaClass, the tag by which it can
        // be looked up in that manager.
        new AddWalletChooseFragment().show(childFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }

    public final AddWalletFragment fragment;
}
