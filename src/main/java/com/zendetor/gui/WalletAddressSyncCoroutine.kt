/*
 * Works only in AA mode. It looks up the smart account for the EOA address, and only when that
 * lookup returns null does it collect every stored wallet address that is a hex string and pass
 * them all to getAllProvidersSmartAccounts. Exceptions are printed and swallowed.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.isHexStr

class WalletAddressSyncCoroutine {

    suspend fun sync() {
        if (!ParticleNetwork.isAAModeEnable()) return
        try {
            val res = ParticleNetwork.getAAService().getSmartAccountSync(ParticleWallet.getEOAPublicAddress())
            if (res != null) {
                return
            }
            val address = arrayListOf<String>()
            val dbList = DBService.getWalletInfoDao().getAllWallets()
            // Non-hex wallet addresses are left out of the request.
            val hexWallets = dbList.filter { WalletAddressUtils.getWalletAddress(it).isHexStr() }
            hexWallets.map{address.add(WalletAddressUtils.getWalletAddress(it))}
            ParticleNetwork.getAAService().getAllProvidersSmartAccounts(address)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
