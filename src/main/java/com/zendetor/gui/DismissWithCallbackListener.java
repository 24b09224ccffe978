/*
 * Click handler for a ConnectApproveFragment. It first calls selectAll on the fragment's optional
 * dismissCallback, then dismisses the fragment, so the callback runs while the fragment is still
 * shown.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissWithCallbackListener extends Lambda implements Function1 {
  public final ConnectApproveFragment fragment;

  public DismissWithCallbackListener(ConnectApproveFragment connectApproveFragment) {
    super(1);
    this.fragment = connectApproveFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((View) obj, "it");
    BatchSelectionCallback batchSelectionCallback = this.fragment.dismissCallback;
    if (batchSelectionCallback != null) {
      batchSelectionCallback.selectAll();
    }
    // This dismissal goes through even if the fragment's state has already been saved.
    this.fragment.dismissAllowingStateLoss();
    return Unit.INSTANCE;
  }
}
