package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import android.view.View

// The wallet-management screens name some views of their layouts otherwise than the layouts' ids
// (and so the bindings) do; these give the screens' names to the bindings' views.


val AddWalletBinding.rlEvmWallet: View get() = llEvmChain
val AddWalletBinding.rlMetaMask: View get() = metamaskIcon
val AddWalletBinding.rlRainbow: View get() = rainbowIcon
val AddWalletBinding.rlTrust: View get() = trustIcon
val AddWalletBinding.rlImToken: View get() = imtokenIcon
val AddWalletBinding.rlBitget: View get() = bitkeepIcon
val AddWalletBinding.rlWalletConnect: View get() = walletConnectIcon
val AddWalletBinding.rlPhantom: View get() = phantomIcon

val WalletProviderListBindingBase.evmWalletGroup: View get() = llEvmChain

/** The rename sheet's confirm button is usable only while a name is typed. */
class WalletNameTextWatcher(private val fragment: ChangeWalletNameFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val name = s?.toString()?.trim().orEmpty()
        val ok = name.isNotEmpty()
        fragment.binding.mcvConfirm.isEnabled = ok
        fragment.binding.mcvConfirm.alpha = if (ok) 1f else 0.4f
    }
}
