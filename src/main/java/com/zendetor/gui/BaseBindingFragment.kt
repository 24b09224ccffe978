package com.zendetor.gui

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
 * Bottom sheet of the wallet showing the data-binding layout [layoutId]. The sheet opens expanded
 * on a transparent background; sliding it down to hidden dismisses it and calls
 * [dialogSlideStateHidden]. Subclasses fill it in initView, setListeners and setObserver (run in
 * that order once the view exists) and may shape the dialog in [createDialog].
 */
abstract class BaseBindingFragment<T : ViewDataBinding>(@LayoutRes val layoutId: Int) :
    BottomSheetDialogFragment() {

    private var _binding: T? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: T
        get() = _binding!!

    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { onDialogShown(this, it) }
        return createDialog(dialog)
    }

    /** Lets a subclass change the dialog before it is used; the default keeps it as it is. */
    open fun createDialog(dialog: BottomSheetDialog): Dialog = dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListeners()
        setObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun initView() {}

    open fun setListeners() {}

    open fun setObserver() {}

    /** Called after the user slid the sheet away and it was dismissed. */
    open fun dialogSlideStateHidden() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        /** Expands the shown sheet of [fragment], clears its background and watches for hiding. */
        @JvmStatic
        fun onDialogShown(fragment: BaseBindingFragment<*>, dialog: DialogInterface) {
            val sheet = (dialog as? BottomSheetDialog)
                ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            sheet.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(BottomSheetStateCallback(fragment))
        }
    }
}
