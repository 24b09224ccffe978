// Stand-in for MagicIndicator's CommonNavigator (not served): lays the adapter's tab titles out in
// a row that fills the width by the titles' weights (and scrolls from the first title where they
// don't fit), with the indicator drawn over them, and marks the pager's current page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : FrameLayout(context) {

    /** Where across the width (0..1) the current tab is kept when the row scrolls. */
    var scrollPivotX: Float = 0.5f

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            build()
        }

    private val titleRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    /** The titles and the indicator, scrolled together. */
    private val content = FrameLayout(context)
    private val titles = ArrayList<IPagerTitleView>()
    private var indicator: IPagerIndicator? = null
    private var current = 0

    init {
        content.addView(titleRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val scroll = HorizontalScrollView(context).apply {
            isFillViewport = true
            isHorizontalScrollBarEnabled = false
            addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Only the indicator follows the scroll here, whereas the real CommonNavigator also scrolls
     * the row around scrollPivotX and blends the title colours between pages. This stub does
     * neither.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageSelected(position: Int) {
        current = position
        titles.forEachIndexed { i, title ->
            if (i == position) title.onSelected(i, titles.size) else title.onDeselected(i, titles.size)
        }
        indicator?.onPageSelected(position)
    }

    /**
     * This stub ignores the state, unlike the real CommonNavigator, which passes it on to its
     * helper.
     */
    fun onPageScrollStateChanged(state: Int) {}

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val lefts = IntArray(titles.size) { (titles[it] as View).left }
        val rights = IntArray(titles.size) { (titles[it] as View).right }
        indicator?.onTabBoundsChanged(lefts, rights)
    }

    private fun build() {
        titleRow.removeAllViews()
        titles.clear()
        (indicator as? View)?.let { content.removeView(it) }
        indicator = null
        val adapter = adapter ?: return
        val count = adapter.getCount()
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i)
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i))
            titleRow.addView(title as View, lp)
            titles += title
        }
        indicator = adapter.getIndicator(context)?.also {
            content.addView(it as View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        onPageSelected(current.coerceIn(0, maxOf(count - 1, 0)))
        requestLayout()
    }
}
