package com.zendetor.erc4337

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.melnelor.xoo_city_wallet.TestServer
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.erc4337.aa.BiconomyV1AAService
import com.zendetor.erc4337.aa.BiconomyV2AAService
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigInteger

/** Jobs 28-30: account abstraction as the launcher enables it, against the local server's particle_aa_* methods. */
@RunWith(RobolectricTestRunner::class)
class AATest {
    private val key: ECKeyPair = Keys.createEcKeyPair()
    private val owner = Keys.toChecksumAddress("0x" + Keys.getAddress(key))

    /** The owner's key signs the user-operation hash as a personal message. */
    private val signer = object : MessageSigner {
        override fun eoaAddress() = owner
        override fun signMessage(message: String, callback: com.zendetor.base.data.WebServiceCallback<SignOutput>, chainId: Long?) {
            val sig = Sign.signPrefixedMessage(Numeric.hexStringToByteArray(message), key)
            callback.success(SignOutput(Numeric.toHexString(sig.r + sig.s + sig.v)))
        }
    }

    @Before
    fun start() {
        TestServer.startApp()
    }

    @After
    fun end() {
        ParticleNetwork.getAAService().disableAAMode()
        ParticleNetwork.setChainInfo(ChainInfo.ethereum)
        ParticleNetwork.setAAService(BiconomyV2AAService)
    }

    @Test
    fun job29_smartAccountsFeeQuotesAndAUserOperationTheServerApplies() {
        ParticleNetwork.setAAService(BiconomyV1AAService)
        val v1 = runBlocking { ParticleNetwork.getAAService().getSmartAccount(owner)!!.smartAccountAddress }
        ParticleNetwork.setAAService(BiconomyV2AAService)
        val v2 = runBlocking { ParticleNetwork.getAAService().getSmartAccount(owner)!!.smartAccountAddress }
        assertNotEquals(v1.lowercase(), v2.lowercase())
        assertFalse(runBlocking { ParticleNetwork.getAAService().isDeploy(owner) })

        val state = TestServer.server.state
        state.fund(1, v2, BigInteger.TEN.pow(18))
        val to = "0x00000000000000000000000000000000000000c1"
        val tx = """{"from":"$v2","to":"$to","value":"0x2386f26fc10000","data":"0x"}"""
        val quotes = runBlocking { ParticleNetwork.getAAService().rpcGetFeeQuotes(owner, listOf(tx), null) }.result!!
        val native = quotes.verifyingPaymasterNative!!

        val sent = TestServer.Result<SignOutput>()
        // The SDK hands results back on the main thread, which the test runs on: send from a worker.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            ParticleNetwork.getAAService().quickSendTransaction(tx, FeeModeNative(native), signer, sent, null)
        }
        assertTrue(sent.get().signature!!.startsWith("0x"))
        TestServer.waitFor { state.balance(1, to) > BigInteger.ZERO }
        assertEquals(BigInteger.TEN.pow(16), state.balance(1, to))
        assertTrue(runBlocking { ParticleNetwork.getAAService().isDeploy(owner) })
    }

}
