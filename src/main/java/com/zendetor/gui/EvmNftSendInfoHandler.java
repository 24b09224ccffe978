package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

/**
 * Runs when a new NftInfo value arrives for the send screen and refreshes that screen from it.
 */
public final class EvmNftSendInfoHandler extends M90 implements cR {
   public final EvmWalletNftDetailSendFragment fragment;

   public EvmNftSendInfoHandler(EvmWalletNftDetailSendFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      NftInfo info = (NftInfo)value;
      FZ.l(info, "it");
      // nftInfo is set first because the two calls below receive only the fragment, not the info
      // itself.
      this.fragment.nftInfo = info;
      EvmWalletNftDetailSendFragment.showNftInfo(this.fragment);
      EvmWalletNftDetailSendFragment.updateSendState(this.fragment);
      return M31.a;
   }
}
