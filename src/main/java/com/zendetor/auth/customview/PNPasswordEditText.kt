/*
 * Draws a six-cell code input over an EditText whose own text, cursor and background are hidden,
 * so only what onDraw paints is seen. The TextWatcher set up in init runs after each edit. It
 * passes the text and a completeness flag to the lambda listener and, on a full entry, calls
 * onCorrect or onInputFinish. Then it redraws. The setters only store values and then invalidate
 * or request layout; onDraw reads them when it paints.
 */
package com.zendetor.auth.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zendetor.core.TextChangeListener

/**
 * A verification-code input of six cells, one digit per cell. Filling the sixth cell reports the
 * code; every change reports the text and whether it is complete.
 */
class PNPasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    /** Space between two cells, px. */
    var itemMargin: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /** Height of the cells, px (0: the view's own height). */
    var viewHeight: Int = 0
        set(value) {
            field = value
            // A height change needs a new measure pass, not just a redraw, because onMeasure reads
            // viewHeight.
            requestLayout()
        }

    private var itemColor: Int = Color.LTGRAY
    private var textItemColor: Int = Color.BLACK
    private var listener: TextChangeListener? = null
    private var changeListener: ((String, Boolean) -> Unit)? = null
    private val cellPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The filter caps the text at LENGTH, so "complete" means exactly six characters and
        // onDraw never has more characters than cells.
        filters = arrayOf(InputFilter.LengthFilter(LENGTH))
        isCursorVisible = false
        background = null
        // Transparent text hides the EditText's own glyphs, which would otherwise show under the
        // painted digits.
        setTextColor(Color.TRANSPARENT)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                val complete = text.length == LENGTH
                changeListener?.invoke(text, complete)
                // One event per completed input: a valid (all-digit) code, else just the full input.
                if (complete) {
                    if (text.all { it.isDigit() }) listener?.onCorrect(text) else listener?.onInputFinish(text)
                }
                invalidate()
            }
        })
    }

    fun setOnTextChangeListener(listener: TextChangeListener) {
        this.listener = listener
    }

    fun setOnTextChangeListener(listener: (String, Boolean) -> Unit) {
        this.changeListener = listener
    }

    fun getInputText(): String = text?.toString() ?: ""

    fun setTextItemColor(color: Int) {
        textItemColor = color
        invalidate()
    }

    /**
     * The view background stays null; this call sets the fill colour of the cells instead.
     */
    override fun setBackgroundColor(color: Int) {
        itemColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the height is forced; the width stays as the superclass measured it.
        if (viewHeight > 0) setMeasuredDimension(measuredWidth, viewHeight)
    }

    override fun onDraw(canvas: Canvas) {
        // Width 600 with itemMargin 12 gives (600 - 60) / 6 = 90 px per cell, so cell i starts at
        // i * 102.
        val cellWidth = (width - itemMargin * (LENGTH - 1)).toFloat() / LENGTH
        val h = height.toFloat()
        val text = getInputText()
        cellPaint.color = itemColor
        digitPaint.color = textItemColor
        digitPaint.textSize = textSize
        for (i in 0 until LENGTH) {
            val left = i * (cellWidth + itemMargin)
            canvas.drawRoundRect(RectF(left, 0f, left + cellWidth, h), 8f, 8f, cellPaint)
            if (i < text.length) {
                // The ascent is negative, so subtracting half of (descent + ascent) moves the
                // baseline down and centres each glyph vertically in its cell.
                val y = h / 2 - (digitPaint.descent() + digitPaint.ascent()) / 2
                canvas.drawText(text[i].toString(), left + cellWidth / 2, y, digitPaint)
            }
        }
    }

    private companion object {
        const val LENGTH = 6
    }
}
