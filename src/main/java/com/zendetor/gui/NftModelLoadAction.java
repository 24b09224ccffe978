/*
 * Kotlin function that reads an asset buffer for a model file through the Solana NFT send
 * fragment.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NftModelLoadAction extends Lambda implements Function1 {
    public final SolWalletNftDetailSendFragment fragment;

    public NftModelLoadAction(SolWalletNftDetailSendFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        String uri = (String) p1;
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The file is looked up under the models folder; for example, "a.glb" becomes
        // "models/a.glb".
        String path = "models/".concat(uri);
        int requestCode = SolWalletNftDetailSendFragment.requestCode;
        return fragment.readAssetBuffer(path);
    }

}
