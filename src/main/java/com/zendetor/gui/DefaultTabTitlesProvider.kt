package com.zendetor.gui

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment

/** Titles of the wallet home's tabs outside AA mode: tokens, NFTs, activity. */
internal class DefaultTabTitlesProvider(private val fragment: WalletMainFragment) : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf(
        fragment.getString(R.string.pn_token),
        fragment.getString(R.string.pn_collection),
        fragment.getString(R.string.pn_activity),
    )
}
