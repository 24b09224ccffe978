/*
 * Passes each new PagingData for the token choice screen to the activity's selected adapter, tied
 * to the activity's lifecycle.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.paging.PagingData;
import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingDataAdapter;

public final class TokenPagingSubmitter extends Lambda implements Function1 {
   public final WalletChoiceTokensActivity activity;

   public TokenPagingSubmitter(WalletChoiceTokensActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      PagingData pagingData = (PagingData)value;
      PagingDataAdapter adapter = this.activity.selectedAdapter;
      // Throws if selectedAdapter is still null, so values must only arrive after the adapter is
      // set.
      Intrinsics.checkNotNull(adapter);
      Lifecycle lifecycle = this.activity.getLifecycle();
      Intrinsics.checkNotNull(pagingData);
      // Submitting with a Lifecycle stops collection when the activity is destroyed, and it
      // replaces the previously shown paging data.
      adapter.submitData(lifecycle, pagingData);
      return Unit.INSTANCE;
   }
}
