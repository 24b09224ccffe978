package com.zendetor.gui.ui.wallet.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import com.zendetor.api.service.DBService
import com.zendetor.gui.BaseSheetFragment
import com.zendetor.gui.SingleEventLiveData
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch

@Keep
class WalletMainViewModel: BaseSheetFragment() {
    var loadingStatus = SingleEventLiveData<Boolean>()
    var display = 0

    var isWalletConnectInit: Boolean = false
    var isSetPwd: LiveData<Boolean> = DBService.getKvDao().liveDataHasSetPaymentPassword()

    var noWalletReturnToLogin: Boolean? = false

    /**
     * The callback runs in a coroutine on this view model's scope, so it is skipped if
     * that scope is already cancelled.
     */
    fun updateSecurityStatus(callback: () -> Unit) {
        viewModelScope.launch {
            callback()
        }
    }

}
