package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.token_search.hidden_token.HiddenTokenActivity;
import com.zendetor.core.FZ;
import com.zendetor.core.Jr;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;
import com.zendetor.core.cd0;
import com.zendetor.core.js0;

/**
 * Reacts to each load-state update of the hidden-token list by showing or hiding the empty-list
 * hint.
 */
public final class HiddenTokenVisibilityHandler extends M90 implements cR {
  public final HiddenTokenActivity activity;

  public HiddenTokenVisibilityHandler(HiddenTokenActivity hiddenTokenActivity) {
    super(1);
    this.activity = hiddenTokenActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Jr jr = (Jr) obj;
    FZ.l(jr, "it");
    // Show the empty hint only once loading has finished without any items
    if (jr.a instanceof cd0 && jr.c.a) {
      js0 adapter = this.activity.hiddenTokenAdapter;
      // An adapter that was never assigned ends the call here with an exception, before any view
      // is touched.
      if (adapter == null) {
        FZ.f0("hiddenTokenAdapter");
        throw null;
      }
      // An empty list shows the hint with its message. Any item hides it with INVISIBLE, so the
      // layout keeps its space.
      if (adapter.getItemCount() < 1) {
        ((HiddenTokenBinding) this.activity.getBinding()).noRecord.layout.setVisibility(View.VISIBLE);
        ((HiddenTokenBinding) this.activity.getBinding()).noRecord.setMessage(this.activity.getString(R.string.pn_hidden_token_empty_text));
      } else {
        ((HiddenTokenBinding) this.activity.getBinding()).noRecord.layout.setVisibility(View.INVISIBLE);
      }
    } else {
      ((HiddenTokenBinding) this.activity.getBinding()).noRecord.layout.setVisibility(View.INVISIBLE);
    }
    return M31.a;
  }
}
