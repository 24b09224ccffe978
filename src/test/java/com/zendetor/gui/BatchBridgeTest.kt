/*
 * Drives the wallet's batch-send and bridge screens end to end under Robolectric against the
 * TestServer chain state, then checks balances on that state. Each test first seeds the server
 * state with funds, tokens, NFTs, prices or fees. It then builds each activity from the intent its
 * predecessor started, fills views through their bindings and clicks. Activity results are handed
 * back by hand with receiveResult, because separately built activities don't deliver them to each
 * other. TestServer.waitFor gates every step that depends on asynchronous loading, and the @After
 * method resets AA mode and the chain so the next test starts on Ethereum.
 */
package com.zendetor.gui

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.melnelor.xoo_city_wallet.TestServer
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.erc4337.aa.BiconomyV2AAService
import com.zendetor.gui.ui.batch_operate.BatchOperateActivity
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigInteger

/** Jobs 48 (batch send through the AA user operation's batch) and 50 (bridge). */
@RunWith(RobolectricTestRunner::class)
class BatchBridgeTest {
    /**
     * Private key every test imports, so each run funds and checks the same owner address.
     */
    private val evmKey = "0x8f2a55949038a9610f50fb23b5883af3b4ecb3c3bb792cbcefbd1542c692be63"

    /** The app on Ethereum with a local wallet of [evmKey]; returns the owner's address. */
    private fun walletOn(chain: ChainInfo): String {
        TestServer.startApp()
        ParticleNetwork.setChainInfo(chain)
        // single() throws unless exactly one EVMConnectAdapter is registered, so the import always
        // goes through that one adapter.
        val adapter = ParticleConnect.getAdapters().filterIsInstance<EVMConnectAdapter>().single()
        val owner = adapter.importWalletFromPrivateKey(evmKey).publicAddress
        // Runs setWallet to completion on the test thread before returning, so screens opened
        // afterwards act for the imported account.
        runBlocking { ParticleWallet.setWallet(owner, adapter) }
        return owner
    }

    /** [walletOn] Ethereum with AA mode on (Biconomy v2); returns the owner's smart-account address. */
    private fun smartAccountOnEthereum(): String {
        // AA is switched on only after the plain wallet is set; the owner address is what the
        // smart-account lookup is given.
        val owner = walletOn(ChainInfo.ethereum)
        ParticleNetwork.setAAService(BiconomyV2AAService)
        ParticleNetwork.getAAService().enableAAMode()
        // The !! fails the test with a NullPointerException when no smart account comes back,
        // instead of carrying a null address into the asserts.
        return runBlocking { BiconomyV2AAService.getSmartAccount(owner)!!.smartAccountAddress }
    }

    /**
     * Runs after every test, pass or fail, so open screens, AA mode from the batch tests or a
     * changed chain don't carry into the next test.
     */
    @After
    fun end() {
        TestServer.closeScreens()
        ParticleNetwork.getAAService().disableAAMode()
        ParticleNetwork.setChainInfo(ChainInfo.ethereum)
    }

