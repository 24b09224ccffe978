package com.zendetor.gui.ui.swap

import android.widget.RelativeLayout
import com.zendetor.gui.ChainChangeFragment
import com.zendetor.gui.R
import com.zendetor.gui.SimpleLayoutBinding
import com.zendetor.gui.base.activity.BaseFullScreenActivity

/**
 * The swap screen's network picker: the wallet's networks in a sheet; the picked one goes back to
 * the swap screen (result 400 with its name and id, as ChainChangeFragment hands it on).
 */
class ChainSelectActivity : BaseFullScreenActivity<SimpleLayoutBinding>(R.layout.pn_activity_common_dialog) {

    override fun initView() {
        super.initView()
        findViewById<RelativeLayout>(R.id.rlMain)!!.setOnClickListener { finish() }
        ChainChangeFragment().show(supportFragmentManager, "javaClass")
    }
}
