/*
 * Paged list adapter for token search results that splits rows into section titles, added tokens
 * and other tokens by each row's display state. getItemViewType maps the state to a type,
 * onCreateViewHolder inflates the matching holder for that type, and onBindViewHolder fills
 * whichever holder it receives from the row at that position, passing the shared view model to
 * token rows. Rows not yet loaded by paging come back null; they get type 4 and are left unbound.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingDataAdapter;
import kotlinx.coroutines.Dispatchers;

public final class TokenListAdapter2 extends PagingDataAdapter {
    public static final SplTokenInfoDiffCallback DIFF_CALLBACK = new SplTokenInfoDiffCallback();
    /**
     * The view model every token row binds to, shared by all rows.
     */
    public final SeparateAddressHelper viewModel;

    public TokenListAdapter2(SeparateAddressHelper separateAddressHelper) {
        // The refresh diff runs on the main thread too: on a worker, a list of the next refresh
        // cancelled it after the adapter had taken the new rows, and the view kept the old ones.
        super(DIFF_CALLBACK, Dispatchers.getMain(), Dispatchers.getMain());
        Intrinsics.checkNotNullParameter(separateAddressHelper, "viewModel");
        this.viewModel = separateAddressHelper;
    }

    @Override
    public final int getItemViewType(int position) {
        // getItem may return null for a placeholder not yet loaded, and also prompts paging to
        // load near this position.
        SplTokenJoinTokenInfo splTokenJoinTokenInfo = (SplTokenJoinTokenInfo)getItem(position);
        Integer displayState;
        if (splTokenJoinTokenInfo != null) {
            displayState = splTokenJoinTokenInfo.getDisplayState();
        } else {
            displayState = null;
        }

        Constants constants = Constants.INSTANCE;
        int separateTitleAdded = constants.getSeparateTitleAdded();
        int viewType;
        // Checks run in order, so a state equal to the added-title constant gets type 1 even if it
        // also equals -1 or 2. Example: a state equal to getSeparateTitleAdded gives 1, one equal
        // to getSeparateTitleNotAdded gives 3, -1 or 2 gives 2, and any other state, null
        // included, gives 4.
        if (displayState == null || displayState.intValue() != separateTitleAdded) {
            int separateTitleNotAdded = constants.getSeparateTitleNotAdded();
            if (displayState == null || displayState.intValue() != separateTitleNotAdded) {
                if (displayState != null && (displayState.intValue() == -1 || displayState.intValue() == 2)) {
                    viewType = 2;
                } else {
                    viewType = 4;
                }
            } else {
                viewType = 3;
            }
        } else {
            viewType = 1;
        }

        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SplTokenJoinTokenInfo splTokenJoinTokenInfo = (SplTokenJoinTokenInfo)getItem(position);
        // A null placeholder binds nothing, so a recycled holder shows its previous content until
        // the row loads.
        if (splTokenJoinTokenInfo != null) {

            if (holder instanceof SeparateTitleHolder) {
                SeparateTitleHolder separateTitleHolder = (SeparateTitleHolder) holder;
                Integer displayState = splTokenJoinTokenInfo.getDisplayState();
                int separateTitleAdded = Constants.INSTANCE.getSeparateTitleAdded();
                // Any state other than the added-title constant, null included, shows the
                // not-added title; type 3 rows land here.
                if (displayState == null || displayState.intValue() != separateTitleAdded) {
                    separateTitleHolder.binding.setTitle(ParticleNetwork.INSTANCE.getContext().getString(R.string.pn_token_not_added));
                } else {
                    separateTitleHolder.binding.setTitle(ParticleNetwork.INSTANCE.getContext().getString(R.string.pn_added_token));
                }
                // Flushes the binding now so the title is drawn in this layout pass rather than a
                // frame late.
                separateTitleHolder.binding.executePendingBindings();
            } else if (holder instanceof BindingViewHolder) {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                SeparateAddressHelper viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                // Type 2 rows reach this branch through the added-token layout; the view model is
                // set before the row data and both flush together below.
                bindingViewHolder.binding.bindWalletToken(viewModel);
                bindingViewHolder.binding.bindTokenInfo(splTokenJoinTokenInfo);
                bindingViewHolder.binding.executePendingBindings();
            } else if (holder instanceof NftItemViewHolder) {
                // Every other type, 4 included, uses this holder with the search item layout.
                NftItemViewHolder nftItemViewHolder = (NftItemViewHolder) holder;
                SeparateAddressHelper viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                nftItemViewHolder.binding.bindItem(viewModel);
                nftItemViewHolder.binding.bindToken(splTokenJoinTokenInfo);
                nftItemViewHolder.binding.executePendingBindings();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Types 1 and 3 both get a title holder, whose text onBindViewHolder picks by state; type
        // 2 gets the added-token layout, and any other type, 4 included, the search item layout.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    int itemViewType = NftItemViewHolder.ITEM_VIEW_TYPE;
                    SearchTokenItemBinding itemBinding = SearchTokenItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                    Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
                    return new NftItemViewHolder(itemBinding);
                } else {
                    int noFlag = SeparateTitleHolder.NO_FLAG;
                    WalletSearchTokenTitleBinding titleBinding = WalletSearchTokenTitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                    Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(...)");
                    return new SeparateTitleHolder(titleBinding);
                }
            } else {
                int defaultType = BindingViewHolder.DEFAULT_TYPE;
                WalletSearchAddedTokenBinding addedBinding = WalletSearchAddedTokenBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(addedBinding, "inflate(...)");
                return new BindingViewHolder(addedBinding);
            }
        } else {
            int noFlag = SeparateTitleHolder.NO_FLAG;
            WalletSearchTokenTitleBinding titleBinding = WalletSearchTokenTitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(...)");
            return new SeparateTitleHolder(titleBinding);
        }
    }
}
