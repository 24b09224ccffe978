/*
 * Shows a bottom-sheet fragment of options for one token, whose address arrives in the arguments
 * under "tokenAddress". When its dialog is shown, the sheet is made cancelable and fully expanded,
 * with a peek height equal to its current height and a transparent background. The content and
 * footer areas get debounced click listeners that receive this fragment.
 */
package com.zendetor.gui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendetor.base.ext.setSafeOnClickListener

class TokenOptionsFragment : BaseBindingFragment<LinearLayoutPairBinding>
    (R.layout.pn_dialog_fragment_token_opt){

    companion object{
        const val FLAG_NONE: Int = 0

        @JvmStatic
        fun setupBottomSheet(di: DialogInterface) {
            // The cast throws if the dialog is not a BottomSheetDialog. The !! below throws if the
            // standard bottom-sheet container is absent.
            val dialog = di as BottomSheetDialog
            val view = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            val parent = view!!.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(view)
            // This runs from the show listener, after the view has a measured height, so the peek
            // height covers the whole sheet.
            behavior.setPeekHeight(view.height)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Requesting layout on the coordinator's parent applies the new peek height and state.
            parent.parent.requestLayout()
            view.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    @JvmField var tokenOptionListener: ActionListener? = null

    @JvmField var tokenAddress: String? = null

    override fun createDialog(dialog: BottomSheetDialog): Dialog {
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    override fun initView() {
        super.initView()
        // The address stays null when no arguments or no such key were supplied.
        tokenAddress = arguments?.getString("tokenAddress")
    }

    override fun setListeners() {
        binding.contentLayout.setSafeOnClickListener(HiddenTokenClickListener(this))
        binding.footerLayout.setSafeOnClickListener(ExplorerLinkClick(this))
    }
}
