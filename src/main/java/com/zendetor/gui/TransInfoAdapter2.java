/*
 * RecyclerView adapter for a transaction list that mixes section titles and transaction rows.
 * Items whose status is the string 100 are treated as titles: getItemViewType returns 100 for
 * them, onCreateViewHolder inflates a title row, and onBindViewHolder shows the chain name. Every
 * other item becomes a transaction row bound through WalletActivitySolBinding and given a
 * CopyClickListener that carries this adapter and the record. openTransDetail starts the detail
 * screen for a record, but only when the public fragment field has been set.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.core.CopyClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenTransDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class TransInfoAdapter2 extends RecyclerView.Adapter {
    public WalletActivityFragmentWrapper fragment;
    public List items;

    /**
     * The context is null-checked but not stored; items starts as an empty list.
     */
    public TransInfoAdapter2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = new ArrayList();
    }

    /**
     * Static form that takes the adapter explicitly along with the record and the tapped view;
     * with no fragment set it does nothing.
     */
    public final static void openTransDetail(TransInfoAdapter2 transInfoAdapter2, TransInfo transInfo, View view) {
        Intrinsics.checkNotNullParameter(transInfoAdapter2, "this$0");
        Intrinsics.checkNotNullParameter(transInfo, "$transInfo");
        WalletActivityFragmentWrapper fragment = transInfoAdapter2.fragment;
        if (fragment != null) {
            // Both contexts come from the same wrapped fragment, and requireContext throws if that
            // fragment is detached.
            Context requireContext = fragment.walletActivityFragment.requireContext();
            int i5 = WalletTokenTransDetailActivity.companionMarker;
            Context requireContext2 = fragment.walletActivityFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            Intent intent = new Intent(requireContext2, WalletTokenTransDetailActivity.class);
            // The record travels under the literal key "key", and putExtra only accepts it because
            // TransInfo is Parcelable or Serializable.
            intent.putExtra("key", transInfo);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            requireContext.startActivity(intent);
        }
        return;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The status is compared as a string, so "100" marks a title and anything else, including
        // null, gives a transaction row; for example, status "200" returns 0.
        return Intrinsics.areEqual(((TransInfo) this.items.get(i)).getStatus(), "100") ? 100 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The holder type seen here follows from the view type chosen in onCreateViewHolder, so
        // checking the class is enough to pick the binding path.
        if (viewHolder instanceof WalletTitleViewHolder3) {
            ((WalletTitleViewHolder3) viewHolder).tvTitle.setText(((TransInfo) this.items.get(i)).getChainName());
            return;
        }
        if (viewHolder instanceof TokenTransItemViewHolder3) {
            final TransInfo transInfo = (TransInfo) this.items.get(i);
            TokenTransItemViewHolder3 tokenHolder = (TokenTransItemViewHolder3) viewHolder;
            Intrinsics.checkNotNullParameter(transInfo, "tokenTrans");
            WalletActivitySolBinding binding = tokenHolder.binding;
            binding.setTransInfo(transInfo);
            // executePendingBindings applies the new record now instead of on the next frame, so a
            // recycled row does not briefly show the previous record.
            binding.executePendingBindings();

            final TokenTransItemViewHolder3 holder = (TokenTransItemViewHolder3) viewHolder;
            // A new listener is set on every bind so it holds this position's record, not the one
            // the recycled view showed before.
            holder.itemView.setOnClickListener(new CopyClickListener(6, this, transInfo));
        }
        return;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Any view type other than 100 gets a transaction row.
        if (i == 100) {
            View inflate = from.inflate(R.layout.pn_item_wallet_activity_title, viewGroup, false);
            Intrinsics.checkNotNull(inflate);
            return new WalletTitleViewHolder3(inflate);
        }
        WalletActivitySolBinding inflate2 = WalletActivitySolBinding.inflate(from, viewGroup);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new TokenTransItemViewHolder3(inflate2);
    }
}
