/*
 * Checks that DataBindingUtil, going through whatever mapper chain the app registers, inflates
 * each layout of the second group into the binding class named beside it. Each row pairs a
 * layout's resource name with a binding's simple class name. The layout id is found by reflection
 * on R.layout, and the inflated binding's simple class name is compared with the row. Mismatches,
 * nulls and exceptions each become one line of text, so a single run lists every bad row.
 */
package com.zendetor.gui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Through the app's data-binding mapper chain (DataBindingUtil -> app mapper -> wallet plugin mapper
 * -> gui mapper): each layout of the second half of the gui mapper inflates into the binding class
 * its row names. Needs com.zendetor.gui.DataBinderMapperImpl in the build and in the wallet plugin
 * mapper's list.
 */
@RunWith(RobolectricTestRunner::class)
class BindingMapperBTest {
    /**
     * Wallet theme around the application, so themed attributes resolve while inflating.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), network.particle.theme.R.style.PnThemeWallet
    )

    @Test
    fun everyRowInflatesIntoItsBindingClass() {
        // Each pair is a layout resource name and the simple class name expected for it; several
        // class names don't echo their layout, and the row is taken as given.
        val rows = listOf(
            "pn_activity_new_address" to "AddressBookEditBinding",
            "pn_activity_private_key_login" to "LoginBinding",
            "pn_activity_private_key_login_select_chain" to "ChainSelectSheetBinding",
            "pn_activity_scan_qr" to "QrScannerBinding",
            "pn_fragment_change_wallet_name" to "WalletDetailBinding",
            "pn_fragment_change_wallet_name_edit" to "WalletNameEditBinding",
            "pn_fragment_delete_private_key_confirm" to "DeleteDialogBinding",
            "pn_fragment_login_opt" to "LoginOptionsBinding",
            "pn_fragment_swap_tips_dialog" to "TitleContentCloseBinding",
            "pn_fragment_trans_confirm" to "TransferDetailBinding",
            "pn_fragment_transaction_submitted_dialog" to "TransactionTitleBinding",
            "pn_fragment_wallet_activity" to "RecordListBinding",
            "pn_fragment_wallet_connect_qr" to "QrCodeBinding",
            "pn_fragment_wallet_connect_tab" to "QrCodeDialogBinding",
            "pn_fragment_wallet_connect_wc_wallet" to "QrCodeBindingImpl",
            "pn_fragment_wallet_evm_send" to "PnFragmentWalletEvmSendBinding",
            "pn_fragment_wallet_main" to "WalletMainBinding2",
            "pn_fragment_wallet_main_skeleton" to "SkeletonBinding",
            "pn_fragment_wallet_nft_detail_evm" to "PnFragmentWalletNftDetailEvmBinding",
            "pn_fragment_wallet_nft_detail_send_evm" to "NftDetailBinding2",
            "pn_fragment_wallet_nft_detail_send_sol" to "PnFragmentWalletNftDetailSendSolBinding",
            "pn_fragment_wallet_nft_detail_sol" to "NftDetailBinding",
            "pn_fragment_wallet_nfts" to "SmartRefreshBinding",
            "pn_fragment_wallet_receive" to "DepositBinanceBinding",
            "pn_fragment_wallet_sol_send" to "SendTokenBinding",
            "pn_fragment_wallet_token_detail_evm" to "TokenDetailBinding2",
            "pn_fragment_wallet_token_detail_sol" to "PnFragmentWalletTokenDetailSolBinding",
            "pn_fragment_wallet_token_trans_filter" to "PnFragmentWalletTokenTransFilterBinding",
            "pn_fragment_wallet_tokens" to "RefreshListBinding",
            "pn_fragment_wallet_tool" to "PnFragmentWalletToolBinding",
            "pn_item_address" to "DidCardBinding",
            "pn_item_appearence_follow_system" to "PnItemAppearenceFollowSystemBinding",
            "pn_item_appearence_user_setting" to "ChainItemBinding",
            "pn_item_batch_send_choice_nft" to "NftAmountBinding",
            "pn_item_batch_send_choice_token" to "AmountInputBinding",
            "pn_item_batch_send_confirm_token" to "AmountBinding",
            "pn_item_bridge_choice_token" to "TokenAmountItemBinding2",
            "pn_item_bridge_history" to "TransItemBinding",
            "pn_item_chain_change" to "ChainItemBinding2",
            "pn_item_connected_site" to "WalletConnectItemBinding",
            "pn_item_currency" to "CurrencySelectItemBinding",
            "pn_item_did" to "PnItemDidBinding",
            "pn_item_language" to "LanguageItemBinding",
            "pn_item_secondory_wallet_adapter" to "PnItemSecondoryWalletAdapterBinding",
            "pn_item_smart_account" to "PnItemSmartAccountBinding",
            "pn_item_trans_evm_skeleton" to "TokenIconBinding",
            "pn_item_trans_type_nft" to "PnItemTransTypeNftBinding",
            "pn_item_trans_type_token" to "TransUiAmountBinding",
            "pn_item_wallet" to "PnItemWalletBinding",
            "pn_item_wallet_activity_evm" to "TransInfoItemBinding",
            "pn_item_wallet_activity_sol" to "TransactionItemBinding",
            "pn_item_wallet_activity_title" to "WalletTitleBinding",
            "pn_item_wallet_address" to "AddressBookItemBinding",
            "pn_item_wallet_address_my_wallets" to "PnItemWalletAddressMyWalletsBinding",
            "pn_item_wallet_choice_swap_token" to "TokenAmountItemBinding",
            "pn_item_wallet_choice_token" to "PnItemWalletChoiceTokenBinding",
            "pn_item_wallet_hidden_token" to "PnItemWalletHiddenTokenBinding",
            "pn_item_wallet_nft" to "PnItemWalletNftBinding",
            "pn_item_wallet_particle_login" to "WalletItemBinding",
            "pn_item_wallet_pn_login" to "CardViewBinding",
            "pn_item_wallet_search_added_token" to "TokenItemBinding",
            "pn_item_wallet_search_token" to "PnItemWalletSearchTokenBinding",
            "pn_item_wallet_search_token_title" to "TokenSymbolBinding",
            "pn_item_wallet_title" to "WalletTitleBinding2",
            "pn_item_wallet_token" to "TokenInfoItemBinding",
            "pn_item_wallet_token_trans" to "TransInfoItemBinding2",
            "pn_item_wallet_token_trans_evm" to "TransactionInfoBinding",
            "pn_switch_view" to "PnSwitchViewBinding",
            "pn_view_center_no_record" to "EmptyStateBinding",
            "pn_view_no_record" to "PnViewNoRecordBinding",
            "pn_view_no_record_center" to "PnViewNoRecordCenterBinding",
        )
        // One inflater under the wallet theme serves every row.
        val inflater = LayoutInflater.from(context)
        val failed = rows.mapNotNull { (layout, cls) ->
            val id = R.layout::class.java.getField(layout).getInt(null)
            val got = runCatching {
                // DataBindingUtil.inflate returns null when no mapper knows the layout, which the
                // ?. chain turns into a null name and so a mismatch.
                DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)?.javaClass?.simpleName
            }.getOrElse { e -> e.toString() }
            // Only the simple name is compared, not the package; matching rows drop out through
            // mapNotNull and each other row reports the layout with what was actually got.
            if (got == cls) null else "$layout: $got"
        }
        assertEquals(emptyList<String>(), failed)
    }
}
