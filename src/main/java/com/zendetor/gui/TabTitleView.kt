package com.zendetor.gui

import android.content.Context
import android.view.Gravity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/** A tab title of the wallet home's tab bar: the selected tab's title in the selected colour. */
open class TabTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    init {
        gravity = Gravity.CENTER
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        setSingleLine()
    }
}

/** A tab title of the wallet's other tab bars. */
open class ColorTitleView(context: Context) : TabTitleView(context)
