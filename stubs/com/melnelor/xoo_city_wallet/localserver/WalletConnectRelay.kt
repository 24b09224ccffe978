// Stand-in for the WalletConnect relay network and the dapps on its other side (hosts this build
// does not have). A dapp offers a pairing URI; when the wallet pairs with it the relay hands the
// wallet the dapp's session proposal. Approved sessions are kept here; a dapp's requests reach the
// wallet through the wallet delegate, and every answer the wallet gives (approve, reject, respond,
// disconnect) is recorded for the dapp to read.
package com.melnelor.xoo_city_wallet.localserver

import com.walletconnect.android.Core
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignInterface
import java.net.URI
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList

object WalletConnectRelay {

    /** A dapp waiting on the other side of a pairing URI. */
    class Dapp(
        val name: String,
        val url: String,
        val icons: List<String>,
        val description: String,
        val chains: List<String>,
        val methods: List<String>,
        val events: List<String> = listOf("chainChanged", "accountsChanged"),
    )

    private val random = SecureRandom()
    private val offers = LinkedHashMap<String, Dapp>()
    private val proposals = LinkedHashMap<String, Pair<Sign.Model.SessionProposal, Dapp>>()
    private val sessions = LinkedHashMap<String, Sign.Model.Session>()
    private var nextRequestId = System.currentTimeMillis() * 1000

    @Volatile
    var walletDelegate: SignInterface.WalletDelegate? = null

    /** Answers the wallet sent to dapp requests, in order. */
    val responses: MutableList<Sign.Params.Response> = CopyOnWriteArrayList()
    /** Proposals the wallet rejected. */
    val rejections: MutableList<Sign.Params.Reject> = CopyOnWriteArrayList()
    /** Session topics the wallet disconnected. */
    val disconnects: MutableList<String> = CopyOnWriteArrayList()

    private fun hex(bytes: Int): String =
        ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** The dapp shows this pairing URI (as a QR code or a link); the wallet pairs with it. */
    @Synchronized
    fun offer(dapp: Dapp): String {
        val topic = hex(32)
        offers[topic] = dapp
        return "wc:$topic@2?relay-protocol=irn&symKey=${hex(32)}"
    }

    /** The wallet paired with [uri]: the dapp behind it sends its session proposal. */
    fun pair(uri: String) {
        val topic = uri.removePrefix("wc:").substringBefore("@")
        val dapp = synchronized(this) { offers.remove(topic) }
            ?: throw IllegalArgumentException("no dapp offered pairing topic $topic")
        val proposal = Sign.Model.SessionProposal(
            topic, dapp.name, dapp.description, dapp.url, dapp.icons.map { URI(it) }, "",
            mapOf(dapp.chains.first().substringBefore(":") to Sign.Model.Namespace.Proposal(dapp.chains, dapp.methods, dapp.events)),
            emptyMap(), null, hex(32), "irn", null
        )
        synchronized(this) { proposals[proposal.proposerPublicKey] = proposal to dapp }
        walletDelegate?.onSessionProposal(proposal, verifyContext(dapp.url))
    }

    private fun verifyContext(origin: String) =
        Sign.Model.VerifyContext(1, origin, Sign.Model.Validation.UNKNOWN, "")

    /** The wallet approved a proposal: the session is settled with the namespaces it granted. */
    fun approve(approve: Sign.Params.Approve) {
        val (proposal, dapp) = synchronized(this) { proposals.remove(approve.proposerPublicKey) }
            ?: throw IllegalStateException("no pending proposal ${approve.proposerPublicKey}")
        val session = Sign.Model.Session(
            proposal.pairingTopic, hex(32), System.currentTimeMillis() / 1000 + 7 * 24 * 3600,
            proposal.requiredNamespaces, proposal.optionalNamespaces, approve.namespaces,
            Core.Model.AppMetaData(dapp.name, dapp.description, dapp.url, dapp.icons, null, null)
        )
        synchronized(this) { sessions[session.topic] = session }
        walletDelegate?.onSessionSettleResponse(Sign.Model.SettledSessionResponse.Result(session))
    }

    fun reject(reject: Sign.Params.Reject) {
        synchronized(this) { proposals.remove(reject.proposerPublicKey) }
            ?: throw IllegalStateException("no pending proposal ${reject.proposerPublicKey}")
        rejections.add(reject)
    }

    @Synchronized
    fun activeSessions(): List<Sign.Model.Session> = sessions.values.toList()

    /** The dapp of session [topic] sends a request; returns its id. */
    fun request(topic: String, method: String, params: String, chainId: String = "eip155:1"): Long {
        val session = synchronized(this) { sessions[topic] } ?: throw IllegalArgumentException("no session $topic")
        val id = synchronized(this) { ++nextRequestId }
        val request = Sign.Model.SessionRequest(
            topic, chainId, session.metaData, Sign.Model.SessionRequest.JSONRPCRequest(id, method, params)
        )
        walletDelegate?.onSessionRequest(request, verifyContext(session.metaData?.url ?: ""))
        return id
    }

    fun respond(response: Sign.Params.Response) {
        if (synchronized(this) { sessions[response.sessionTopic] } == null) {
            throw IllegalStateException("no session ${response.sessionTopic}")
        }
        responses.add(response)
    }

    /** The wallet ended session [topic]. */
    fun disconnect(topic: String) {
        synchronized(this) { sessions.remove(topic) } ?: throw IllegalStateException("no session $topic")
        disconnects.add(topic)
        walletDelegate?.onSessionDelete(Sign.Model.DeletedSession.Success(topic, "User disconnected"))
    }

    /** Forgets every dapp, session and record (between tests). */
    @Synchronized
    fun reset() {
        offers.clear(); proposals.clear(); sessions.clear()
        responses.clear(); rejections.clear(); disconnects.clear()
    }
}
