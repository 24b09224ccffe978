/*
 * Draws a per-address identicon. setAddress seeds a xorshift generator from the hash of the
 * lowercased address, draws a foreground and a background colour, then one bit per left-half cell,
 * and mirrors each bit to the right. It then invalidates, so onDraw paints the background and
 * every set cell.
 */
package com.zendetor.gui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A small picture made from an address: an 8x8 mirrored grid of cells whose colours and pattern
 * come from the address's hash, so each address keeps its own look.
 */
class BlockiesIdenticon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cells = BooleanArray(SIZE * SIZE)
    private var colour = 0xFF627EEA.toInt()
    private var background = 0xFFE8EAF6.toInt()

    fun setAddress(address: String?) {
        var seed = (address ?: "").lowercase().hashCode()
        fun next(): Int {
            seed = seed xor (seed shl 13)
            seed = seed xor (seed ushr 17)
            seed = seed xor (seed shl 5)
            return seed
        }
        // The order of next() calls (colour, background, then cells row by row) fixes each
        // picture, so reordering them changes every identicon. Colour channels stay in 0 to 127,
        // background channels in 192 to 255.
        colour = 0xFF000000.toInt() or (next() and 0x7F7F7F)
        background = 0xFF000000.toInt() or (next() and 0x3F3F3F) or 0xC0C0C0
        val half = (SIZE + 1) / 2
        cells = BooleanArray(SIZE * SIZE)
        for (y in 0 until SIZE) {
            for (x in 0 until half) {
                val on = next() and 1 == 1
                cells[y * SIZE + x] = on
                // With SIZE 8, half is 4: column 0 mirrors to 7, and column 3 mirrors to 4.
                cells[y * SIZE + SIZE - 1 - x] = on
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Cells are square and start at the top-left. A 48 by 64 view gets 6-pixel cells in a
        // 48-pixel grid, while the background fills the whole view.
        val cell = minOf(width, height) / SIZE.toFloat()
        paint.color = background
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.color = colour
        for (i in cells.indices) {
            if (!cells[i]) continue
            val x = (i % SIZE) * cell
            val y = (i / SIZE) * cell
            canvas.drawRect(x, y, x + cell, y + cell, paint)
        }
    }

    private companion object {
        const val SIZE = 8
    }
}
