/*
 * Base binding for the pn_item_wallet_activity_sol row. It holds the icon, the card and the four
 * text views of the layout, plus a TransInfo field, and leaves filling them to a subclass's bind
 * method.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfo;
import androidx.databinding.ViewDataBinding;

public abstract class WalletActivitySolBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final MaterialCardView card;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView amountView;

    public final TextView timeView;

    public TransInfo transInfo;

    public WalletActivitySolBinding(final Object o, final View view, final AppCompatImageView icon, final MaterialCardView card, final TextView titleView, final TextView subtitleView, final TextView amountView, final TextView timeView) {
        // The 0 tells ViewDataBinding that the row observes no fields, so no change listeners are
        // created.
        super(o, view, 0);
        this.icon = icon;
        this.card = card;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.timeView = timeView;
    }

    public static WalletActivitySolBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // attachToParent is false so that the RecyclerView can add the row itself. inflateInternal
        // returns the binding class registered for this layout, which is cast to this type.
        return (WalletActivitySolBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_activity_sol, viewGroup, false, null);
    }

    public abstract void bind(final TransInfo p0);
}
