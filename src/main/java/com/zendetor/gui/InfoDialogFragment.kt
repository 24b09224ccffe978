package com.zendetor.gui

import com.zendetor.base.ext.setSafeOnClickListener

/**
 * Sheet with a title and a text (arguments "KEY_TITLE" and "KEY_CONTENT", set by
 * DialogHelper.showDialog); the close icon and the close button dismiss it.
 */
class InfoDialogFragment :
    BaseBindingFragment<AbstractTitleContentCloseBinding>(R.layout.pn_fragment_swap_tips_dialog) {

    override fun initView() {
        binding.tvTitle.text = arguments?.getString("KEY_TITLE")
        binding.tvContent.text = arguments?.getString("KEY_CONTENT")
    }

    override fun setListeners() {
        binding.close.setSafeOnClickListener(DismissDialogClickListener(this))
        binding.btClose.setSafeOnClickListener(DismissDialogClickListener(this))
    }
}
