/*
 * Robolectric tests of SwapActivity against the local server. walletWithToken seeds an ERC-20 and
 * its prices into the shared server state, starts the app, imports the wallet and loads its
 * tokens. swapScreen opens the activity from a SwapConfig intent and waits until the view model
 * has its to token and the screen has a balance. click moves the clock forward before each tap.
 * The tests then drive the binding and the dialogs found among the fragments, and check the
 * results against balances in the server state.
 */
package com.zendetor.gui

import android.content.Intent
import android.view.View
import com.melnelor.xoo_city_wallet.TestServer
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.ui.swap.SwapConfig
import com.zendetor.gui.utils.Constants
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.math.BigInteger
import java.time.Duration

/** Job 49: the swap screen quotes a pair from the local server's prices and swaps through the wallet. */
@RunWith(RobolectricTestRunner::class)
class SwapScreenTest {
    /**
     * Closes the screens after every test so the next one starts from a fresh app.
     */
    @After
    fun closeScreens() = TestServer.closeScreens()

    private val evmKey = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
    /**
     * 10^18 wei, that is 1 ETH.
     */
    private val eth = BigInteger.TEN.pow(18)
    private val state get() = TestServer.server.state
    private val token = "0x4949494949494949494949494949494949494949"

    /**
     * The app on Ethereum with a local wallet holding 1 ETH and 10 more USDX; a 6-decimal token worth 1 USD, ETH 2000 USD.
     * The chain's token list and the wallet's tokens are loaded as the wallet home loads them (list
     * first, then the wallet's balances): the list sync replaces the chain's token rows, and only the
     * wallet's collection puts the native row back, which the screen's from token is read from.
     */
    private fun walletWithToken(): Pair<String, String> {
        val chainId = ChainInfo.ethereum.id
        // Added only when missing, because the server state outlives a single test.
        if (state.evm(chainId).erc20(token) == null) state.addErc20(chainId, token, "USDX", "USD X", 6)
        state.setPrice(chainId, token, "usd", 1.0)
        // With these prices, 1 ETH quotes 2000 USDX.
        state.setPrice(chainId, "native", "usd", 2000.0)
        TestServer.startApp()
        ParticleNetwork.getAAService().disableAAMode()
        ParticleNetwork.setChainInfo(ChainInfo.ethereum)
        val adapter = ParticleConnect.getAdapters().filterIsInstance<EVMConnectAdapter>().single()
        val address = adapter.importWalletFromPrivateKey(evmKey).publicAddress
        // Tops the balance up to exactly 1 ETH by funding the difference: a wallet left at 0.9 ETH
        // by an earlier swap gets 0.1 ETH.
        state.fund(chainId, address, eth.subtract(state.balance(chainId, address)))
        // Minted on top of whatever earlier tests left, so the tests compare against a balance
        // read beforehand rather than a fixed number.
        state.mintErc20(chainId, token, address, BigInteger.valueOf(10_000_000))
        runBlocking {
            ParticleWallet.setWallet(address, adapter)
            ChainTokenSyncer.syncTokenList(ChainInfo.ethereum)
            WalletTokenCollector.collectWalletTokens(ChainInfo.ethereum)
        }
        return address to token
    }

    /** The swap screen as the token screens open it: [from] (ETH by default) for [token], [amount] typed in. */
    private fun swapScreen(token: String, amount: String, from: String = Constants.NATIVE): SwapActivity {
        val intent = SwapIntentKt.createSwapIntent(RuntimeEnvironment.getApplication(), SwapConfig(from, token, amount))
        val screen = Robolectric.buildActivity(SwapActivity::class.java, intent).setup().get()
        // The to token and the balance load asynchronously; a test that reads them earlier would
        // see null.
        TestServer.waitFor { screen.swapViewModel.toToken != null && screen.balanceWei != null }
        return screen
    }

    private fun click(view: View) {
        // 1.1 s passes on the looper clock before each tap.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        view.performClick()
    }

    @Test
    fun ethSwappedForATokenAtTheQuotedAmount() {
        val (owner, token) = walletWithToken()
        val chainId = ChainInfo.ethereum.id
        // Read first because the USDX balance carries over from earlier tests.
        val before = state.erc20Balance(chainId, token, owner)
        val screen = swapScreen(token, "0.1")
        // Tapping the normal swap mode requests a quote for the amount typed in.
        click(screen.binding.rlSwapModeNormal)
        TestServer.waitFor { screen.binding.btSwapToken.isEnabled }
        // 0.1 ETH at 2000 USD = 200 USDX
        assertEquals("200", screen.binding.tvToAmount.text.toString())
        // In base units at 6 decimals, 200 USDX is 200 × 10^6 = 200_000_000.
        val quoted = BigInteger(screen.swapViewModel.swapResp!!.toTokenAmount)
        assertEquals(BigInteger.valueOf(200_000_000), quoted)

        click(screen.binding.btSwapToken)
        TestServer.waitFor { screen.supportFragmentManager.fragments.any { it is SwapConfirmDialog } }
        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<SwapConfirmDialog>().single()
        assertEquals("0.1 ETH", confirm.binding.tvFromAmount.text.toString())
        click(confirm.binding.btContinue)
        TestServer.waitFor { state.erc20Balance(chainId, token, owner) > before }
        // The balance change is awaited first, then the confirmation that the transaction was
        // submitted.
        TestServer.waitFor { screen.supportFragmentManager.fragments.any { it is TransactionSubmittedDialog } }
        // The wallet received exactly the quoted amount.
        assertEquals(before.add(quoted), state.erc20Balance(chainId, token, owner))
        val spent = eth.subtract(state.balance(chainId, owner))
        // The spent amount is 1 ETH minus what remains. It must be at least the 0.1 ETH swapped
        // and below 0.11 ETH, so gas took less than 0.01 ETH.
        assertTrue("spent $spent", spent >= eth.divide(BigInteger.TEN) && spent < eth.divide(BigInteger.TEN).add(eth.divide(BigInteger.valueOf(100))))
    }

