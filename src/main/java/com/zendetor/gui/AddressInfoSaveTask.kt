/*
 * Stores a named address entry for the current chain and wallet, then closes the picker through
 * its cancel callback.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

internal class AddressInfoSaveTask(
    private val parentHolder: AddressPickerBottomSheet,
    private val name: String
) {
    suspend fun save() {
        val chainType = ParticleNetwork.getChainInfo().chainType
        // One timestamp fills both time fields, so the two values are always equal.
        val currentTimeMillis = System.currentTimeMillis()
        DBService.addressInfoDao.insert(AddressInfo(
            ParticleWallet.getWalletAddressWithTron(),
            chainType,
            parentHolder.address,
            name,
            currentTimeMillis,
            currentTimeMillis,
            0L
        ))

        // Runs only after insert returns; if the insert throws, the callback is never called.
        parentHolder.cancelCallback?.onCancel()
    }
}
