package com.zendetor.gui.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.R

/**
 * The wallet screens' loading dialog; at most one is shown at a time.
 */
object LoadingDialog {
    private var loadingDialog: AlertDialog? = null

    /** Whether the loading dialog is showing now. */
    val isShow: Boolean
        get() = loadingDialog?.isShowing ?: false

    fun hide() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadingDialog = null
    }

    fun dismiss() {
        hide()
    }

    /**
     * Shows the dialog over [context]. Without [cancelableCallBack] it can't be cancelled; with
     * one, back cancels it and calls it.
     */
    fun show(context: Context, cancelableCallBack: (() -> Unit)? = null) {
        try {
            hide()
            try {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    (context as Activity).currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } catch (e: Exception) {
            }
            val dialog = AlertDialog.Builder(context, R.style.DialogTheme).create()
            val view = View.inflate(context, R.layout.pn_dialog_loading, null)
            view.findViewById<LottieAnimationView>(R.id.lottieLoading)!!.setAnimation(
                if (ParticleNetwork.isDarkMode()) com.zendetor.base.R.raw.loading_dark
                else com.zendetor.base.R.raw.loading_light
            )
            dialog.setCanceledOnTouchOutside(false)
            dialog.setView(view)
            if (cancelableCallBack == null) {
                dialog.setCancelable(false)
            } else {
                dialog.setCancelable(true)
                dialog.setOnCancelListener {
                    if (loadingDialog === dialog) loadingDialog = null
                    cancelableCallBack.invoke()
                }
            }
            loadingDialog = dialog
            dialog.show()
            dialog.window?.setWindowAnimations(R.style.loading_dialog)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
