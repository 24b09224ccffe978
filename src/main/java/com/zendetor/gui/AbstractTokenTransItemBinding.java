/*
 * Abstract data binding for one token transaction row in a list. It keeps six view references that
 * are fixed at construction and two variables, a TransInfoEvm and a ViewModelHost, which
 * subclasses fill through the two abstract bind methods. The static inflate builds an instance
 * from the pn_item_wallet_token_trans_evm layout.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTokenTransItemBinding extends ViewDataBinding {

  public TransInfoEvm transInfo;

  public ViewModelHost viewModelHost;

  public final ImageView iconView;

  public final AppCompatImageView statusIcon;

  public final TextView titleView;

  public final TextView amountView;

  public final TextView timeView;

  public final TextView statusView;

  public AbstractTokenTransItemBinding(Object component, View root, ImageView imageView, AppCompatImageView appCompatImageView, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
    super(component, root, 0);
    this.iconView = imageView;
    this.statusIcon = appCompatImageView;
    this.titleView = textView1;
    this.amountView = textView2;
    this.timeView = textView3;
    this.statusView = textView4;
  }

  /**
   * Passing false for attachToParent leaves adding the root to the caller, which is what
   * RecyclerView adapters need; the cast requires the layout's binding class to extend this one.
   */
  public static AbstractTokenTransItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return (AbstractTokenTransItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_token_trans_evm, parent, false, null);
  }

  public abstract void bindTransInfo(TransInfoEvm transInfo);

  public abstract void bindTokenInfo(ViewModelHost viewModelHost);
}
