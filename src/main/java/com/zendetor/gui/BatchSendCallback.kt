/*
 * Handles the outcome of a batch send signing request for the confirm screen. On success it shows
 * a toast and saves the entered receiver as the recent address for the current chain type. A name
 * found in the activity's address map is saved as its mapped address instead. It then posts a
 * BatchSendSuccessEvent, hides the loading dialog and runs the success coroutine in the activity's
 * lifecycle scope. On failure it hides the dialog, shows an error toast and, for two specific
 * error codes, launches the wallet logout job.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.utils.PrefUtils
import com.zendetor.gui.data.event.BatchSendSuccessEvent
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import com.blankj.utilcode.util.GsonUtils
import com.zendetor.core.Logger
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BatchSendCallback(val activity: BatchSendConfirmActivity) : WebServiceCallback<SignOutput> {

    override fun success(output: SignOutput) {
        Logger.info("sign success")
        ToastyUtil.showSuccess(activity.getString(R.string.pn_success))
        var receiver = activity.binding.inputText.text.toString().trim()
        // A resolved name is stored as its mapped address
        if (DomainUtils.isDomain(receiver) && activity.addressMap.containsKey(receiver)) {
            receiver = activity.addressMap[receiver]!!
        }
        // The stored JSON holds this single entry with an empty third field, not a list of earlier
        // receivers.
        val recentAddressList = RecentAddress(receiver, System.currentTimeMillis(), "")
        val s = GsonUtils.toJson(recentAddressList)
        PrefUtils.setSettingString("recent_" + ParticleNetwork.getChainInfo().chainType, s)
        EventBus.getDefault().post(BatchSendSuccessEvent())
        LoadingDialog.hide()
        activity.lifecycleScope.launch {
            SuccessCoroutine(activity)
        }
    }

    override fun failure(errMsg: ErrorInfo) {
        LoadingDialog.hide()
        ToastyUtil.showError(activity.getString(R.string.pn_failed))
        // Only codes 10005 and 8005 start the logout job; any other failure just shows the toast.
        if (errMsg.code == 10005 || errMsg.code == 8005) {
            activity.lifecycleScope.launch {
                logoutWalletJob()
            }
        }
    }
}
