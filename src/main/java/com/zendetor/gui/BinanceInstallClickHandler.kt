/*
 * Responds to a tap by checking whether the package "com.binance.dev" is installed and enabled. If
 * it is not, it shows BinanceNotInstallDialog. If it is, it shows a loading dialog and runs the
 * fragment's binance() call in the fragment's lifecycle scope. The job is stored in loadJob, and
 * cancelling the loading dialog cancels that job.
 */
package com.zendetor.gui

import android.content.pm.PackageManager
import android.view.View
import com.zendetor.gui.ui.binance.BinanceNotInstallDialog
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.AppContextProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BinanceInstallClickHandler(private val walletReceiveFragment: WalletReceiveFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        var installed = false
        if (!"com.binance.dev".isBlank()) {
            val packageManager = AppContextProvider.getApp().packageManager
            try {
                // A missing package throws NameNotFoundException, which leaves installed false, so
                // an absent app and a disabled app take the same path.
                installed = packageManager.getApplicationInfo("com.binance.dev", 0).enabled
            } catch (e: PackageManager.NameNotFoundException) {
                // not installed
            }
        }
        if (!installed) {
            BinanceNotInstallDialog().show(
                walletReceiveFragment.childFragmentManager,
                "BinanceNotInstallDialog"
            )
        } else {
            LoadingDialog.show(walletReceiveFragment.requireActivity()) {
                walletReceiveFragment.loadJob?.cancel()
            }
            walletReceiveFragment.loadJob =
                walletReceiveFragment.lifecycleScope.launch {
                    walletReceiveFragment.binance()
                }
        }
    }

}
