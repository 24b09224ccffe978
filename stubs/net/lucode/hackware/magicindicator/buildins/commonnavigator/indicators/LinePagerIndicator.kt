// Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line under the current
// tab that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    /** Line width in pixels; 0 makes the line as wide as the tab title. */
    var lineWidth: Float = 0f
        set(value) { field = value; invalidate() }

    var lineHeight: Float = 0f
        set(value) { field = value; invalidate() }

    /** 0: the line spans the title; any other value: the line is lineWidth wide, centred. */
    var mode: Int = 0
        set(value) { field = value; invalidate() }

    /** Distance of the line from the bottom edge, in pixels. */
    var yOffset: Float = 0f
        set(value) { field = value; invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF000000.toInt() }
    private val rect = RectF()
    private var lefts = IntArray(0)
    private var rights = IntArray(0)
    private var position = 0
    private var offset = 0f

    override fun onTabBoundsChanged(lefts: IntArray, rights: IntArray) {
        this.lefts = lefts
        this.rights = rights
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        offset = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (lefts.isEmpty() || position !in lefts.indices) return
        val next = minOf(position + 1, lefts.size - 1)
        fun centre(i: Int) = (lefts[i] + rights[i]) / 2f
        fun width(i: Int) = if (mode == 0 || lineWidth <= 0f) (rights[i] - lefts[i]).toFloat() else lineWidth
        val c = centre(position) + (centre(next) - centre(position)) * offset
        val w = width(position) + (width(next) - width(position)) * offset
        val bottom = height - yOffset
        rect.set(c - w / 2, bottom - lineHeight, c + w / 2, bottom)
        canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, paint)
    }
}
