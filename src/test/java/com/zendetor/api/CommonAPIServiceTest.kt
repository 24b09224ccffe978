/*
 * Checks the common API's Binance Pay endpoints against the local test server. A token that the
 * server state registers as payable must appear in the supported list, and must get an Android
 * deep link that carries its coin and the receiver. The same token must also show in the EVM token
 * list with the binancePay third-pay type. A token the state never registered gets an HTTP 400.
 * Each test starts the app through TestServer first, and the @After hook closes any screens it
 * opened.
 */
package com.zendetor.api

import com.melnelor.xoo_city_wallet.TestServer
import com.zendetor.api.infrastructure.db.table.SPLTokenThirdPayType
import com.zendetor.api.infrastructure.net.data.BinanceRedirectReq
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Keys
import retrofit2.HttpException

/** Job 66 (common API: Binance Pay tokens and redirect) and the token list that marks them. */
@RunWith(RobolectricTestRunner::class)
class CommonAPIServiceTest {
    @After
    fun closeScreens() = TestServer.closeScreens()


    @Test
    fun binancePayTokensRedirectAndTheTokenListMark() = runBlocking {
        TestServer.startApp()
        val state = TestServer.server.state
        val chainId = ParticleNetwork.chainId
        // Fresh random addresses keep this token and receiver apart from anything earlier tests
        // left in the shared server state.
        val token = "0x" + Keys.getAddress(Keys.createEcKeyPair())
        val receiver = "0x" + Keys.getAddress(Keys.createEcKeyPair())
        state.addErc20(chainId, token, "PAY", "Pay Token", 18)
        // The ERC-20 entry above gives the token list a row to mark, and this registration is what
        // the three checks below observe.
        state.addBinancePayToken(chainId, "ETH", "PAY", token)

        val supported = ParticleNetwork.commonApi.particleBinancePaySupportedTokens()
        assertTrue(supported.any { it.chainId == chainId && it.tokenAddress == token && it.coin == "PAY" })
        val link = ParticleNetwork.commonApi.particleBinanceRedirectUrl(
            BinanceRedirectReq(ParticleNetwork.projectAppUUID, chainId, token, receiver)
        ).androidDeepLink
        assertTrue(link, link.contains("coin=PAY") && link.contains("receiver=$receiver"))

        // single, not first: the list must hold exactly one entry for the address, compared
        // ignoring case so the check does not depend on address casing.
        val listed = ParticleNetwork.evm.getTokenList().single { it.address.equals(token, ignoreCase = true) }
        assertEquals(SPLTokenThirdPayType.binancePay.type, listed.third_pay)
    }

    @Test
    fun aRedirectForATokenBinancePayLacksFailsWithTheServersStatus() = runBlocking {
        TestServer.startApp()
        try {
            // Repeated byte patterns give addresses for which the server state holds no pay token.
            ParticleNetwork.commonApi.particleBinanceRedirectUrl(
                BinanceRedirectReq(ParticleNetwork.projectAppUUID, ParticleNetwork.chainId, "0x" + "12".repeat(20), "0x" + "34".repeat(20))
            )
            fail("an unsupported token got a redirect")
        } catch (e: HttpException) {
            // Retrofit raises HttpException for the non-2xx reply, and its code must be the
            // server's 400. Any other exception type escapes the catch and fails the test.
            assertEquals(400, e.code())
        }
    }
}
