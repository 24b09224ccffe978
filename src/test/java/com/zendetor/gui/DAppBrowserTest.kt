/*
 * Checks the WalletConnect rules the wallet side rests on, without screens: which strings count as
 * pairing URIs, that connecting delivers the relay's proposal on WalletConnectEvents, and that a
 * proposal once rejected cannot later be approved into a session.
 */
package com.zendetor.gui

import com.melnelor.xoo_city_wallet.TestServer
import com.melnelor.xoo_city_wallet.localserver.WalletConnectRelay
import com.walletconnect.sign.client.Sign
import com.zendetor.core.WalletConnectEvents
import com.zendetor.walletconnect.ParticleWalletConnect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 59-62 (DApp browser, web3 bridge, WalletConnect, connected sites): the WalletConnect rules
 * the wallet side rests on. The job tests through the screens join once those screens are in the
 * build.
 */
@RunWith(RobolectricTestRunner::class)
class DAppBrowserTest {
    @Before
    fun start() {
        TestServer.startApp()
        // Clears the relay's offers, rejections and sessions so only this test's are seen.
        WalletConnectRelay.reset()
    }

    @Test
    fun onlyV2PairingUrisConnectAndARejectedProposalSettlesNothing() {
        assertFalse(ParticleWalletConnect.isWCUri("https://swap.place"))
        // A version-1 style URI with bridge and key parameters is refused, as is a plain web link;
        // only the relay's offer passes.
        assertFalse(ParticleWalletConnect.isWCUri("wc:abc@1?bridge=x&key=y"))
        val uri = WalletConnectRelay.offer(
            WalletConnectRelay.Dapp("Swap Place", "https://swap.place", emptyList(), "Swaps", listOf("eip155:1"), listOf("personal_sign"))
        )
        assertTrue(ParticleWalletConnect.isWCUri(uri))

        var proposal: Sign.Model.SessionProposal? = null
        // Unconfined runs the collector on the calling thread until it first suspends, so it is
        // already subscribed when connect is called.
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            WalletConnectEvents.events.collect { if (it is Sign.Model.SessionProposal) proposal = it }
        }
        ParticleWalletConnect.connect(uri)
        TestServer.waitFor { proposal != null }
        // Stops collecting once the proposal is held; the scope is not otherwise cancelled.
        job.cancel()
        assertEquals("https://swap.place", proposal!!.url)

        ParticleWalletConnect.rejectSession(proposal!!.proposerPublicKey)
        // The relay recorded one rejection, keyed by the proposer's public key.
        assertEquals(listOf(proposal!!.proposerPublicKey), WalletConnectRelay.rejections.map { it.proposerPublicKey })
        // A proposal is answered once: approving it afterwards settles nothing.
        ParticleWalletConnect.approveSession(proposal!!.proposerPublicKey, "eip155", listOf("eip155:1:0x0"), listOf("eip155:1"), listOf("personal_sign"))
        // No session exists after the late approval.
        assertTrue(WalletConnectRelay.activeSessions().isEmpty())
    }
}
