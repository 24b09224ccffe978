/*
 * Records an approved dApp pairing topic in the key-value store, unless session saving is turned
 * off.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.browser.DAppBrowserActivity

internal class DAppSessionSaveTask(private val proposalHolder: ConnectApproveFragment2) {
    suspend fun save() {
        if (!DAppBrowserActivity.sessionSaveEnabled) return
        // Any exception, including a null proposal hitting !!, is dropped here, so save returns
        // normally with nothing stored.
        try {
            DBService.kvDao.insert(KeyValue(
                    KVType.DappApprovedSessionId.value,
                    proposalHolder.proposal!!.pairingTopic,
                    System.currentTimeMillis()
            ))
        } catch (_: Exception) {
        }
    }
}
