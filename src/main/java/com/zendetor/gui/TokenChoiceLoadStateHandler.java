/*
 * Load-state observer for the token choice list that stops the pull-to-refresh indicator and
 * drives the no-record row. The indicator stops when the refresh is idle or has failed. The
 * no-record row shows only when loading is idle, paging has reached its end and the adapter is
 * empty; it is GONE in every other case.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.CombinedLoadStates;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.paging.LoadState;
import kotlin.jvm.functions.Function1;
import androidx.paging.PagingDataAdapter;

public final class TokenChoiceLoadStateHandler extends Lambda implements Function1 {
  public final WalletChoiceTokensActivity activity;

  public TokenChoiceLoadStateHandler(WalletChoiceTokensActivity walletChoiceTokensActivity) {
    super(1);
    this.activity = walletChoiceTokensActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    CombinedLoadStates jr = (CombinedLoadStates) obj;
    Intrinsics.checkNotNullParameter(jr, "it");
    LoadState refreshState = jr.getRefresh();
    boolean notLoading = refreshState instanceof LoadState.NotLoading;
    // A Loading refresh leaves the indicator running, and both settled outcomes call
    // finishRefresh.
    if (notLoading) {
      ((ChoiceTokensBinding) this.activity.getBinding()).refreshLayout.finishRefresh();
    } else if (refreshState instanceof LoadState.Error) {
      ((ChoiceTokensBinding) this.activity.getBinding()).refreshLayout.finishRefresh();
    }
    if (notLoading && jr.getAppend().getEndOfPaginationReached()) {
      PagingDataAdapter adapter = this.activity.getTokenAdapter();
      // checkNotNull throws if getTokenAdapter returns null, so the adapter must exist before any
      // load settles.
      Intrinsics.checkNotNull(adapter);
      // GONE removes the row from layout entirely when hidden, whereas INVISIBLE would keep its
      // space.
      if (adapter.getItemCount() < 1) {
        ((ChoiceTokensBinding) this.activity.getBinding()).noRecord.rowContainer.setVisibility(View.VISIBLE);
        ((ChoiceTokensBinding) this.activity.getBinding()).noRecord.setText(this.activity.getString(R.string.pn_search_no_record));
      } else {
        ((ChoiceTokensBinding) this.activity.getBinding()).noRecord.rowContainer.setVisibility(View.GONE);
      }
    } else {
      ((ChoiceTokensBinding) this.activity.getBinding()).noRecord.rowContainer.setVisibility(View.GONE);
    }
    return Unit.INSTANCE;
  }
}
