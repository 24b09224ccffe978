/*
 * Abstract binding for the wallet search token row. It holds an icon view and two bindable values,
 * item and tokenInfo, which the abstract bindItem and bindToken setters supply.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTokenItemBinding extends ViewDataBinding {
    public SeparateAddressHelper item;
    public final ImageView icon;
    public SplTokenJoinTokenInfo tokenInfo;

    public abstract void bindItem(SeparateAddressHelper separateAddressHelper);

    public abstract void bindToken(SplTokenJoinTokenInfo splTokenJoinTokenInfo);

    public SearchTokenItemBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.icon = imageView;
    }

    public static SearchTokenItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates pn_item_wallet_search_token without attaching it to the parent, leaving
        // attachment to the caller; the null argument selects the default binding component.
        return (SearchTokenItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_search_token, viewGroup, false, null);
    }
}
