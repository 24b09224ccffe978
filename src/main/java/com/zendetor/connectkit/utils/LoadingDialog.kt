/*
 * Shows one app-wide loading dialog with a Lottie animation and hides it again. The dialog lives
 * in a single shared field, so each show replaces the previous dialog and hide dismisses whichever
 * one is current.
 */
package com.zendetor.connectkit.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.airbnb.lottie.LottieAnimationView
import com.zendetor.connectkit.R
import androidx.appcompat.app.AlertDialog

internal object LoadingDialog {
    private var loadingDialog: AlertDialog? = null
    fun hide() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * This reports isShowing rather than whether a dialog exists.
     */
    fun isShow(): Boolean {
        return loadingDialog?.isShowing ?: false
    }

    fun show(context: Context, cancelableCallBack: ( () -> Unit)? = null) {
        try {
            loadingDialog?.dismiss()
            try {
                // Closes the soft keyboard first; a non-Activity context or no focused view throws
                // here, and that is skipped silently.
                val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    (context as Activity).currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } catch (e: java.lang.Exception) {
            }
            loadingDialog = AlertDialog.Builder(context, R.style.CKDialogTheme).create()
            val inflate = View.inflate(context, R.layout.connect_kit_dialog_loading, null)
            inflate.findViewById<LottieAnimationView>(R.id.lottieLoading)!!
                .setAnimation(com.zendetor.base.R.raw.loading_light)

            loadingDialog!!.apply {
                setCanceledOnTouchOutside(false)
                setView(inflate)
                // Without a callback, back-press cannot cancel; with one, cancelling runs it.
                // Touching outside never cancels.
                if (cancelableCallBack == null) {
                    setCancelable(false)
                } else {
                    setCancelable(true)
                    setOnCancelListener {
                        cancelableCallBack.invoke()
                    }
                }
                show()

                window!!.setWindowAnimations(R.style.CKLoadingDialog)
            }
        } catch (e: Exception) {
            // Any exception while building or showing the dialog, such as a null window, is only
            // printed.
            e.printStackTrace()
        }
    }
}
