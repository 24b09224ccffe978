package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zendetor.core.dp

/**
 * The six cells of the payment password: a dot per digit typed. The digits come from the
 * keyboard ([append], [delete]); the sixth one hands the password to the callback.
 */
class PasswordInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun interface PasswordInputLayoutCallback {
        fun onCodeEnter(pwd: String)
    }

    /** The digits typed so far, oldest first. */
    val inputCodes: MutableList<String> = ArrayList()

    private var callback: PasswordInputLayoutCallback? = null
    private val cells = ArrayList<TextView>(LENGTH)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        repeat(LENGTH) {
            val cell = TextView(context)
            cell.gravity = Gravity.CENTER
            cell.textSize = 20f
            val size = 40.dp
            addView(cell, LayoutParams(size, size).apply { setMargins(4.dp, 0, 4.dp, 0) })
            cells.add(cell)
        }
        refreshInput()
    }

    fun setCallback(callback: PasswordInputLayoutCallback?) {
        this.callback = callback
    }

    fun append(digit: String) {
        if (inputCodes.size >= LENGTH) return
        inputCodes.add(digit)
        refreshInput()
        if (inputCodes.size == LENGTH) {
            callback?.onCodeEnter(inputCodes.joinToString(""))
        }
    }

    fun delete() {
        if (inputCodes.isNotEmpty()) {
            inputCodes.removeAt(inputCodes.size - 1)
            refreshInput()
        }
    }

    /** Shows a dot in each cell that has a digit. */
    fun refreshInput() {
        cells.forEachIndexed { i, cell -> cell.text = if (i < inputCodes.size) "\u25CF" else "" }
    }

    private companion object {
        const val LENGTH = 6
    }
}
