package com.zendetor.gui

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.connect.common.ConnectCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.wallet.connect.adapter.BaseWalletConnectAdapter
import com.zendetor.connect.ParticleConnect
import com.zendetor.core.NumberConverter
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectSecondAdapterFragment
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.particle.chains.ChainInfo

// The WalletConnect sheets: the QR tab (pairing URI as a QR code) and the page of wallet apps.

/** The QR bitmap of [text], made off the main thread. */
private suspend fun qrBitmap(text: String): Bitmap =
    withContext(Dispatchers.Default) { QrBitmapCoroutine(text, null).invokeSuspend(Unit) as Bitmap }

/** Shows the pairing URI [uri] as the tab sheet's QR code, then ends the loading animation. */
class TabQrCodeGenerateCoroutine(private val uri: String, private val fragment: WalletConnectTabFragment) {
    suspend operator fun invoke() {
        try {
            val bitmap = qrBitmap(uri)
            val binding = fragment.binding
            binding.ivQr.setImageBitmap(bitmap)
            binding.mcvQr.strokeWidth = NumberConverter.toPx(1.0f)
            binding.lottieLoading.isVisible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** Each pairing URI the WalletConnect adapter makes is drawn as the tab sheet's QR code. */
class WalletConnectQrCodeCoroutine(private val fragment: WalletConnectTabFragment) : suspend (String) -> Unit {
    override suspend fun invoke(uri: String) = fragment.generateQrCode(uri)
}

/** Shows [uri] as the QR sheet's code. */
class QrCodeGenerateCoroutine(private val uri: String, private val fragment: WalletConnectQRFragment) {
    suspend operator fun invoke() {
        try {
            fragment.binding.imageView.setImageBitmap(qrBitmap(uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** The QR sheet's close icon. */
class QrCloseClick(private val fragment: WalletConnectQRFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.dismiss()
}

/** Hides the loading dialog a while after the page comes back (e.g. from the wallet app). */
class HideLoadingJob {
    suspend operator fun invoke() {
        delay(3000)
        LoadingDialog.hide()
    }
}

/**
 * The answer of a wallet app chosen on the wallet-apps page: a connected account goes to the
 * page's callback with the adapter's name; an error puts the chain of the tap ([chainInfo]) back.
 */
class WalletConnectConnectCallback(
    private val fragment: WalletConnectSecondAdapterFragment,
    private val adapter: BaseWalletConnectAdapter,
    private val chainInfo: ChainInfo,
) : ConnectCallback {
    override fun onConnected(account: Account) {
        LoadingDialog.hide()
        @Suppress("UNCHECKED_CAST")
        fragment.lifecycleScope.launch(
            block = WalletConnectConnectCoroutine(fragment, account, adapter, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ParticleConnect.setChain(chainInfo)
        fragment.callback?.onConnectError(error)
    }
}
