/*
 * Saves an address-book entry for the current wallet and chain, then closes the editing screen. An
 * edit that changes the address first deletes the row stored under the old address and then
 * inserts the new one. An edit that keeps the address runs only the insert. Each entry keeps its
 * original creation time.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity

class SaveAddressInfoCoroutine(
    private val activity: NewOrEditAddressActivity,
    private val address: String,
    private val name: String
) {

    suspend fun save() {
        val chainType = ParticleNetwork.chainInfo.chainType
        val now = System.currentTimeMillis()
        // When the activity holds no existing entry, the creation time falls back to now.
        val createdTime = activity.addressInfo?.createdTime ?: now

        // 删除旧记录（仅在编辑地址时生效）
        if (activity.isEditMode && activity.addressInfo!!.address != address) {
            DBService.getAddressInfoDao().deleteAddressInfoByAddress(
                ParticleWallet.getWalletAddressWithTron(),
                chainType,
                activity.addressInfo!!.address
            )
        }
        // 插入或更新地址
        DBService.getAddressInfoDao().insert(
            AddressInfo(
                ParticleWallet.getWalletAddressWithTron(),
                chainType,
                address,
                name,
                createdTime,
                now,
                0L
            )
        )
        activity.finish()
    }
}
