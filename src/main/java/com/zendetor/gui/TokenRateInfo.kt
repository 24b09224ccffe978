package com.zendetor.gui

import androidx.lifecycle.MutableLiveData
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates

/**
 * View model of the wallet's token tab: [loadStart] and [loadFinish] carry the start and end of a
 * load from the server (TokenRemoteMediator), [liveData] the token row the user tapped.
 */
class TokenRateInfo : BaseSheetFragment() {
    @JvmField
    val loadStart = SingleEventLiveData<String>()

    @JvmField
    val loadFinish = SingleEventLiveData<String>()

    @JvmField
    val liveData = MutableLiveData<TokenInfoJoinSplTokenRates?>()

    /** The tapped token, for the tab to open its detail. */
    val tokenState: MutableLiveData<TokenInfoJoinSplTokenRates?>
        get() = liveData
}
