/*
 * Lists each submitted transaction hash as a tappable row and finishes the host activity when the
 * dialog closes.
 */
package com.zendetor.gui

import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.FormatUtilsKt.abbreviateMiddle

class TransactionSubmittedDialog : BaseBindingFragment<ActionButtonLayoutBinding>(R.layout.pn_fragment_transaction_submitted_dialog) {

    override fun initView() {
        super.initView()
        // The "KEY" argument must hold a string list, or the `!!` throws, and each entry gets one
        // row.
        for (tx in arguments?.getStringArrayList("KEY")!!) {
            binding.rootLayout.addView(
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.pn_item_transaction_submitted,
                    null
                ).apply {
                    // The row shows the hash shortened in the middle, and a tap hands the full
                    // hash to ExplorerClickListener.
                    findViewById<TextView>(R.id.tvTx)!!.text = "TX ${abbreviateMiddle(tx)}"
                    setSafeOnClickListener {
                        ExplorerClickListener(tx, this@TransactionSubmittedDialog).invoke(it)
                    }
                })
        }
    }

    /**
     * Any dismissal, whether by the icon, the action button or otherwise, also ends the screen
     * behind the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requireActivity().finish()
    }

    override fun setListeners() {
        binding.iconImage.setSafeOnClickListener { dismissAllowingStateLoss() }
        binding.actionButton.setSafeOnClickListener { dismissAllowingStateLoss() }
    }
}
