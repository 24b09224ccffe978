/*
 * RecyclerView adapter that lists CurrencyEnum values so the user can pick the fiat currency.
 * onCreateViewHolder inflates a pn_item_currency row. onBindViewHolder shows the select indicator
 * only on the row that matches ParticleNetwork's current fiat coin and attaches a
 * CurrencyClickListener to the row. The static onItemClick stores a chosen currency globally and
 * refreshes the owning activity's adapter, so the indicator moves to the new row. The public items
 * list defines the rows in order.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.base.CurrencyEnum;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.core.CurrencyClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CurrencyListAdapter extends RecyclerView.Adapter {
    /**
     * Gives access to the activity whose adapter is refreshed after a pick; while it is null,
     * onItemClick does nothing.
     */
    public CurrencyUnitHolder owner;
    public List items = new ArrayList();

    /**
     * Static click handler that receives the adapter explicitly; the index and view arguments are
     * not read.
     */
    public static final void onItemClick(CurrencyListAdapter currencyListAdapter, CurrencyEnum currencyEnum, int i, View view) {
        Intrinsics.checkNotNullParameter(currencyListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(currencyEnum, "$currency");
        CurrencyUnitHolder currencyUnitHolder = currencyListAdapter.owner;
        if (currencyUnitHolder == null) {
            return;
        }
        // The global fiat coin is set before the refresh, so the rebind that follows marks the new
        // currency.
        ParticleNetwork.setFiatCoin(ParticleNetwork.INSTANCE, currencyEnum);
        ((CurrencyListAdapter) currencyUnitHolder.activity.adapter.getValue()).notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Bridges the generic adapter signature to the typed overload below.
        onBindViewHolder((CurrencyViewHolder) viewHolder, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pn_item_currency, viewGroup, false);
        Intrinsics.checkNotNull(viewInflate);
        return new CurrencyViewHolder(viewInflate);
    }

    public final void onBindViewHolder(CurrencyViewHolder currencyViewHolder, int i) {
        Intrinsics.checkNotNullParameter(currencyViewHolder, "viewHolder");
        CurrencyEnum currencyEnum = (CurrencyEnum) this.items.get(i);
        // Enum identity comparison: exactly one row shows the indicator when the current fiat coin
        // is in items, and none does otherwise.
        if (currencyEnum == ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE)) {
            currencyViewHolder.ivSelectStatus.setVisibility(View.VISIBLE);
        } else {
            currencyViewHolder.ivSelectStatus.setVisibility(View.GONE);
        }
        currencyViewHolder.tvCurrency.setText(currencyEnum.name());
        currencyViewHolder.itemView.setOnClickListener(new CurrencyClickListener(this, currencyEnum, i, 2));
    }
}
