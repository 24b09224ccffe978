// Stand-in for WalletConnect Sign's SignClient (served as com.walletconnect:sign, but its engine
// needs koin, Scarlet and sqlcipher, which do not load here). The wallet-side calls the app makes
// go to the relay stand-in (localserver.WalletConnectRelay), which plays the dapps.
package com.walletconnect.sign.client

import com.melnelor.xoo_city_wallet.localserver.WalletConnectRelay

object SignClient {

    fun setWalletDelegate(delegate: SignInterface.WalletDelegate) {
        WalletConnectRelay.walletDelegate = delegate
    }

    fun pair(pair: Sign.Params.Pair, onSuccess: (Sign.Params.Pair) -> Unit = {}, onError: (Sign.Model.Error) -> Unit) =
        call(onError) { WalletConnectRelay.pair(pair.uri); onSuccess(pair) }

    fun approveSession(approve: Sign.Params.Approve, onSuccess: (Sign.Params.Approve) -> Unit = {}, onError: (Sign.Model.Error) -> Unit) =
        call(onError) { WalletConnectRelay.approve(approve); onSuccess(approve) }

    fun rejectSession(reject: Sign.Params.Reject, onSuccess: (Sign.Params.Reject) -> Unit = {}, onError: (Sign.Model.Error) -> Unit) =
        call(onError) { WalletConnectRelay.reject(reject); onSuccess(reject) }

    fun respond(response: Sign.Params.Response, onSuccess: (Sign.Params.Response) -> Unit = {}, onError: (Sign.Model.Error) -> Unit) =
        call(onError) { WalletConnectRelay.respond(response); onSuccess(response) }

    fun disconnect(disconnect: Sign.Params.Disconnect, onSuccess: (Sign.Params.Disconnect) -> Unit = {}, onError: (Sign.Model.Error) -> Unit) =
        call(onError) { WalletConnectRelay.disconnect(disconnect.sessionTopic); onSuccess(disconnect) }

    fun getListOfActiveSessions(): List<Sign.Model.Session> = WalletConnectRelay.activeSessions()

    private inline fun call(onError: (Sign.Model.Error) -> Unit, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            onError(Sign.Model.Error(e))
        }
    }
}
