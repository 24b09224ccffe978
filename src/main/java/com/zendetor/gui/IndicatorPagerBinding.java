/*
 * Abstract data-binding base for a layout with an icon, a MagicIndicator tab strip and a
 * ViewPager, passed to subclasses as fields. The zero passed to super tracks no observable fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBinding extends ViewDataBinding {
  public final ImageView iconView;
  public final MagicIndicator indicator;
  public final ViewPager viewPager;

  public IndicatorPagerBinding(Object obj, View view, ImageView imageView, MagicIndicator magicIndicator, ViewPager viewPager2) {
    super(obj, view, 0);
    this.iconView = imageView;
    this.indicator = magicIndicator;
    this.viewPager = viewPager2;
  }
}
