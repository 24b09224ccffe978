/*
 * Lets the wallet side of WalletConnect v2 join a session: connect pairs with a dapp's URI, the
 * dapp's proposal then comes back through the delegate onto WalletConnectEvents.events, and the
 * caller answers it with approveSession or rejectSession using the proposer's public key.
 * ensureDelegate registers the delegate with SignClient once, lazily, before pairing or approving.
 * Proposals, requests, deletions and settle and update responses are forwarded as events, while
 * connection state and errors are only logged. Failures of pair, approve and reject are logged,
 * not thrown.
 */
package com.zendetor.walletconnect

import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import com.walletconnect.sign.client.SignInterface
import com.zendetor.core.WalletConnectEvents
import com.zendetor.core.Logger

/**
 * The wallet's own WalletConnect v2 side: pairs with a dapp's `wc:` URI, approves or rejects the
 * session it proposes, and passes the Sign client's wallet events on to [WalletConnectEvents.events].
 */
object ParticleWalletConnect {

    /**
     * Read and set only inside ensureDelegate, under its lock.
     */
    private var delegateSet = false

    private val walletDelegate = object : SignInterface.WalletDelegate {
        override fun onSessionProposal(
            sessionProposal: Sign.Model.SessionProposal,
            verifyContext: Sign.Model.VerifyContext
        ) {
            // tryEmit does not suspend, so the callback returns at once; its result is not
            // checked.
            WalletConnectEvents.events.tryEmit(sessionProposal)
        }

        override fun onSessionRequest(
            sessionRequest: Sign.Model.SessionRequest,
            verifyContext: Sign.Model.VerifyContext
        ) {
            WalletConnectEvents.events.tryEmit(sessionRequest)
        }

        override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {
            WalletConnectEvents.events.tryEmit(deletedSession)
        }

        override fun onSessionSettleResponse(settleSessionResponse: Sign.Model.SettledSessionResponse) {
            WalletConnectEvents.events.tryEmit(settleSessionResponse)
        }

        override fun onSessionUpdateResponse(sessionUpdateResponse: Sign.Model.SessionUpdateResponse) {
            WalletConnectEvents.events.tryEmit(sessionUpdateResponse)
        }

        // Connection state is only logged, so collectors of the events flow never see it.
        override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {
            Logger.log("walletconnect", state)
        }

        override fun onError(error: Sign.Model.Error) {
            Logger.log("walletconnect", error.throwable)
        }
    }

    /**
     * Locks on the object, so two concurrent callers cannot both see delegateSet false and
     * register twice.
     */
    @Synchronized
    private fun ensureDelegate() {
        if (!delegateSet) {
            SignClient.setWalletDelegate(walletDelegate)
            delegateSet = true
        }
    }

    /** A WalletConnect v2 pairing URI: `wc:<topic>@2?...` with its relay protocol and key. */
    @JvmStatic
    fun isWCUri(uri: String): Boolean {
        if (!uri.startsWith("wc:")) return false
        // For wc:t@2?relay-protocol=irn&symKey=k this gives 2; with no @ it gives the empty string
        // and the check fails.
        val version = uri.substringAfter("@", "").substringBefore("?")
        return version == "2" && uri.contains("symKey=") && uri.contains("relay-protocol=")
    }

    /** Pairs with the dapp of [uri]; its session proposal then arrives on [WalletConnectEvents.events]. */
    @JvmStatic
    fun connect(uri: String) {
        // Registered first so that the proposal following the pairing reaches the events flow.
        ensureDelegate()
        SignClient.pair(Sign.Params.Pair(uri), onError = { Logger.log("walletconnect pair", it.throwable) })
    }

    /** Settles the proposal of [proposerPublicKey] with [accounts] on [chains] for [methods]. */
    @JvmStatic
    fun approveSession(
        proposerPublicKey: String,
        namespace: String,
        accounts: List<String>,
        chains: List<String>,
        methods: List<String>
    ) {
        ensureDelegate()
        // The events list is always chainChanged and accountsChanged, whatever the proposal asked
        // for.
        val session = Sign.Model.Namespace.Session(
            chains, accounts, methods, listOf("chainChanged", "accountsChanged")
        )
        SignClient.approveSession(
            Sign.Params.Approve(proposerPublicKey, mapOf(namespace to session), null),
            onError = { Logger.log("walletconnect approve", it.throwable) }
        )
    }

    @JvmStatic
    fun rejectSession(proposerPublicKey: String) {
        SignClient.rejectSession(
            Sign.Params.Reject(proposerPublicKey, "User rejected the session"),
            onError = { Logger.log("walletconnect reject", it.throwable) }
        )
    }
}
