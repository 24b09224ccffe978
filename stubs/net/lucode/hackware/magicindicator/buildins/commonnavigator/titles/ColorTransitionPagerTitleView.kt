// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (not served): a tab title whose
// text colour is the selected colour on the current tab and the normal colour elsewhere.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

open class ColorTransitionPagerTitleView(context: Context) : TextView(context), IPagerTitleView {

    var normalColor: Int = 0
        set(value) {
            field = value
            if (!isSelected) setTextColor(value)
        }

    var selectedColor: Int = 0
        set(value) {
            field = value
            if (isSelected) setTextColor(value)
        }

    override fun onSelected(index: Int, totalCount: Int) {
        isSelected = true
        setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        isSelected = false
        setTextColor(normalColor)
    }
}
