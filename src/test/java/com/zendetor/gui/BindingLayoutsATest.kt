/*
 * Checks the first group of gui data-binding layouts under Robolectric. Each layout is inflated by
 * resource name under the wallet theme, and its binding class is built by reflection from a simple
 * name in com.zendetor.gui. One test binds every pair of the plain map and one checks the root tag
 * of layouts with includes. A third drives a few bindings' views and variables, and a fourth goes
 * through DataBindingUtil so the mapper chain picks the class. Failing names are gathered and
 * compared with an empty collection, so one run reports them all.
 */
package com.zendetor.gui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.app.Activity
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The data-binding layouts of the wallet's first half (settings, chain change, browser, connect
 * and swap sheets, token search): each inflates under the wallet theme with the root tag its
 * binding class checks, and the binding class the mapper builds for it maps every view.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsATest {
    /**
     * Wrapping the application in PnThemeWallet makes theme attributes in the layouts resolve
     * against the wallet theme.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), network.particle.theme.R.style.PnThemeWallet
    )
    private val inflater = LayoutInflater.from(context)

    /**
     * Reads the layout id as a static field of R.layout by name, so an unknown name throws
     * NoSuchFieldException.
     */
    private fun inflate(name: String): View {
        val id = R.layout::class.java.getField(name).getInt(null)
        // The FrameLayout parent supplies layout params for the root, while attachToRoot false
        // leaves the view unattached.
        return inflater.inflate(id, FrameLayout(context), false)
    }

    /**
     * Uses the binding's (DataBindingComponent, View) constructor with a null component; a missing
     * class or constructor, or a view the binding rejects, throws, and callers count that as a
     * failure.
     */
    private fun bind(name: String, cls: String): ViewDataBinding =
        Class.forName("com.zendetor.gui.$cls")
            .getConstructor(DataBindingComponent::class.java, View::class.java)
            .newInstance(null, inflate(name)) as ViewDataBinding

    // layout -> the class com.zendetor.gui.DataBinderMapperImpl builds for it (layouts without includes)
    private val plain = mapOf(
        "pn_activity_setting" to "SettingBinding",
        "pn_fragment_chain_change" to "PnFragmentChainChangeBinding",
        "pn_activity_experimental" to "ExperimentalSettingBinding",
        "pn_activity_common_dialog" to "RelativeLayoutDataBinding",
        "pn_activity_deep_browser" to "RelativeRootBinding",
        "pn_activity_developer" to "SimpleLayoutBinding2",
        "pn_activity_wallet_send" to "EmptyFrameBindingImpl",
        "pn_batch_send_choice_activity" to "EmptyFrameBinding",
        "pn_activity_wallet_token_detail" to "ContainerBinding2",
        "pn_activity_bridge_network_choice" to "PoweredByBinding",
        "pn_activity_manage_wallet" to "ManageWalletBinding",
        "pn_dialog_disconnect" to "ConnectSiteBinding2",
        "pn_dialog_fragment_token_opt" to "HiddenTokenInfoBinding",
        "pn_dialog_new_address" to "SheetNameInputBinding",
        "pn_fragment_aadeploy" to "DeployDialogBinding",
        "pn_fragment_binance_not_install" to "BinanceInstallBinding",
        "pn_fragment_connect_second_adapter" to "SecondaryListBinding",
        "pn_activity_bridge_history_detail" to "TransDetailBindingImpl",
        "pn_fragment_connect_approve" to "ConnectDialogBinding",
        "pn_fragment_connect_switch_chain" to "ConnectSiteBinding",
        "pn_dialog_normal" to "CardDialogBinding",
        "pn_fragment_swap_choice_dialog" to "GasMultiplierDialogBinding",
        "pn_fragment_swap_confirm_dialog" to "SwapInfoBinding",
        "pn_batch_operate_confirm_activity" to "AddressSendBinding",
        "pn_fragment_export_private_key" to "PnFragmentExportPrivateKeyBinding",
        "pn_activity_address_book" to "AddressBookActivityBinding",
        "pn_fragment_deep_browser_error" to "PnFragmentDeepBrowserErrorBinding",
        "pn_activity_set_gas" to "PnActivitySetGasBinding",
        "pn_activity_swap" to "PnActivitySwapBinding",
        "pn_fragment_swap" to "PnFragmentSwapBinding",
        "pn_activity_wallet_token_trans_detail" to "PnActivityWalletTokenTransDetailBinding",
        "pn_activity_wallet_token_trans_detail_evm" to "PnActivityWalletTokenTransDetailEvmBinding",
        "pn_batch_send_nft_choice_fragment" to "BatchSendNftChoiceBinding",
        "pn_batch_send_token_choice_fragment" to "PnBatchSendTokenChoiceFragmentBinding",
    )

    @Test
    fun everyBindingMapsItsLayout() {
        // runCatching turns any exception from inflate or bind into a failed pair; comparing with
        // an empty map makes the assertion message list every failing layout with its class.
        val failed = plain.filter { (layout, cls) -> runCatching { bind(layout, cls) }.isFailure }
        assertEquals(emptyMap<String, String>(), failed)
    }

    @Test
    fun layoutsWithIncludesCarryTheirRootTag() {
        val names = listOf(
            "pn_activity_browser_search", "pn_activity_connected_site", "pn_activity_hidden_token",
            "pn_activity_bridge_token_choice", "pn_fragment_address_book", "pn_activity_bridge_history",
            "pn_activity_wallet_search_tokens", "pn_fragment_address_wallet",
            "pn_activity_add_custom_token", "pn_activity_wallet_nft_detail", "pn_activity_bridge",
            "pn_fragment_add_wallet", "pn_fragment_add_wallet_choose", "pn_fragment_deep_browser",
        )
        // Data binding tags the root of each layout it handles as layout/<name>_0; an inflation
        // error gives null here and so also counts as a failure.
        val failed = names.filter { runCatching { inflate(it).tag }.getOrNull() != "layout/${it}_0" }
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun bindingsReachTheViewsTheScreensUse() {
        // The SettingBinding instance is read as a SettingBaseBinding; the ids show its fields
        // point at the rlLanguage and tv_version views.
        val setting = bind("pn_activity_setting", "SettingBinding") as SettingBaseBinding
        assertEquals(R.id.rlLanguage, setting.rlLanguage.id)
        assertEquals(R.id.tv_version, setting.tvVersion.id)

        val chain = bind("pn_fragment_chain_change", "PnFragmentChainChangeBinding") as PnFragmentChainChangeBinding
        // The switch starts off, and setSwitchState(true) must change what switchState reports.
        assertFalse(chain.switchButton.switchState)
        chain.switchButton.setSwitchState(true)
        assertTrue(chain.switchButton.switchState)

        val error = bind("pn_fragment_deep_browser_error", "PnFragmentDeepBrowserErrorBinding") as PnFragmentDeepBrowserErrorBinding
        error.setTitle("Page failed")
        error.setTips("Try again")
        // Setters only schedule updates; executePendingBindings writes them into the text views
        // before they are read.
        error.executePendingBindings()
        assertEquals("Page failed", error.tvTitle.text.toString())
        assertEquals("Try again", error.tvTips.text.toString())

        val slippage = bind("pn_fragment_swap_choice_dialog", "GasMultiplierDialogBinding") as SwapChoiceDialogBinding
        // The field named rb0 is the radio button with id rb1, so checking it makes rb1 the
        // group's checked id.
        slippage.rb0.isChecked = true
        assertEquals(R.id.rb1, slippage.radioGroup.checkedRadioButtonId)
    }

    @Test
    fun theAppMapperChainBuildsTheseBindings() {
        // DataBindingUtil -> androidx.databinding.DataBinderMapperImpl -> app -> wallet_plugin -> gui mapper;
        // skipped while the gui mapper is still out of the build
        val gas = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.pn_activity_set_gas, FrameLayout(context), false)
        assertTrue(gas is PnActivitySetGasBinding)

        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The theme is set after create and before setContentView inflates the swap layout under
        // it.
        activity.setTheme(network.particle.theme.R.style.PnThemeWallet)
        val swap = DataBindingUtil.setContentView<SwapBinding>(activity, R.layout.pn_activity_swap)
        assertTrue(swap is PnActivitySwapBinding)
        // swapButton and btSwapToken are two accessors for the same view, compared by identity.
        assertTrue(swap.swapButton === swap.btSwapToken)
        assertEquals(R.id.webContainer, swap.flWebContainer.id)
    }
}
