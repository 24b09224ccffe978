package com.zendetor.gui

import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.data.event.AADeployFailedEvent
import com.zendetor.gui.data.event.AADeploySuccessEvent
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

class AADeployCallback(val host: AADeployFragment) : TransactionCallback {
    override fun onError(error: ConnectError) {
        EventBus.getDefault().post(
            AADeployFailedEvent(
                ConnectError.Custom(
                    error.code,
                    error.message
                )
            )
        )

        // Only codes 10005 and 8005 (the session has expired) log the wallet out in the host's
        // scope. Every other error just posts the failure event.
        if (error.code == 10005 || error.code == 8005) {
            host.lifecycleScope
                .launch {
                    walletLogout()
                }
        }
    }

    override fun onTransaction(result: String?) {
        // A null result throws here before any success event is posted.
        EventBus.getDefault().post(AADeploySuccessEvent(result!!))
    }
}
