/*
 * Shows a two-button alert dialog built from fields the caller sets before showing it. Only the
 * confirm button runs the callback.
 */
package com.zendetor.gui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Asks [message] (under [title]); confirming runs [listener]. */
class ConfirmDialog : DialogFragment() {
    @JvmField
    var title: String = ""

    @JvmField
    var message: String = ""

    @JvmField
    var listener: ActionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment object is kept across configuration changes, so title, message and
        // listener, which are plain fields and not arguments, survive a rotation.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.pn_confirm) { _, _ -> listener?.onAction() }
            .setNegativeButton(R.string.pn_cancel, null)
            .create()
}
