/*
 * Shows a two-row chain picker for the private-key import screen and returns the choice as a
 * RESULT_OK intent. The incoming KEY_CHAIN_INDEX marks the current choice, where 0 means EVM and
 * any other value means Solana. Each row is shown only when the matching adapter implementation is
 * present.
 */
package com.zendetor.gui.ui.setting.manage_wallet.private_login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.utils.PnModuleUtils
import com.zendetor.gui.PrivateKeyChainSelectListener
import com.zendetor.gui.PrivateKeyLoginSelectChainBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity

class PrivateKeyLoginSelectChainActivity :
    BaseActivity<PrivateKeyLoginSelectChainBinding>(R.layout.pn_activity_private_key_login_select_chain) {

    override fun initView() {
        super.initView()
        // A missing extra falls back to DEFAULT_INDEX, so EVM is marked.
        val selectChainIndex = intent.getIntExtra("KEY_CHAIN_INDEX", DEFAULT_INDEX)
        if (selectChainIndex == 0) {
            binding.ivEvmSelected.visibility = View.VISIBLE
            binding.ivSolSelected.visibility = View.INVISIBLE
        } else {
            binding.ivEvmSelected.visibility = View.INVISIBLE
            binding.ivSolSelected.visibility = View.VISIBLE
        }

        // Hiding a row removes it from the layout. If both checks fail, only the back button
        // remains.
        if (PnModuleUtils.isEvmAdapterImplementation()) {
            binding.rlChainEvm.visibility = View.VISIBLE
        } else {
            binding.rlChainEvm.visibility = View.GONE
        }

        if (PnModuleUtils.isSolanaAdapterImplementation()) {
            binding.rlChainSol.visibility = View.VISIBLE
        } else {
            binding.rlChainSol.visibility = View.GONE
        }
    }

    override fun setListeners() {
        super.setListeners()
        // Finishing without setResult leaves RESULT_CANCELED, so the caller keeps its current
        // chain.
        binding.btBack.setOnClickListener {
            finish()
        }
        binding.rlChainEvm.setSafeOnClickListener {
            val intent = Intent()
            // True under the key the import screen reads marks EVM. Finishing right after delivers
            // the result.
            intent.putExtra("PRIVATE_KEY_LOGIN_CHAIN_ISEVM", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The Solana row is handled by a separate listener that receives this activity.
        binding.rlChainSol.setSafeOnClickListener(PrivateKeyChainSelectListener(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
