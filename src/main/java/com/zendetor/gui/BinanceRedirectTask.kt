/*
 * Builds a Binance redirect request for the token shown in a WalletReceiveFragment, asks the
 * common API for a deep link and opens it with an ACTION_VIEW intent. The token address comes from
 * the fragment's searchResult: the NATIVE marker becomes a fixed zero address, Tron chains convert
 * it to Base58, and other chains pass it through unchanged. Any exception, or an empty deep link,
 * shows the "temporarily unavailable" error, and the finally block hides the loading dialog on
 * every path.
 */
package com.zendetor.gui

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zendetor.api.getCommonApi
import com.zendetor.api.infrastructure.net.data.BinanceRedirectReq
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

class BinanceRedirectTask(private val fragment: WalletReceiveFragment) {
    suspend fun execute() {
        try {
            val address = when {
                // searchResult and walletAddress are force-unwrapped, so a null throws
                // NullPointerException, which the outer catch turns into the error toast.
                fragment.searchResult!! == Constants.NATIVE -> "0x0000000000000000000000000000000000000000"
                ParticleNetwork.getChainInfo().isTron() -> fragment.searchResult!!.toTronBase58()
                else -> fragment.searchResult!!
            }
            val req = BinanceRedirectReq(
                ParticleNetwork.projectAppUUID,
                ParticleNetwork.chainId,
                address,
                fragment.walletAddress!!
            )
            val resp = ParticleNetwork.getCommonApi().particleBinanceRedirectUrl(req)
            if (!TextUtils.isEmpty(resp.androidDeepLink)) {
                try {
                    fragment.requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(resp.androidDeepLink)
                        )
                    )
                } catch (e: Exception) {
                    // A failure to launch the link, such as no app handling the URI, is only
                    // logged and shows no toast.
                    e.printStackTrace()
                }
            } else {
                ToastyUtil.showError(fragment.getString(R.string.pn_binance_temporarily_unavailable))
                LoadingDialog.hide()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError(fragment.getString(R.string.pn_binance_temporarily_unavailable))
        } finally {
            LoadingDialog.hide()
        }
    }
}
