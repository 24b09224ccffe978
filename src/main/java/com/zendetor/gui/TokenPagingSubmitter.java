package com.zendetor.gui;

import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;
import com.zendetor.core.gs0;
import com.zendetor.core.jb0;
import com.zendetor.core.js0;

/**
 * Forwards each new paging value to whichever adapter the activity currently has selected.
 */
public final class TokenPagingSubmitter extends M90 implements cR {
   public final WalletChoiceTokensActivity activity;

   public TokenPagingSubmitter(WalletChoiceTokensActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      gs0 pagingData = (gs0)value;
      // Read on every call, so switching selectedAdapter sends later pages to the new adapter.
      js0 adapter = this.activity.selectedAdapter;
      FZ.i(adapter);
      jb0 lifecycle = this.activity.getLifecycle();
      FZ.i(pagingData);
      // Passing the activity's lifecycle ties this submission to it.
      adapter.submitData(lifecycle, pagingData);
      return M31.a;
   }
}
