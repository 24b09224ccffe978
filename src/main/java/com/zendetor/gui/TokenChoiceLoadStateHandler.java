package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import com.zendetor.core.FZ;
import com.zendetor.core.Jr;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.ad0;
import com.zendetor.core.cR;
import com.zendetor.core.cd0;
import com.zendetor.core.js0;

/**
 * Handles load-state updates for the token choice list: refresh layout and no-record hint.
 */
public final class TokenChoiceLoadStateHandler extends M90 implements cR {
  public final WalletChoiceTokensActivity activity;

  public TokenChoiceLoadStateHandler(WalletChoiceTokensActivity walletChoiceTokensActivity) {
    super(1);
    this.activity = walletChoiceTokensActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Jr jr = (Jr) obj;
    FZ.l(jr, "it");
    com.zendetor.core.Go refreshState = jr.a;
    boolean notLoading = refreshState instanceof cd0;
    // Both cd0 and ad0 states call the same refresh-layout step, and any other state skips it.
    if (notLoading) {
      ((ChoiceTokensBinding) this.activity.getBinding()).smartRefresh.o();
    } else if (refreshState instanceof ad0) {
      ((ChoiceTokensBinding) this.activity.getBinding()).smartRefresh.o();
    }
    // The hint appears only after a cd0 state with jr.c.a set and an empty adapter. Otherwise it
    // is GONE and frees its space.
    if (notLoading && jr.c.a) {
      js0 adapter = this.activity.tokensAdapter;
      FZ.i(adapter);
      if (adapter.getItemCount() < 1) {
        ((ChoiceTokensBinding) this.activity.getBinding()).noRecord.layout.setVisibility(View.VISIBLE);
        ((ChoiceTokensBinding) this.activity.getBinding()).noRecord.setMessage(this.activity.getString(R.string.pn_search_no_record));
      } else {
        ((ChoiceTokensBinding) this.activity.getBinding()).noRecord.layout.setVisibility(View.GONE);
      }
    } else {
      ((ChoiceTokensBinding) this.activity.getBinding()).noRecord.layout.setVisibility(View.GONE);
    }
    return M31.a;
  }
}
