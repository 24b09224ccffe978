package com.zendetor.gui

import com.walletconnect.sign.client.SignClient
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Lists on the connected-sites screen the active WalletConnect sessions that hold [address]
 * among their accounts (`<namespace>:<chain>:<address>`, compared without case).
 */
class SmartAddressLoader(
    private val address: String?,
    private val activity: ConnectedSiteActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sessions = SignClient.getListOfActiveSessions().filter { session ->
            session.namespaces.values.any { namespace ->
                namespace.accounts.any { address != null && it.substringAfterLast(":").equals(address, ignoreCase = true) }
            }
        }
        activity.siteAdapter.setList(sessions)
        activity.updateEmptyState(sessions.size)
    }
}
