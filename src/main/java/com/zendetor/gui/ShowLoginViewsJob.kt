/*
 * Waits 200 ms, then reveals the back button and the container on the private key login screen.
 */
package com.zendetor.gui

import androidx.core.view.isVisible
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import kotlinx.coroutines.delay

private suspend fun PrivateKeyLoginActivity.showLoginViewsJob() {
    delay(500 - 300)
    binding.btBack.isVisible = true
    binding.rlContainer.isVisible = true
}
