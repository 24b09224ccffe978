package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

/**
 * Click listener that dismisses AddWalletChooseFragment. The clicked view must be non-null and is
 * otherwise ignored.
 */
public final class DismissClickListener4 extends LambdaBase implements Function1 {
  public final AddWalletChooseFragment fragment;

  public DismissClickListener4(AddWalletChooseFragment addWalletChooseFragment) {
    super(1);
    this.fragment = addWalletChooseFragment;
  }

  @Override // com.zendetor.core.Function1
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((View) obj, "it");
    this.fragment.dismiss();
    return Unit.INSTANCE;
  }
}
