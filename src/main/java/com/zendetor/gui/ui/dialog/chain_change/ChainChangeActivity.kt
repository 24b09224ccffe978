/*
 * Full-screen host that reads a chain change type and a flag from its launching intent and hands
 * both to a ChainChangeFragment shown as a dialog. A tap on the root layout closes the activity.
 */
package com.zendetor.gui.ui.dialog.chain_change

import android.os.Bundle
import android.widget.RelativeLayout
import com.zendetor.gui.ChainChangeFragment
import com.zendetor.gui.ChainChangeType
import com.zendetor.gui.R
import com.zendetor.gui.SimpleLayoutBinding
import com.zendetor.gui.base.activity.BaseFullScreenActivity

class ChainChangeActivity : BaseFullScreenActivity<SimpleLayoutBinding>(R.layout.pn_activity_common_dialog) {

    override fun initView() {
        super.initView()

        findViewById<RelativeLayout>(R.id.rlMain)!!.setOnClickListener { finish() }

        // The extra must be present: a null value fails this cast and throws.
        val type = intent.getSerializableExtra("ChainChangeType") as ChainChangeType
        val isAAMode = intent.getBooleanExtra("isAAMode", false)

        val non = ChainChangeFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ChainChangeType", type)
                putBoolean("isAAMode", isAAMode)
            }
        }

        non.show(supportFragmentManager, "javaClass")
    }

    companion object {
        /** Read by the chain header's click handler before it opens this screen. */
        const val DEFAULT_VALUE = 0
    }
}
