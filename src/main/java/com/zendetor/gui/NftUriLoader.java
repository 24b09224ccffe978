package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import com.zendetor.core.FZ;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

/**
 * Turns a model file name into a path under models/ and loads its buffer.
 */
public final class NftUriLoader extends M90 implements cR {
   public final EvmWalletNftDetailFragment fragment;

   public NftUriLoader(EvmWalletNftDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      String uri = (String)value;
      FZ.l(uri, "uri");
      EvmWalletNftDetailFragment detailFragment = this.fragment;
      // For example, uri "a.glb" gives the path "models/a.glb".
      String path = StringUtil.concat("models/", uri);
      int flags = EvmWalletNftDetailFragment.NO_FLAGS;
      return detailFragment.loadAssetBuffer(path);
   }
}
