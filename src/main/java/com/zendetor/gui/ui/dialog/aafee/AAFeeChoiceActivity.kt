/*
 * Hosts a full-screen dialog screen that reads a FeeQuotesResult and a chain id from the Intent
 * that launched it. It shows them in a FeeQuoteFragment, passing both on under the same keys.
 */
package com.zendetor.gui.ui.dialog.aafee

import android.os.Bundle

import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.gui.FeeQuoteFragment
import com.zendetor.gui.R
import com.zendetor.gui.SimpleLayoutBinding
import com.zendetor.gui.base.activity.BaseFullScreenActivity

class AAFeeChoiceActivity : BaseFullScreenActivity<SimpleLayoutBinding>(R.layout.pn_activity_common_dialog) {

    override fun initView() {
        super.initView()
        // Tapping the background layout closes the screen.
        binding.layout.setOnClickListener { finish() }

        // A missing chainId extra becomes 0.
        val chainId = intent.getLongExtra("chainId",0)
        val result = intent.getParcelableExtra<FeeQuotesResult>("FeeQuotesResult")
        // Without a result no fragment is shown, leaving only the background.
        if (result != null) {
            val fragmentManager = supportFragmentManager
            fragmentManager.let {
                val dialog = FeeQuoteFragment()
                val bundle = Bundle()
                bundle.putParcelable("FeeQuotesResult", result)
                bundle.putLong("chainId", chainId)
                dialog.arguments = bundle
                dialog.show(fragmentManager, "javaClass")
            }
        }


    }

}
