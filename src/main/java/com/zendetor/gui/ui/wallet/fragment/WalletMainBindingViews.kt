package com.zendetor.gui.ui.wallet.fragment

import android.view.View
import android.widget.TextView
import com.zendetor.gui.WalletMainBinding
import net.lucode.hackware.magicindicator.MagicIndicator

/*
 * The wallet home's views under the names WalletMainFragment uses; the layout
 * (pn_fragment_wallet_main) names them differently.
 */

/** The current chain's name in the header. */
internal val WalletMainBinding.tvChainName: TextView get() = chainName

/** The total balance in the fiat currency. */
internal val WalletMainBinding.tvFiatBalance: TextView get() = tvBalance

/** The address of the wallet in use. */
internal val WalletMainBinding.tvWalletAddress: TextView get() = tvAddress

/** The tab bar over the pager. */
internal val WalletMainBinding.tabIndicator: MagicIndicator get() = magicIndicator

/** The buy entry (button and label). */
internal val WalletMainBinding.btnPay: View get() = llBuy

/** The swap entry (button and label). */
internal val WalletMainBinding.btnSwapEntry: View get() = llSwap

/** The bridge entry (button and label). */
internal val WalletMainBinding.btnBridgeEntry: View get() = llBrigde

/** The arrow that marks the chain header as a network switcher. */
internal val WalletMainBinding.llNetworks: View get() = ivChainArrow

/** The badge on the settings button. */
internal val WalletMainBinding.ivScanBadge: View get() = ivSettingDot

/** The balance, hidden when the user hides it. */
internal val WalletMainBinding.ivHideBalance: View get() = tvBalance

/** The bar whose background follows the collapsing header. */
internal val WalletMainBinding.toolbarBackground: View get() = toolbar
