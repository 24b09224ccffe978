/*
 * Checks pages opened for a logged-in user: account and security, the web wallet, and wallet
 * creation for the other chain family during a chain switch. Each test starts the app and logs in
 * through the helper. It then takes the next page from TestServer and answers or closes it. The
 * switch to Solana is undone in a finally block so later tests run on Ethereum.
 */
package com.zendetor.network

import com.melnelor.xoo_city_wallet.TestServer
import com.melnelor.xoo_city_wallet.TestServer.Result
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.WalletCreateOutput
import com.zendetor.base.data.WebOutput
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.UserInfo
import com.zendetor.connect.ParticleConnect
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 8 and 12: the account & security page, the web wallet, wallets of the other chain family. */
@RunWith(RobolectricTestRunner::class)
class WebAuthWalletTest {
    @After
    fun closeScreens() = TestServer.closeScreens()


    /**
     * Does not start the app; each test calls TestServer.startApp before using it.
     */
    private fun login(account: String): UserInfo {
        val result = Result<UserInfo>()
        ParticleNetwork.login(LoginType.EMAIL, account, loginCallback = result)
        TestServer.nextPage().answer()
        return result.get()
    }

    @Test
    fun accountSecurityPageAndWebWalletOpenForTheLoggedInUser() {
        val activity = TestServer.startApp()
        val user = login("sec@example.com")
        val result = Result<WebOutput>()
        ParticleNetwork.openAccountAndSecurity(result)
        val web = TestServer.nextPage()
        assertEquals("account/security", web.page.path)
        // The page's parameters must identify the logged-in account. Closing the page then gives
        // the callback error 2100, the same code as a closed login page.
        assertEquals("sec@example.com", TestServer.pages.accountOf(web.page)!!.name)
        web.close()
        assertEquals(2100, result.error().code)

        // The web wallet is started from the activity itself, so its intent is read from that
        // activity's queue. Its parameters carry the user's token inside authUserInfo, along with
        // chainId 1.
        ParticleNetworkAuth.run { ParticleNetwork.openWebWallet(activity) }
        val wallet = TestServer.pages.open(shadowOf(activity).nextStartedActivity)
        assertEquals("wallet-page", wallet.path)
        assertEquals(user.token, wallet.params["authUserInfo"].asJsonObject["token"].asString)
        assertEquals(1L, wallet.params["chainId"].asLong)
    }

    @Test
    fun switchingToTheOtherChainFamilyMakesItsWalletThroughThePage() {
        TestServer.startApp()
        login("multi@example.com")
        // Stays null until a callback fires, so waitFor below waits for either outcome.
        var switched: Boolean? = null
        ParticleNetwork.switchChain(ChainInfo.solana, object : ResultCallback {
            override fun success() { switched = true }
            override fun failure() { switched = false }
        })
        val web = TestServer.nextPage()
        assertEquals("wallet", web.page.path)
        assertEquals("Solana", web.page.param("chain_name"))
        // Once the wallet page is answered, the chain must be Solana and getAddress must return
        // the account's Solana address as the server records it.
        web.answer()
        try {
            TestServer.waitFor { switched != null }
            assertEquals(true, switched)
            assertEquals(ChainInfo.solana, ParticleNetwork.chainInfo)
            assertEquals(TestServer.pages.accounts.account("multi@example.com").solanaAddress, ParticleNetwork.getAddress())
            // both families have a wallet now, so no page opens
            val created = Result<WalletCreateOutput>()
            // createWallet then returns both wallets, evm_chain first and solana second.
            ParticleNetwork.createWallet(ChainInfo.ethereum, created)
            assertEquals(listOf("evm_chain", "solana"), created.get().wallets.map { it.chainName })
        } finally {
            ParticleConnect.setChain(ChainInfo.ethereum)
        }
    }

    @Test
    fun accountSecurityPageOpensWhenNoCallbackIsGiven() {
        TestServer.startApp()
        login("nocb@example.com")
        // Without a callback the page still opens; it is only closed, with nothing checked
        // afterwards.
        ParticleNetwork.openAccountAndSecurity()
        val web = TestServer.nextPage()
        assertEquals("account/security", web.page.path)
        web.close()
    }
}
