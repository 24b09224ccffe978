/*
 * Shows a fragment that renders a QR code from a string passed in its arguments. The companion
 * show builds the fragment, stores the string under DATA_KEY, attaches it to the given
 * FragmentManager and returns it. initView reads the string back and launches
 * QrCodeGenerateCoroutine in the lifecycle scope, and setListeners wires the close button to
 * QrCloseClick.
 */
package com.zendetor.gui.ui.setting.manage_wallet.dialog

import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.NftListItemBinding
import com.zendetor.gui.QrCloseClick
import com.zendetor.gui.QrCodeGenerateCoroutine
import com.zendetor.gui.WalletAaModeChecker
import kotlinx.coroutines.launch

@Keep
class WalletConnectQRFragment : BaseBindingFragment<NftListItemBinding>(com.zendetor.gui.R.layout.pn_fragment_wallet_connect_qr) {
    val viewModel: WalletAaModeChecker by activityViewModels()

    companion object {
        val DATA_KEY = "data_key"

        fun show(fm: FragmentManager, qrStr: String): WalletConnectQRFragment {
            val fragment = WalletConnectQRFragment()
            val bundle = Bundle()
            bundle.putString(DATA_KEY, qrStr)
            fragment.arguments = bundle
            fragment.show(fm, "javaClass")
            return fragment
        }
    }

    private fun generateQrCode(str: String) {
        lifecycleScope.launch { QrCodeGenerateCoroutine(str, this@WalletConnectQRFragment)() }
    }

    fun hide() {
        // Unlike a plain dismiss, dismissAllowingStateLoss does not throw when called after the
        // host's state has been saved.
        dismissAllowingStateLoss()
    }

    override fun initView() {
        super.initView()
        // The !! throws if the fragment was built without the DATA_KEY argument, so it must be
        // opened through show.
        val str = arguments?.getString(DATA_KEY)!!
        generateQrCode(str)
    }

    override fun setListeners() {
        val binding = binding as NftListItemBinding
        binding.close.setSafeOnClickListener(QrCloseClick(this@WalletConnectQRFragment)::invoke)
    }
}
