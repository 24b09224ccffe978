/*
 * Callback bound to a SolWalletNftDetailFragment. On each invocation it starts
 * SolWalletNftDetailSendActivity and passes the NFT detail params from the fragment's view model
 * as an extra keyed by RouterPath.NftDetails.
 */
package com.zendetor.gui;

import android.content.Intent;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NftSendLauncher extends Lambda implements Function1 {
  public final SolWalletNftDetailFragment fragment;

  public NftSendLauncher(SolWalletNftDetailFragment solWalletNftDetailFragment) {
    super(1);
    this.fragment = solWalletNftDetailFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    ((Boolean) obj).getClass();
    // requireActivity throws if the fragment is not attached, so this must only run while the
    // fragment has an activity.
    this.fragment
        .requireActivity()
        .startActivity(
            new Intent(
                this.fragment.requireActivity(), (Class<?>) SolWalletNftDetailSendActivity.class)
                .putExtra(
                    RouterPath.NftDetails.toString(),
                    this.fragment.getViewModel()
                        .getNftDetailParams()));
    return Unit.INSTANCE;
  }
}