    /**
     * Two rows of one batch, 0.1 of the coin and 12.5 BUSD, go out from the smart account and must
     * both reach a fresh receiver after a single fee choice.
     */
    @Test
    fun job48_aBatchOfTwoTransfersLandsAsOneUserOperation() {
        val smart = smartAccountOnEthereum()
        // With AA on, the wallet address the screens use is the smart account, not the owner, so
        // all funding below goes to the smart account.
        assertEquals(smart, ParticleWallet.getWalletAddress())
        val state = TestServer.server.state
        val chainId = ChainInfo.ethereum.id
        val usdt = "0x00000000000000000000000000000000000b4748"
        // Funds 10^18 of the coin's smallest unit; the 0.1 sent below is 10^17 of it.
        state.fund(chainId, smart, BigInteger.TEN.pow(18))
        // Registers the token with 6 decimals, so the 50_000_000 minted is 50 BUSD and 12.5 BUSD
        // is 12_500_000 units.
        state.addErc20(chainId, usdt, "BUSD", "Batch USD", 6)
        state.mintErc20(chainId, usdt, smart, BigInteger.valueOf(50_000_000))
        // Loads the wallet's tokens before the choice screen opens, so its list can hold the coin
        // and BUSD rows.
        runBlocking { WalletTokenCollector.collectWalletTokens(ChainInfo.ethereum) }

        // The tools tab's batch entry: the token choice with an amount for the coin and the token.
        val intent = Intent(RuntimeEnvironment.getApplication(), BatchOperateActivity::class.java)
            .putExtra("type", BatchSendChoiceType.Token)
        val choice = Robolectric.buildActivity(BatchOperateActivity::class.java, intent).setup().get()
        val fragment = choice.supportFragmentManager.fragments.filterIsInstance<BatchSendTokenChoiceFragment>().single()
        val list: RecyclerView = fragment.binding.recyclerView
        // RecyclerView only has holders for laid-out rows; waiting until position 1 has one means
        // at least the first two rows can be typed into.
        TestServer.waitFor { fragment.adapter.data.size >= 2 && list.findViewHolderForAdapterPosition(1) != null }
        // Only the native row and the BUSD row get an amount, 0.1 for the coin and 12.5 for BUSD;
        // every other row stays empty, which the two-item check on the confirm screen relies on.
        for (i in fragment.adapter.data.indices) {
            val symbol = fragment.adapter.data[i].tokenInfoJoinSplTokenRates.tokenInfo.tokenSymbol
            val amount = if (fragment.adapter.data[i].tokenInfoJoinSplTokenRates.tokenInfo.isNative) "0.1" else "12.5"
            if (symbol == "BUSD" || fragment.adapter.data[i].tokenInfoJoinSplTokenRates.tokenInfo.isNative) {
                list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.etUiAmount)!!.setText(amount)
            }
        }
        assertTrue(fragment.binding.btnConfirm.isEnabled)
        fragment.binding.btnConfirm.performClick()

