/*
 * Shows displayName as the title in initView. In setListeners, the close icon and the right card
 * only dismiss. The left card disconnects the session, starts the list reload, then dismisses.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Asks whether to disconnect the site of [sessionInfo] (shown as [displayName]). Agreeing ends the
 * WalletConnect session and reloads the connected-sites list.
 */
class SessionDetailDialog : BaseBindingFragment<ConnectSiteBinding2>(R.layout.pn_dialog_disconnect) {

    @JvmField
    var displayName: String = ""

    /**
     * With no session info, the left card only dismisses.
     */
    @JvmField
    var sessionInfo: ConnectedSessionInfo? = null

    override fun initView() {
        super.initView()
        binding.title.text = displayName
    }

    override fun setListeners() {
        binding.icon.setOnClickListener { dismissAllowingStateLoss() }
        binding.rightCard.setOnClickListener { dismissAllowingStateLoss() }
        binding.leftCard.setOnClickListener {
            val info = sessionInfo
            if (info != null) {
                SignClient.disconnect(
                    Sign.Params.Disconnect(info.session.topic),
                    onError = SignErrorIgnoreHandler.INSTANCE as (Sign.Model.Error) -> Unit
                )
                @Suppress("UNCHECKED_CAST")
                info.activity.lifecycleScope.launch(
                    block = ConnectedSitesLoadCoroutine(info.activity, null) as suspend CoroutineScope.() -> Unit
                )
            }
            // Runs whether or not a session was set.
            dismissAllowingStateLoss()
        }
    }
}
