package com.zendetor.gui.ui.token_detail

import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

/** The loading overlay of a record tab, shown over its activity while the first page loads. */
internal fun BaseBindingFragment2<*>.showLoading() {
    LoadingDialog.show(requireActivity())
}

internal fun BaseBindingFragment2<*>.hideLoading() {
    LoadingDialog.hide()
}

/** A paging error of a record tab. */
internal fun BaseBindingFragment2<*>.showToast(message: String) {
    ToastyUtil.showError(message)
}
