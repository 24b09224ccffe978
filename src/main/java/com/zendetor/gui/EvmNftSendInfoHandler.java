/*
 * Receives an NFT record for the send screen and stores it on the fragment. It then refreshes the
 * shown NFT and afterwards the send state.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EvmNftSendInfoHandler extends Lambda implements Function1 {
   public final EvmWalletNftDetailSendFragment fragment;

   public EvmNftSendInfoHandler(EvmWalletNftDetailSendFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      NftInfo info = (NftInfo)value;
      Intrinsics.checkNotNullParameter(info, "it");
      // The record is assigned before both refresh calls run.
      this.fragment.nftInfo = info;
      EvmWalletNftDetailSendFragment.showNftInfo(this.fragment);
      EvmWalletNftDetailSendFragment.updateSendState(this.fragment);
      return Unit.INSTANCE;
   }
}
