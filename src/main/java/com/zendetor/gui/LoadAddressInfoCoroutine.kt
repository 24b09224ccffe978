/*
 * Loads the stored address-book entry for an address under the current wallet and chain type, then
 * fills the address and name fields and puts the cursor at the name's end.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity

suspend fun NewOrEditAddressActivity.loadAddressInfo(address: String?) {
    val info = DBService.addressInfoDao.getAddressInfoByAddress(
        ParticleWallet.getWalletAddressWithTron(),
        ParticleNetwork.getChainInfo().chainType,
        address!!
    )
    this.addressInfo = info
    binding.etAddress.setText(address)
    // With no stored entry, info is null, so addressInfo becomes null and the name field is
    // emptied.
    binding.etName.setText(info?.name)
    binding.etName.setSelection(binding.etName.length())
}
