/*
 * Sets up a dialog fragment when its dialog appears, choosing the setup by the integer kind. Kinds
 * 0, 2 and any other value pass the dialog to a static onDialogShown on the target's class. Kinds
 * 1, 3 and 4 find the Material design_bottom_sheet frame, size its BottomSheetBehavior from the
 * screen height, make it transparent and attach a BottomSheetDismissCallback. The runtime type of
 * target must match the kind, or the cast throws ClassCastException.
 */
package com.zendetor.core

import android.content.DialogInterface
import android.graphics.Color
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendetor.connectkit.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.GasFeeCalculator

// Each kind sets up the bottom sheet of a different dialog fragment once its dialog is shown
class DialogShowListener(val kind: Int, val target: Any) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                BaseBottomSheetDialogFragment.onDialogShown(target as BaseBottomSheetDialogFragment, dialog)
            }

            1 -> {
                target as FullHeightSheetFragment
                val baseDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    baseDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // Only kind 1 stores the found sheet in target.bottomSheet. If the dialog has no
                // such frame, null is stored first and the following !! then throws.
                target.bottomSheet = bottomSheet
                val parent = bottomSheet!!.parent as CoordinatorLayout
                val behavior = BottomSheetBehavior.from(target.bottomSheet!!)
                // A peek height of the full screen, together with STATE_EXPANDED, opens the sheet
                // at full height rather than at a partial peek.
                behavior.setPeekHeight(CharSequenceUtils.screenHeight())
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                // Asks the CoordinatorLayout's parent to lay out again so the new peek height is
                // measured.
                parent.parent.requestLayout()
                target.bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                val listener = BottomSheetDismissCallback(0, target)
                behavior.setBottomSheetCallback(listener)
            }

            2 -> {
                BaseBindingFragment.onDialogShown(target as BaseBindingFragment, dialog)
            }

            3 -> {
                target as ExpandedSheetFragment
                val baseDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    baseDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val parent = bottomSheet.parent as CoordinatorLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                Logger.debug("dialogHeight2:" + bottomSheet.height)
                behavior.setPeekHeight(CharSequenceUtils.screenHeight())
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                parent.parent.requestLayout()
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                val bottomSheetCallback = BottomSheetDismissCallback(3, target)
                behavior.setBottomSheetCallback(bottomSheetCallback)
            }
            4->{
                target as HalfHeightSheetFragment
                val baseDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    baseDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val parent = bottomSheet.parent as CoordinatorLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Kind 4 caps the sheet at half the screen and leaves its state unchanged. For
                // example, a screen height of 2001 px gives 1000 for both peek and max height
                // through integer division.
                behavior.setPeekHeight(CharSequenceUtils.screenHeight()/2)
                behavior.setMaxHeight(CharSequenceUtils.screenHeight()/2)
                parent.parent.requestLayout()
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                val bottomSheetCallback = BottomSheetDismissCallback(4, target)
                // Kinds 1 and 3 replace any earlier callback through setBottomSheetCallback, but
                // kind 4 adds its callback alongside the existing ones.
                behavior.addBottomSheetCallback(bottomSheetCallback)
            }
            else -> {
                GasFeeCalculator.onDialogShown(target as GasFeeCalculator, dialog)
            }
        }
    }

}
