/*
 * Abstract data-binding base for a layout that exposes one TextView as a field, with no observable
 * fields tracked.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final TextView textView;

  public SingleTextBinding(Object obj, View view, TextView textView2) {
    super(obj, view, 0);
    this.textView = textView2;
  }
}
