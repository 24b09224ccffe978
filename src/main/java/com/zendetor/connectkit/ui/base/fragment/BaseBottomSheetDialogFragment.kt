/*
 * Turns a data-binding layout into a bottom-sheet fragment. onCreateView inflates the layout and
 * scopes the binding to the view's lifecycle. onViewCreated then runs initView before
 * setListeners, so subclasses set up views before wiring them. A show listener installed in
 * onCreateDialog reconfigures the sheet once the dialog appears.
 */
package com.zendetor.connectkit.ui.base.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of the connect kit showing the data-binding layout [layoutId], opened fully
 * expanded over a transparent sheet background.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    open fun initView() {}

    open fun setListeners() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme lets a subclass's getTheme override style the dialog.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { onDialogShown(this, it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Bindings in the layout observe LiveData only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListeners()
    }

    companion object {
        /** Expands the shown sheet of [fragment] and clears its background. */
        @JvmStatic
        fun onDialogShown(fragment: BaseBottomSheetDialogFragment<*>, dialog: DialogInterface) {
            // Returns without change if the dialog is not a BottomSheetDialog or has no sheet
            // container.
            val sheet = (dialog as? BottomSheetDialog)
                ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            sheet.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from(sheet)
            // Dragging down hides the sheet instead of stopping at a peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
