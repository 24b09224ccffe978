package com.zendetor.gui

import android.content.Intent
import android.view.View
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.ui.bridge.history.PNBridgeHistoryActivity

/** History on the bridge screen: the list of the wallet's bridge transfers. */
class HistoryClickListener(private val activity: PNBridgeActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, PNBridgeHistoryActivity::class.java))
    }
}
