package com.zendetor.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of the account module showing the data-binding layout [layoutId]. Subclasses
 * fill the views in [initView] and wire them in [setListeners], both once the view exists.
 */
abstract class BaseFragment3<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    BottomSheetDialogFragment() {

    lateinit var binding: B

    /** The sheet's container view, once the dialog is shown. */
    var bottomSheet2: View? = null

    abstract fun initView()

    open fun setListeners() {}

    /** Lets a subclass adjust the sheet's dialog before it is used. */
    open fun createDialog(dialog: BottomSheetDialog): Dialog = dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            bottomSheet2 = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        }
        return createDialog(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListeners()
    }
}
