/*
 * Builds a four-row pad of TextView keys in code, each row a horizontal LinearLayout. A click
 * passes the key's text to the one listener set by setOnKeyListener, with null for the delete key.
 * Until a listener is set, clicks do nothing.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zendetor.core.dp

/**
 * A digit pad: 1-9, then 0 and delete. Each key is handed to the listener, the delete key as
 * null.
 */
class VirtualKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var listener: ((String?) -> Unit)? = null

    init {
        orientation = VERTICAL
        // The empty first cell of the last row keeps 0 in the middle column under 8. It gets no
        // click listener, as the check below shows.
        val rows = listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("", "0", DELETE))
        for (row in rows) {
            val line = LinearLayout(context)
            line.orientation = HORIZONTAL
            for (key in row) {
                val keyView = TextView(context)
                keyView.text = key
                keyView.gravity = Gravity.CENTER
                keyView.textSize = 22f
                keyView.tag = key
                if (key.isNotEmpty()) {
                    // The listener is read at click time, so one set after construction still
                    // takes effect. Mapping delete to null lets callers tell it from any digit.
                    keyView.setOnClickListener { listener?.invoke(if (key == DELETE) null else key) }
                }
                // Width 0 with weight 1 splits each row's width evenly among its three keys.
                line.addView(keyView, LayoutParams(0, 52.dp, 1f))
            }
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setOnKeyListener(listener: (String?) -> Unit) {
        this.listener = listener
    }

    private companion object {
        const val DELETE = "\u232B"
    }
}
