package com.zendetor.gui.ui.token_search

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ChainTokenSyncer
import com.zendetor.gui.SeparateAddressHelper
import com.zendetor.gui.utils.Constants

/**
 * Loads the current chain's token list from the server into the database, so the search can
 * offer the tokens the wallet has not added yet.
 */
suspend fun SeparateAddressHelper.loadSearchTokens() {
    ChainTokenSyncer.syncTokenList(ParticleNetwork.getChainInfo())
}

/** Makes sure the search list's two title rows ("added", "not added") exist for this chain. */
suspend fun SeparateAddressHelper.loadSeparateAddresses() {
    insertSeparateAddressIfMissing(Constants.separateTitleAdded)
    insertSeparateAddressIfMissing(Constants.separateTitleNotAdded)
}

/** Runs the first search with what the search box holds (empty when the screen opens). */
internal fun observeSearchTokens(activity: WalletSearchTokensActivity) {
    activity.searchTokens(activity.binding.etSearch.text.toString().trim())
}
