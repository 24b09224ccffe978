/*
 * Function that turns an NFT model uri into the buffer read from the detail fragment's assets.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NftUriResolver extends Lambda implements Function1 {
    public final SolWalletNftDetailFragment fragment;

    public NftUriResolver(SolWalletNftDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String uri = (String) obj;
        Intrinsics.checkNotNullParameter(uri, "uri");
        SolWalletNftDetailFragment detailFragment = this.fragment;
        String path = StringUtils.combine("models/", uri);
        int count = SolWalletNftDetailFragment.emptyCount;
        // The path is built from the "models/" prefix and the uri through StringUtils.combine, and
        // whatever readAssetBuffer returns for it is passed back unchanged.
        return detailFragment.readAssetBuffer(path);
    }
}
