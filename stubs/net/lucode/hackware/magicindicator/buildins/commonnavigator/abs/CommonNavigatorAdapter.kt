// Stand-in for MagicIndicator's CommonNavigatorAdapter (not served): gives the navigator its tab
// count, a title view per tab, the indicator and the tabs' width weights.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int

    /** Must return a View. */
    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView

    /** A View as well, or null for no indicator. */
    abstract fun getIndicator(context: Context): IPagerIndicator?

    /** Share of the width the tab takes when the tabs fill the navigator. */
    open fun getTitleWeight(context: Context, index: Int): Float = 1f
}
