/*
 * One-argument callback for a tapped NFT entry. It builds NftDetailParams from the NftInfo's mint
 * and token id, with null as the third argument, and navigates to RouterPath.NftDetails through
 * PNRouter. Like any Kotlin lambda, it returns Unit.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.nft_detail.NftDetailParams;
import com.zendetor.gui.ui.wallet.fragment.WalletNFTSFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NftDetailNavigator extends Lambda implements Function1 {

    public final WalletNFTSFragment fragment;

    public NftDetailNavigator(WalletNFTSFragment walletNFTSFragment) {
        super(1);
        this.fragment = walletNFTSFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NftInfo nftInfo = (NftInfo) obj;
        Intrinsics.checkNotNullParameter(nftInfo, "nftInfo");
        // getContext is null once the fragment is detached, so a callback that arrives late does
        // not navigate.
        if (this.fragment.getContext() != null) {
            NftDetailParams nftDetailParams = new NftDetailParams(nftInfo.getMint(), nftInfo.getTokenId(), null);
            RouterPath routerPath = RouterPath.NftDetails;
            PNRouter.build(routerPath, nftDetailParams).navigation();
        }
        return Unit.INSTANCE;
    }
}
