/*
 * Hosts a connection-approval sheet over a full-screen dialog layout. FeatureFlags.sEnabled is
 * raised in initView and lowered in onDestroy, so it is set only while this activity lives. A tap
 * on the root layout finishes the activity.
 */
package com.zendetor.gui.ui.wallet_connect

import android.os.Bundle
import android.view.View
import com.zendetor.gui.ConnectApproveFragment2
import com.zendetor.gui.FeatureFlags
import com.zendetor.gui.R
import com.zendetor.gui.SimpleLayoutBinding
import com.zendetor.gui.base.activity.BaseFullScreenActivity
import com.zendetor.gui.ui.wallet.viewmodel.isSchemeComeIn
import com.zendetor.gui.ui.wallet.viewmodel.resetSchemeComeIn

class WalletConnectDialogActivity : BaseFullScreenActivity<SimpleLayoutBinding>(R.layout.pn_activity_common_dialog) {
    private fun onCloseClick(view: View) {
        finish()
    }

    override fun initView() {
        super.initView()
        FeatureFlags.sEnabled = true
        binding.layout.setOnClickListener(::onCloseClick)

        // Without a DATA_KEY string no sheet is shown and only the tap-to-close layout remains;
        // otherwise the string is passed on in the fragment's arguments under the same key.
        intent.getStringExtra("DATA_KEY")?.let {
            val fragment = ConnectApproveFragment2()
            fragment.arguments = Bundle().also { fb ->
                fb.putString("DATA_KEY", it)
            }

            fragment.show(supportFragmentManager, "javaClass")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FeatureFlags.sEnabled = false
        if(isSchemeComeIn()) {
            resetSchemeComeIn()
            moveTaskToBack(true)
        }
    }
}
