package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import com.zendetor.core.Y61;

/**
 * Binding exposing one TextView, assigned once at construction.
 */
public abstract class SingleTextBinding extends Y61 {
  public final TextView textView;

  public SingleTextBinding(Object obj, View view, TextView textView2) {
    super(obj, view, 0);
    this.textView = textView2;
  }
}
