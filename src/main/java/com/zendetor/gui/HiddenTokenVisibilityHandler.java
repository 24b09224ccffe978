/*
 * Load-state observer for the hidden-token list that toggles the empty-state container. When the
 * refresh is idle and paging reports its end reached, it shows the container with the
 * empty-hidden-token text if the adapter has no items, and hides it otherwise. In every other
 * state the container is hidden.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.token_search.hidden_token.HiddenTokenActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.CombinedLoadStates;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

public final class HiddenTokenVisibilityHandler extends Lambda implements Function1 {
  public final HiddenTokenActivity activity;

  public HiddenTokenVisibilityHandler(HiddenTokenActivity hiddenTokenActivity) {
    super(1);
    this.activity = hiddenTokenActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    CombinedLoadStates jr = (CombinedLoadStates) obj;
    Intrinsics.checkNotNullParameter(jr, "it");
    // Show the empty hint only once loading has finished without any items
    if (jr.getRefresh() instanceof LoadState.NotLoading && jr.getAppend().getEndOfPaginationReached()) {
      // hiddenTokenAdapter is a late-initialized property, so reading it before it is assigned
      // throws UninitializedPropertyAccessException. The handler must only receive states after
      // the adapter is set.
      PagingDataAdapter adapter = this.activity.hiddenTokenAdapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("hiddenTokenAdapter");
        throw null;
      }
      // A count below one means zero items. INVISIBLE rather than GONE keeps the container's space
      // in the layout when it is hidden.
      if (adapter.getItemCount() < 1) {
        ((SearchResultBinding) this.activity.getBinding()).walletBinding.container.setVisibility(View.VISIBLE);
        ((SearchResultBinding) this.activity.getBinding()).walletBinding.setTips(this.activity.getString(R.string.pn_hidden_token_empty_text));
      } else {
        ((SearchResultBinding) this.activity.getBinding()).walletBinding.container.setVisibility(View.INVISIBLE);
      }
    } else {
      ((SearchResultBinding) this.activity.getBinding()).walletBinding.container.setVisibility(View.INVISIBLE);
    }
    return Unit.INSTANCE;
  }
}
