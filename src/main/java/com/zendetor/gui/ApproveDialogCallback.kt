package com.zendetor.gui

import com.web3.browser.data.RequestData
import com.web3.browser.data.ResponseData
import com.web3.browser.data.ResponsePayload
import com.web3.browser.data.RpcError
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.launch

/**
 * The answer of the account-request sheet of an EVM dapp: [deselectAll] when the user connects
 * (the origin is remembered as approved and gets the wallet address), [selectAll] when the sheet
 * is cancelled or dismissed (the dapp gets error 4001).
 */
class ApproveDialogCallback(
    private val handler: DappRequestHandler,
    private val request: RequestData
) : BatchSelectionCallback {

    override fun selectAll() {
        val response = ResponseData(
            request.id, ResponsePayload(null, RpcError(4001, "The user rejected the request."))
        )
        handler.postResponse(request, handler.jsonSerializer.toJson(response))
    }

    override fun deselectAll() {
        handler.lifecycleScope.launch {
            saveApprovedOrigin(request.origin)
            val response = ResponseData(request.id, ResponsePayload(listOf(ParticleWallet.getWalletAddress())))
            handler.postResponse(request, handler.jsonSerializer.toJson(response))
        }
    }
}

/** Remembers [origin] as connected (per chain in AA mode, as the approval checks read it). */
internal suspend fun saveApprovedOrigin(origin: String) {
    var key = KVType.DeepBrowserApprovedAddress.value
    if (ParticleNetwork.isAAModeEnable()) {
        key += ParticleNetwork.getChainId()
    }
    DBService.kvDao.insert(KeyValue(key, origin, System.currentTimeMillis()))
}
