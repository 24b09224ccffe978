/*
 * Shows a slippage picker with four fixed choices and preselects the value passed in its
 * arguments, or a chain-dependent default. When the user continues, it hands the chosen percentage
 * string to onSlippageSelected and then dismisses.
 */
package com.zendetor.gui

import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener

class SwapSlippageChoiceDialog : BaseBindingFragment<SwapChoiceDialogBinding>(R.layout.pn_fragment_swap_choice_dialog) {
    private
    val viewModel: SwapViewModel by activityViewModels()

    var onSlippageSelected: ((String) -> Unit)? = null

    companion object {

        const val DEFAULT_OPTION_INDEX = 0
    }

    override fun initView() {
        super.initView()

        // An absent or empty argument falls back to 1 on EVM chains and 0.5 otherwise. Any value
        // not listed below leaves every button unchecked.
        var slippage = arguments?.getString("KEY") ?: ""
        if (TextUtils.isEmpty(slippage)) {
            slippage = if (ParticleNetwork.isEvmChain()) "1" else "0.5"
        }
        when (slippage) {
            "1" -> binding.rb1.isChecked = true
            "3" -> binding.rb2.isChecked = true
            "1.5" -> binding.rb3.isChecked = true
            "0.5" -> binding.rb0.isChecked = true
        }
    }

    override fun setListeners() {
        binding.apply {
            close.setSafeOnClickListener {
                dismiss()
            }
            btContinue.setSafeOnClickListener {
                // Buttons map to values out of index order (rb2 is 3, rb3 is 1.5). The else branch
                // also returns 3 when nothing is checked.
                val slippage = when {
                    rb0.isChecked -> "0.5"
                    rb1.isChecked -> "1"
                    rb3.isChecked -> "1.5"
                    else -> "3"
                }
                onSlippageSelected?.invoke(slippage)
                dismiss()
            }
        }
    }
}
