package com.zendetor.gui.ui.setting.manage_wallet.dialog

import com.zendetor.gui.NftListItemBinding
import com.zendetor.gui.WalletConnectTabBinding

// The WalletConnect sheets name the views of their layouts otherwise than the layouts' ids (and so
// their bindings) do; these give the sheets' names to the bindings' views.

// pn_fragment_wallet_connect_tab
val WalletConnectTabBinding.qrContainer get() = llQR
val WalletConnectTabBinding.qrCard get() = mcvQr
val WalletConnectTabBinding.loadingView get() = lottieLoading
val WalletConnectTabBinding.pager get() = viewPager
val WalletConnectTabBinding.firstTabCard get() = btQR
val WalletConnectTabBinding.secondTabCard get() = desk
val WalletConnectTabBinding.pagerIndicator get() = rlPointContainer
val WalletConnectTabBinding.firstTabIndicator get() = firstIndicator
val WalletConnectTabBinding.secondTabIndicator get() = secondIndicator

// pn_fragment_wallet_connect_qr: the close icon.
val NftListItemBinding.close get() = iconView

