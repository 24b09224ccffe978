/*
 * Turns a model URI into an asset buffer for the NFT detail screen by prefixing the models folder
 * and having the fragment load that path.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NftUriLoader extends Lambda implements Function1 {
   public final EvmWalletNftDetailFragment fragment;

   public NftUriLoader(EvmWalletNftDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      String uri = (String)value;
      Intrinsics.checkNotNullParameter(uri, "uri");
      EvmWalletNftDetailFragment detailFragment = this.fragment;
      // For example, the uri "cat.glb" becomes the path "models/cat.glb".
      String path = StringUtil.concat("models/", uri);
      int flags = EvmWalletNftDetailFragment.NO_FLAGS;
      return detailFragment.loadAssetBuffer(path);
   }
}
