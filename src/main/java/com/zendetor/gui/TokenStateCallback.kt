package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams

/** Opens the detail (with its records) of the token row the user tapped on the token tab. */
object TokenStateCallback : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val token = value as? TokenInfoJoinSplTokenRates ?: return
        PNRouter.build(
            RouterPath.TokenTransactionRecords,
            TokenTransactionRecordsParams(token.tokenInfo.address)
        ).navigation()
    }
}
