/*
 * Abstract data binding for a wallet address row. It exposes an identicon view, a title view and
 * an address variable, and subclasses fill these in through bind.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.BlockiesIdenticon;
import androidx.databinding.ViewDataBinding;

public abstract class AddressItemViewHolder extends ViewDataBinding {
    public AddressInfo address;
    public final BlockiesIdenticon identicon;
    public final TextView title;

    /**
     * Inflates the row without attaching it to the parent, so the caller, such as a RecyclerView,
     * attaches it. No binding component is used.
     */
    public static AddressItemViewHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (AddressItemViewHolder) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_address, viewGroup, false, null);
    }

    public abstract void bind(AddressInfo vo);

    public AddressItemViewHolder(Object bindingComponent, View root, BlockiesIdenticon identicon, TextView title) {
        super(bindingComponent, root, 0);
        this.identicon = identicon;
        this.title = title;
    }
}
