/*
 * Data-binding base for a hidden-token row in the pn_item_wallet_hidden_token layout. It holds the
 * row icon and the two bound variables, which generated subclasses set through the abstract bind
 * methods.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import androidx.databinding.ViewDataBinding;

public abstract class HiddenTokenItemBinding extends ViewDataBinding {
    public SplTokenJoinTokenInfo tokenInfo;
    public EmptyFragmentBinding viewModel;
    public final ImageView iconView;

    public HiddenTokenItemBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.iconView = imageView;
    }

    public static HiddenTokenItemBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout without attaching it to container, which only supplies layout
        // parameters, and with no binding component.
        return (HiddenTokenItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_hidden_token, container, false, null);
    }

    public abstract void bindTokenInfo(SplTokenJoinTokenInfo tokenInfo);

    public abstract void bindViewModel(EmptyFragmentBinding viewModel);
}
