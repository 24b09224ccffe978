package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.service.DBService
import com.zendetor.gui.data.event.TokenRefreshEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * "Hide token" on the token options sheet: the token's rows go to the hidden state (the hidden
 * token list shows them), the token lists refresh, the sheet closes and its listener is told.
 */
class HiddenTokenClickListener(private val fragment: TokenOptionsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val address = fragment.tokenAddress ?: return
        val activity = fragment.requireActivity()
        activity.lifecycleScope.launch {
            DBService.tokenInfoDao.hidden(address)
            EventBus.getDefault().post(TokenRefreshEvent())
            fragment.dismissAllowingStateLoss()
            fragment.tokenOptionListener?.onAction()
        }
    }
}
