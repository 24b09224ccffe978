package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService

/** Removes the address-book entry [info]; the book's list follows the table. */
suspend fun deleteAddressInfo(info: AddressInfo) {
    DBService.addressInfoDao.deleteAddressInfoByAddress(info.publicKey, info.chain, info.address)
}
