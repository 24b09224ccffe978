package com.zendetor.gui

import android.content.Intent
import android.view.View
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity

/** The sending token on the bridge screen: picked among the wallet's tokens on the sending chain. */
class BridgeTokenChoiceLauncher(private val activity: PNBridgeActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val chainId = activity.fromData.chainInfo?.id ?: return
        val intent = Intent(activity, PNBridgeTokenChoiceActivity::class.java)
            .putExtra("chainId", chainId)
            .putExtra("showAllToken", false)
        activity.tokenSearchLauncher.launch(intent)
    }
}
