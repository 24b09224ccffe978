/*
 * Callback for the Solana NFT detail fragment: it receives an NftInfo, stores it on the fragment
 * and rebinds the detail views.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;

public final class SolNftInfoCallback extends Lambda implements Function1 {

    public final SolWalletNftDetailFragment fragment;

    public SolNftInfoCallback(SolWalletNftDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NftInfo nftInfo = (NftInfo) obj;
        Intrinsics.checkNotNullParameter(nftInfo, "it");
        SolWalletNftDetailFragment fragment = this.fragment;
        // bindNftDetails receives only the fragment, so the new record has to be stored on the
        // fragment before that call.
        fragment.nftInfo = nftInfo;
        SolWalletNftDetailFragment.bindNftDetails(fragment);
        return Unit.INSTANCE;
    }
}
