/*
 * Shows the receive dialog over a full-screen layout. It reads ReceiveData from the intent under
 * the TokenReceive key, which may be null, and passes it on to ReceiveDialogHelper.
 */
package com.zendetor.gui.ui.receive

import com.zendetor.gui.R
import com.zendetor.gui.ReceiveDialogHelper
import com.zendetor.gui.SimpleLayoutBinding
import com.zendetor.gui.base.activity.BaseFullScreenActivity
import com.zendetor.gui.router.RouterPath

class WalletReceiverActivity : BaseFullScreenActivity<SimpleLayoutBinding>(R.layout.pn_activity_common_dialog) {
    override fun initView() {
        super.initView()
        val tokenReceive = intent.getParcelableExtra<ReceiveData>(RouterPath.TokenReceive.toString())
        // Tapping the backdrop closes the activity.
        binding.layout.setOnClickListener { finish() }
        ReceiveDialogHelper.showReceiveDialog(supportFragmentManager, tokenReceive, null)
    }
}
