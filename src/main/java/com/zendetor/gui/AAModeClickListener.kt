/*
 * Handles a click by marking the host approved first, then either launching enableAaMode in the
 * host's lifecycle scope when AA mode is enabled, or approving the session directly.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.ParticleNetwork
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AAModeClickListener(private val host: ConnectApproveFragment2) : (View) -> Unit {
    override fun invoke(v: View) {
        host.approved = true
        if (ParticleNetwork.isAAModeEnable()) {
            host.lifecycleScope.launch(
                block = { enableAaMode(host) }
            )
            return
        }
        host.approveSession()
    }
}