        // The confirm screen: the receiver, then Send quotes the batch and opens the fee choice.
        val confirmIntent = shadowOf(choice).nextStartedActivity
        // The intent the choice screen started carries the chosen rows; exactly two items shows
        // both amounts were taken and no empty row slipped in.
        val confirm = Robolectric.buildActivity(BatchSendConfirmActivity::class.java, confirmIntent).setup().get()
        assertEquals(2, confirm.binding.recyclerView.adapter!!.itemCount)
        // A new random key each run gives a receiver with zero balance, so the final balances
        // equal exactly what the batch sent.
        val receiver = org.web3j.crypto.Credentials.create(org.web3j.crypto.Keys.createEcKeyPair()).address // fresh: no earlier balance
        confirm.binding.etAddress.setText(receiver)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100))
        confirm.binding.mcvSend.performClick()
        // peek leaves the intent queued, so the wait doesn't consume it and nextStartedActivity
        // below still returns the fee choice intent.
        TestServer.waitFor { shadowOf(confirm).peekNextStartedActivity()?.component?.className == AAFeeChoiceActivity::class.java.name }
        val feeIntent = shadowOf(confirm).nextStartedActivity
        val fee = Robolectric.buildActivity(AAFeeChoiceActivity::class.java, feeIntent).setup().get()
        val sheet = fee.supportFragmentManager.fragments.filterIsInstance<FeeQuoteFragment>().single()
        sheet.binding.sendButton.performClick()
        TestServer.waitFor { fee.isFinishing }
        // Robolectric doesn't route the fee activity's result to the confirm screen, so its result
        // code and intent are passed over by hand; the confirm screen finishing is then taken as
        // the send being done.
        shadowOf(confirm).receiveResult(feeIntent, shadowOf(fee).resultCode, shadowOf(fee).resultIntent)

        TestServer.waitFor { confirm.isFinishing }
        // One send moved 10^17 of the coin (0.1) and 12_500_000 token units (12.5 at 6 decimals).
        assertEquals(BigInteger.TEN.pow(17), state.balance(chainId, receiver))
        assertEquals(BigInteger.valueOf(12_500_000), state.erc20Balance(chainId, usdt, receiver))
    }

    /**
     * A batch holding one copy of token 48 moves it from the smart account to a fixed receiver.
     */
    @Test
    fun job48_aBatchHoldingAnNftTransferLands() {
        val smart = smartAccountOnEthereum()
        val state = TestServer.server.state
        val chainId = ChainInfo.ethereum.id
        // Forty hex digits after 0x, the 20-byte address form.
        val contract = "0x" + "b7".repeat(20)
        state.fund(chainId, smart, BigInteger.TEN.pow(18))
        // The collection is added only when absent, so a server state that already holds it from
        // another test isn't given a duplicate.
        if (state.evm(chainId).collection(contract) == null) state.addNftCollection(chainId, contract, "Batch Xoo", "BXOO", "ERC721")
        state.mintNft(chainId, contract, BigInteger.valueOf(48), smart, "Batch Xoo 48", "http://127.0.0.1:18545/none.png", "for the batch", BigInteger.ONE)
        // The result is discarded through runBlocking<Unit>; the call runs only for its effect
        // before the choice screen opens.
        runBlocking<Unit> { ParticleNetwork.evm.getTokensAndNFTs(smart) }

        // The tools tab's batch entry for NFTs: one copy of the NFT chosen with its add button.
        val intent = Intent(RuntimeEnvironment.getApplication(), BatchOperateActivity::class.java)
            .putExtra("type", BatchSendChoiceType.NFT)
        val choice = Robolectric.buildActivity(BatchOperateActivity::class.java, intent).setup().get()
        val fragment = choice.supportFragmentManager.fragments.filterIsInstance<BatchSendNFTChoiceFragment>().single()
        // Waits for the collection to appear, then takes the row of token 48, whose tokenId is
        // compared as the string "48".
        TestServer.waitFor { fragment.nftAdapter.data.any { it.nftInfo.mint.equals(contract, true) } }
        val row = fragment.nftAdapter.data.indexOfFirst { it.nftInfo.mint.equals(contract, true) && it.nftInfo.tokenId == "48" }
        // Scrolling first makes the list lay out that row, without which
        // findViewHolderForAdapterPosition returns null.
        fragment.binding.rvNft.scrollToPosition(row)
        TestServer.waitFor { fragment.binding.rvNft.findViewHolderForAdapterPosition(row) != null }
        fragment.binding.rvNft.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(R.id.tvAdd)!!.performClick()
        // Waits on Confirm's enabled state instead of asserting it, so an add click that updates
        // the button later doesn't fail the test.
        TestServer.waitFor { fragment.binding.btnConfirm.isEnabled }
        fragment.binding.btnConfirm.performClick()

        // The confirm screen: the receiver, Send, then the fee choice.
        val confirm = Robolectric.buildActivity(BatchSendConfirmActivity::class.java, shadowOf(choice).nextStartedActivity).setup().get()
        val receiver = "0x4848484848484848484848484848484848484848"
        confirm.binding.etAddress.setText(receiver)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100))
        confirm.binding.mcvSend.performClick()
        TestServer.waitFor { shadowOf(confirm).peekNextStartedActivity()?.component?.className == AAFeeChoiceActivity::class.java.name }
        val feeIntent = shadowOf(confirm).nextStartedActivity
        val fee = Robolectric.buildActivity(AAFeeChoiceActivity::class.java, feeIntent).setup().get()
        fee.supportFragmentManager.fragments.filterIsInstance<FeeQuoteFragment>().single().binding.sendButton.performClick()
        TestServer.waitFor { fee.isFinishing }
        shadowOf(confirm).receiveResult(feeIntent, shadowOf(fee).resultCode, shadowOf(fee).resultIntent)

        TestServer.waitFor { confirm.isFinishing }
        // The receiver holds exactly the one copy minted and added to the batch.
        assertEquals(BigInteger.ONE, state.nftBalance(chainId, contract, BigInteger.valueOf(48), receiver))
    }

    /**
     * Bridges 0.1 of Ethereum's coin to chain 56, checks the amount received, then reads the
     * transfer back from the history list and its detail screen.
     */
    @Test
    fun job50_aBridgeReachesItsFinalStatusInTheHistory() {
        // Plain owner wallet, no AA, so the owner itself is funded and also receives on the other
        // chain.
        val owner = walletOn(ChainInfo.ethereum)
        val state = TestServer.server.state
        val from = ChainInfo.ethereum.id
        val to = 56L
        state.fund(from, owner, BigInteger.TEN.pow(18))
        // Prices of 2000 and 500 USD make 0.1 sent worth 0.1 × 2000 / 500 = 0.4 of the receiving
        // coin, the amount asserted after Send.
        state.setPrice(from, "native", "usd", 2000.0)
        state.setPrice(to, "native", "usd", 500.0)
        runBlocking { WalletTokenCollector.collectWalletTokens(ChainInfo.ethereum) }

        // The wallet home's bridge entry.
        com.zendetor.gui.router.PNRouter.navigatorBridge()
        // The router starts the bridge without an activity, so its intent is read from the
        // application's shadow.
        val app = RuntimeEnvironment.getApplication()
        val bridge = Robolectric.buildActivity(
            com.zendetor.gui.ui.bridge.PNBridgeActivity::class.java, shadowOf(app).nextStartedActivity
        ).setup().get()

        // Sending token: the coin among the wallet's tokens the bridge can send.
        bridge.binding.llFromToken.performClick()
        val fromPick = shadowOf(bridge).nextStartedActivity
        val fromChoice = Robolectric.buildActivity(
            com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity::class.java, fromPick
        ).setup().get()
        // Waits for both the data and a holder at position 0; the first row of the sending list is
        // taken as the coin.
        TestServer.waitFor { fromChoice.adapter?.data?.isNotEmpty() == true && fromChoice.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        fromChoice.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Hands the choice screen's selection to the bridge; fromData is set from it
        // asynchronously, hence the wait after.
        shadowOf(bridge).receiveResult(fromPick, shadowOf(fromChoice).resultCode, shadowOf(fromChoice).resultIntent)
        TestServer.waitFor { bridge.fromData.tokenInfoJoinSplTokenRates != null }

        // Receiving network and token: BNB Chain's coin.
        bridge.binding.rlToNetwork.performClick()
        // The network picker is never built; its started intent is answered directly with
        // RESULT_OK and chain 56 under SEARCH_ITEM_RESULT.
        shadowOf(bridge).receiveResult(
            shadowOf(bridge).nextStartedActivity, android.app.Activity.RESULT_OK, Intent().putExtra("SEARCH_ITEM_RESULT", to)
        )
        bridge.binding.llToToken.performClick()
        val toPick = shadowOf(bridge).nextStartedActivity
        val toChoice = Robolectric.buildActivity(
            com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity::class.java, toPick
        ).setup().get()
        // This list is read through choiceAdapter rather than adapter; its first row is taken as
        // BNB Chain's coin.
        TestServer.waitFor { toChoice.choiceAdapter?.data?.isNotEmpty() == true && toChoice.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        toChoice.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(bridge).receiveResult(toPick, shadowOf(toChoice).resultCode, shadowOf(toChoice).resultIntent)
        TestServer.waitFor { bridge.toData?.splToken != null }

        // The amount; closing the keyboard asks for the quote, which enables Send.
        bridge.binding.amountInput.setText("0.1")
        // refreshSendState is called directly in place of the keyboard closing; Send is clicked
        // only once selectedTransactions holds the quote and the button is enabled.
        bridge.refreshSendState()
        TestServer.waitFor { bridge.selectedTransactions.isNotEmpty() && bridge.binding.mcvSend.isEnabled }
        bridge.binding.mcvSend.performClick()
        TestServer.waitFor { bridge.isFinishing }
        // 4 × 10^17 on chain 56, that is 0.4 of its coin from the price ratio above.
        assertEquals(BigInteger.TEN.pow(17).multiply(BigInteger.valueOf(4)), state.balance(to, owner))

        // The history lists the transfer as done.
        val history = Robolectric.buildActivity(
            com.zendetor.gui.ui.bridge.history.PNBridgeHistoryActivity::class.java
        ).setup().get()
        // A fresh history activity loads its entries; the first entry must carry status "done".
        TestServer.waitFor { history.adapter.data.isNotEmpty() }
        val entry = history.adapter.data.first() as com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
        assertEquals("done", entry.status)

        // Its row opens the detail: both chains, both amounts and the status.
        TestServer.waitFor { history.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        history.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(
            com.zendetor.gui.ui.bridge.history.PNBridgeHistoryDetailActivity::class.java, shadowOf(history).nextStartedActivity
        ).setup().get()
        // Status "done" shows as the pn_success string; amounts show nine decimals, with - on the
        // sent side and + on the received side.
        assertEquals(detail.getString(R.string.pn_success), detail.binding.tvStatus.text.toString())
        assertEquals("-0.100000000", detail.binding.tvFromUIAmount.text.toString())
        assertEquals("+0.400000000", detail.binding.tvToUiAmount.text.toString())
        // Each address line begins with its chain's full name, Ethereum for the sender and BNB
        // Chain for the receiver.
        assertTrue(detail.binding.tvFromAddress.text.startsWith(ChainInfo.ethereum.fullname))
        assertTrue(detail.binding.tvToAddress.text.startsWith(ChainInfo.BNBChain.fullname))
    }

    /**
     * Builds a transaction for BNB Chain while Ethereum is the selected chain and checks it takes
     * BNB Chain's type, id and gas price.
     */
    @Test
    fun job50_aTransactionBuiltForTheFromChainTakesThatChainsTypeAndFees() {
        walletOn(ChainInfo.ethereum)
        // The bridge's from-chain is BNB Chain (legacy transactions) while Ethereum is in use.
        val state = TestServer.server.state
        // 3 gwei base and 1 gwei tip for BNB Chain, so the high tier is 2 × 3 + 2 × 1 = 8 gwei.
        state.setFees(ChainInfo.BNBChain.id, BigInteger.valueOf(3_000_000_000L), BigInteger.valueOf(1_000_000_000L))
        // finally puts BNB Chain's fees to 10 gwei and 1.5 gwei even when the build throws, so the
        // lowered pair doesn't stay in the server state for later tests.
        val tx = try {
            // Empty data, a 20-byte receiver of repeated 11s, zero value and a 60_000 gas limit,
            // with the chain passed in rather than taken from the selection.
            runBlocking { TxFeeHelper.buildTransaction("0x", "0x" + "11".repeat(20), "0x0", 60_000, ChainInfo.BNBChain) }
        } finally {
            state.setFees(ChainInfo.BNBChain.id, BigInteger.valueOf(10_000_000_000L), BigInteger.valueOf(1_500_000_000L))
        }
        // The transaction's toString is the failure message, so a wrong type shows the whole
        // transaction.
        assertTrue(tx.toString(), tx is com.zendetor.base.model.LegacyTransactionData)
        // 0x38 is 56 in hex, the same chain id the bridge test sends to.
        assertEquals("0x38", tx.chainId)
        // BNB Chain's high tier: twice the base fee plus twice the tip, 8 gwei.
        assertEquals("0x" + BigInteger.valueOf(8_000_000_000L).toString(16), (tx as com.zendetor.base.model.LegacyTransactionData).gasPrice)
    }
}
