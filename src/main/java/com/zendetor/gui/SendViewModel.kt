/*
 * Holds send-screen state: the selected token result, the send parameters and an address LiveData.
 * validateAddress runs ValidateAddressCoroutine in the view model scope with this instance.
 */
package com.zendetor.gui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.PrefUtils
import com.zendetor.gui.ui.send.WalletSendParams
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.launch

class SendViewModel : BaseSheetFragment() {

    val resultLiveData = MutableLiveData<com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates?>()

    var sendParams: WalletSendParams? = null
    val addressLiveData = MutableLiveData<String?>()

    fun validateAddress(address: String) {
        viewModelScope.launch {
            ValidateAddressCoroutine(address, this@SendViewModel).run()
        }
    }

    /**
     * Saves only this address with the current time as one JSON entry under the key "recent_" plus
     * the chain type.
     */
    fun saveRecentAddress(address: String) {
        val recentAddressList = RecentAddress(address, System.currentTimeMillis(), "")
        val s = GsonUtils.toJson(recentAddressList)
        PrefUtils.setSettingString("recent_" + ParticleNetwork.getChainInfo().chainType, s)
    }
}
