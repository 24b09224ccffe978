/*
 * Forwards before and after text-change notifications to the delegate Presenter's callback,
 * fetching that callback again on each event; onTextChanged is not overridden here.
 */
package com.zendetor.core;

import android.text.Editable;

public final class EditorTextWatcher extends TextWatcherBase {
   public final Presenter delegate;

   public EditorTextWatcher(Presenter delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      this.delegate.getCallback().afterChange();
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      this.delegate.getCallback().beforeChange();
   }
}
