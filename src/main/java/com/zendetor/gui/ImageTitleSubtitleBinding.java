/*
 * Data-binding holder exposing one layout's icon image, title text view and subtitle text view as
 * public final fields. The zero passed to ViewDataBinding means it observes no local fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleSubtitleBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView subtitleText;

  public ImageTitleSubtitleBinding(
      Object component,
      View view,
      ImageView iconImage,
      TextView titleText,
      TextView subtitleText
  ) {
    super(component, view, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
