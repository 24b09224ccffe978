/*
 * Checks the second group of gui layouts under Robolectric. A long list of layouts must each
 * inflate under the wallet theme with the root tag data binding gives them. A few bindings are
 * also built directly through their (component, view) constructors. Those tests set variables,
 * flush them with executePendingBindings and read the resulting text or visibility. Layouts are
 * looked up by name in R.layout, so a name missing there shows up in the failure list.
 */
package com.zendetor.gui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.api.infrastructure.db.table.SplToken
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The data-binding layouts of the wallet's second half (home tabs, send, NFT and token detail,
 * list rows): each inflates under the wallet theme with the root tag its binding class checks,
 * and the bindings map their views and show their variables.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsBTest {
    /**
     * Wallet theme around the application, so themed attributes in the layouts resolve.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), network.particle.theme.R.style.PnThemeWallet
    )
    private val inflater = LayoutInflater.from(context)

    private fun inflate(name: String): View {
        // Static R.layout field looked up by name; an unknown name throws, which the tag test's
        // runCatching counts as a failure.
        val id = R.layout::class.java.getField(name).getInt(null)
        return inflater.inflate(id, FrameLayout(context), false)
    }

    @Test
    fun everyLayoutInflatesWithItsRootTag() {
        val names = listOf(
            "pn_fragment_swap_tips_dialog", "pn_fragment_trans_confirm", "pn_fragment_transaction_submitted_dialog",
            "pn_fragment_wallet_activity", "pn_fragment_wallet_connect_qr", "pn_fragment_wallet_connect_tab",
            "pn_fragment_wallet_connect_wc_wallet", "pn_fragment_wallet_evm_send", "pn_fragment_wallet_main",
            "pn_fragment_wallet_main_skeleton", "pn_fragment_wallet_nft_detail_evm", "pn_fragment_wallet_nft_detail_send_evm",
            "pn_fragment_wallet_nft_detail_send_sol", "pn_fragment_wallet_nft_detail_sol", "pn_fragment_wallet_nfts",
            "pn_fragment_wallet_receive", "pn_fragment_wallet_sol_send", "pn_fragment_wallet_token_detail_evm",
            "pn_fragment_wallet_token_detail_sol", "pn_fragment_wallet_token_trans_filter", "pn_fragment_wallet_tokens",
            "pn_fragment_wallet_tool", "pn_item_address", "pn_item_batch_send_choice_nft", "pn_item_batch_send_choice_token",
            "pn_item_batch_send_confirm_token", "pn_item_bridge_choice_token", "pn_item_bridge_history", "pn_item_chain_change",
            "pn_item_connected_site", "pn_item_did", "pn_item_secondory_wallet_adapter", "pn_item_smart_account",
            "pn_item_trans_evm_skeleton", "pn_item_trans_type_nft", "pn_item_trans_type_token", "pn_item_wallet",
            "pn_item_wallet_activity_evm", "pn_item_wallet_activity_sol", "pn_item_wallet_activity_title",
            "pn_item_wallet_address", "pn_item_wallet_address_my_wallets", "pn_item_wallet_choice_swap_token",
            "pn_item_wallet_choice_token", "pn_item_wallet_hidden_token", "pn_item_wallet_nft", "pn_item_wallet_particle_login",
            "pn_item_wallet_pn_login", "pn_item_wallet_search_added_token", "pn_item_wallet_search_token",
            "pn_item_wallet_search_token_title", "pn_item_wallet_title", "pn_item_wallet_token", "pn_item_wallet_token_trans",
            "pn_item_wallet_token_trans_evm", "pn_switch_view", "pn_view_center_no_record", "pn_view_no_record",
            "pn_view_no_record_center", "pn_activity_private_key_login", "pn_activity_private_key_login_select_chain",
            "pn_activity_scan_qr", "pn_activity_new_address", "pn_fragment_change_wallet_name",
            "pn_fragment_change_wallet_name_edit", "pn_fragment_delete_private_key_confirm", "pn_fragment_login_opt",
        )
        // Any exception while inflating yields null and so a mismatch; every name whose root tag
        // isn't layout/<name>_0 is gathered so one assertion lists them all.
        val failed = names.filter { name ->
            runCatching { inflate(name).tag }.getOrNull() != "layout/${name}_0"
        }
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun bindingsMapTheirViewsAndShowTheirVariables() {
        // Before any variable is set the text view shows No records; after setText and
        // executePendingBindings it shows the new value.
        val noRecord = PnViewNoRecordBinding(null, inflate("pn_view_no_record"))
        assertEquals("No records", noRecord.text.text.toString())
        noRecord.setText("No NFTs yet")
        noRecord.executePendingBindings()
        assertEquals("No NFTs yet", noRecord.text.text.toString())

        val center = PnViewNoRecordCenterBinding(null, inflate("pn_view_no_record_center"))
        center.setTips("Nothing hidden")
        center.executePendingBindings()
        assertEquals("Nothing hidden", center.tvNoRecordTips.text.toString())

        val send = PnFragmentWalletEvmSendBinding(null, inflate("pn_fragment_wallet_evm_send"))
        send.setTokenSymbol("ETH")
        send.executePendingBindings()
        // Runs the tasks waiting on the main looper before maxSymbolText is read.
        ShadowLooper.idleMainLooper()
        assertEquals("ETH", send.maxSymbolText.text.toString())
        assertNotNull(send.etAmount)
        assertNotNull(send.loadingView)

        // The tool tab binding must expose both batch-send entries, NFT and token.
        val tool = PnFragmentWalletToolBinding(null, inflate("pn_fragment_wallet_tool"))
        assertNotNull(tool.mcvNFTBatchSend)
        assertNotNull(tool.mcvTokenBatchSend)
    }

    @Test
    fun addedTokenRowOffersTheActionOfItsDisplayState() {
        // The number passed with the token picks which action shows: 2 hides the first action and
        // shows the second, and -1 does the reverse.
        val row = TokenItemBinding(null, inflate("pn_item_wallet_search_added_token"))
        val token = SplToken("Solana", 101, "EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v", "USDC", 6, "USD Coin")
        row.bindTokenInfo(SplTokenJoinTokenInfo(token, 2))
        row.executePendingBindings()
        assertEquals("USDC", row.symbolText.text.toString())
        assertEquals(View.GONE, row.firstActionView.visibility)
        assertEquals(View.VISIBLE, row.secondActionView.visibility)

        // With an empty symbol the row falls back to the first five characters of the long string
        // given third to SplToken followed by three dots, giving EPjFW....
        row.bindTokenInfo(SplTokenJoinTokenInfo(token.copy(symbol = ""), -1))
        row.executePendingBindings()
        assertEquals("EPjFW...", row.symbolText.text.toString())
        assertEquals(View.VISIBLE, row.firstActionView.visibility)
        assertEquals(View.GONE, row.secondActionView.visibility)
    }
}
