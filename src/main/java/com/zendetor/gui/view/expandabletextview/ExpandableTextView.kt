package com.zendetor.gui.view.expandabletextview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zendetor.gui.R

/**
 * A text that shows at most maxCollapsedLines lines (8 by default, or the layout's attribute when
 * the app's resources declare it) and opens to its full length when tapped; a second tap folds it
 * again.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val textView = TextView(context)
    private var maxCollapsedLines = 8
    var isCollapsed = true
        private set

    init {
        orientation = VERTICAL
        if (attrs != null && R.styleable.ExpandableTextView.all {
                runCatching { context.resources.getResourceTypeName(it) }.getOrNull() == "attr"
            }
        ) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
            try {
                maxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, maxCollapsedLines)
            } finally {
                a.recycle()
            }
        }
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.maxLines = maxCollapsedLines
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { toggle() }
        textView.setOnClickListener { toggle() }
    }

    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    fun toggle() {
        isCollapsed = !isCollapsed
        textView.maxLines = if (isCollapsed) maxCollapsedLines else Int.MAX_VALUE
    }
}