    @Test
    fun amountAboveTheBalanceOrALoneDecimalPointIsNotQuoted() {
        val (_, token) = walletWithToken()
        // 2 ETH is more than the 1 ETH walletWithToken leaves in the wallet.
        val screen = swapScreen(token, "2")
        click(screen.binding.rlSwapModeNormal)
        TestServer.waitFor { screen.binding.tvErrorTip.text.isNotEmpty() }
        assertEquals(screen.getString(R.string.pn_not_enough_balance), screen.binding.tvErrorTip.text.toString())
        assertFalse(screen.binding.btSwapToken.isEnabled)
        assertEquals(null, screen.swapViewModel.swapResp)
        screen.binding.etAmount.setText(".")
        click(screen.binding.rlSwapModeNormal)
        // Asserted right after the tap, with no wait: a lone "." gives no quote at all.
        assertEquals(null, screen.swapViewModel.swapResp)
    }

    @Test
    fun theBalanceFollowsTheTokenOnTheFromSide() {
        val (owner, token) = walletWithToken()
        val screen = swapScreen(token, "0.1")
        // The sides swap: USDX is sold now, so its balance is checked against.
        click(screen.binding.ivSwapFromTo)
        // With the sides swapped, balanceWei becomes the USDX balance in base units.
        TestServer.waitFor { screen.balanceWei == state.erc20Balance(ChainInfo.ethereum.id, token, owner) }
        // ETH picked back in the selector.
        click(screen.binding.llTopToken)
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        // Result code 200 with the native marker as the picked token; the balance awaited next is
        // then the wallet's 1 ETH.
        shadowOf(screen).receiveResult(pick, 200, Intent().putExtra("SEARCH_ITEM_RESULT", Constants.NATIVE))
        TestServer.waitFor { screen.balanceWei == eth }
    }

    @Test
    fun aChainPickedOnAScreenOpenedForATokenStartsFromItsNativeToken() {
        val (_, token) = walletWithToken()
        // USDX is on the from side, sold for ETH, 10 of it typed in.
        val screen = swapScreen(Constants.NATIVE, "10", from = token)
        click(screen.binding.llChainChange)
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        // Result code 400 carries the picked chain's name and id as extras.
        shadowOf(screen).receiveResult(pick, 400, Intent().putExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT", ChainInfo.Polygon.name)
            .putExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", ChainInfo.Polygon.id))
        TestServer.waitFor { ParticleNetwork.getChainInfo().id == ChainInfo.Polygon.id }
        // After the switch, the from side holds Polygon's native token instead of USDX.
        assertEquals(ChainInfo.Polygon.nativeCurrency.symbol, screen.swapViewModel.fromToken!!.name)
    }

    @Test
    fun slippagePickedInTheChooserIsQuotedWith() {
        val (_, token) = walletWithToken()
        val screen = swapScreen(token, "0.1")
        // The screen opens with a slippage of 1.5.
        assertEquals("1.5", screen.binding.tvSlippage.text.toString())
        click(screen.binding.llSlippageChoice)
        TestServer.waitFor { screen.supportFragmentManager.fragments.any { it is SwapSlippageChoiceDialog } }
        val chooser = screen.supportFragmentManager.fragments.filterIsInstance<SwapSlippageChoiceDialog>().single()
        // the chooser opens on the value shown
        assertTrue(chooser.binding.rb3.isChecked)
        // rb0 is the 0.5 choice, as the value shown afterwards confirms.
        chooser.binding.rb0.isChecked = true
        click(chooser.binding.btContinue)
        // Choosing a slippage makes the screen quote again; the test waits for Swap to be enabled
        // again.
        TestServer.waitFor { screen.binding.btSwapToken.isEnabled }
        assertEquals("0.5", screen.binding.tvSlippage.text.toString())
    }

    @Test
    fun aTokenTheRouterCannotSpendIsApprovedThenSwapped() {
        val (owner, token) = walletWithToken()
        val chainId = ChainInfo.ethereum.id
        val before = state.erc20Balance(chainId, token, owner)
        val screen = swapScreen(Constants.NATIVE, "10", from = token)
        click(screen.binding.rlSwapModeNormal)
        // The router may not spend USDX yet: Approve shows and Swap stays off until the approval landed.
        TestServer.waitFor { screen.binding.btApprove.visibility == View.VISIBLE }
        assertEquals("Approve USDX", screen.binding.btApprove.text.toString())
        assertFalse(screen.binding.btSwapToken.isEnabled)
        click(screen.binding.btApprove)
        TestServer.waitFor { screen.binding.btSwapToken.isEnabled }
        // Approve is hidden once the approval has landed.
        assertEquals(View.GONE, screen.binding.btApprove.visibility)

        click(screen.binding.btSwapToken)
        TestServer.waitFor { screen.supportFragmentManager.fragments.any { it is SwapConfirmDialog } }
        // The amount sold, in base units, as quoted: 10 USDX at 6 decimals would be 10_000_000.
        val quoted = BigInteger(screen.swapViewModel.swapResp!!.fromTokenAmount)
        click(screen.supportFragmentManager.fragments.filterIsInstance<SwapConfirmDialog>().single().binding.btContinue)
        TestServer.waitFor { state.erc20Balance(chainId, token, owner) < before }
        TestServer.waitFor { screen.supportFragmentManager.fragments.any { it is TransactionSubmittedDialog } }
        // The USDX balance drops by exactly the quoted from amount.
        assertEquals(before.subtract(quoted), state.erc20Balance(chainId, token, owner))
    }
}
