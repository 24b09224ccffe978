package com.zendetor.gui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Empty state of a list: a title and a message, centred. Screens show or hide [container] and set
 * the two texts.
 */
class EmptyRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val container = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        visibility = GONE
    }
    private val title = TextView(context).apply { gravity = Gravity.CENTER }
    private val message = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        container.addView(title)
        container.addView(message)
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setMessage(text: String) {
        message.text = text
    }
}
