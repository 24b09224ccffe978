/*
 * Click handler bound to one AddWalletChooseFragment that dismisses that fragment each time it is
 * invoked with the clicked view.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissClickListener4 extends Lambda implements Function1 {
  public final AddWalletChooseFragment fragment;

  public DismissClickListener4(AddWalletChooseFragment addWalletChooseFragment) {
    super(1);
    this.fragment = addWalletChooseFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // A null view throws here before dismiss runs, so a null argument never closes the fragment.
    Intrinsics.checkNotNullParameter((View) obj, "it");
    this.fragment.dismiss();
    return Unit.INSTANCE;
  }
}
