package com.zendetor.gui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import com.zendetor.core.ContextStyledAttributes
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * A tab title of the wallet home's tab bar: the selected tab's title in the selected colour, on a
 * pill of the theme's primary button colour.
 */
open class TabTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    private val density = context.resources.displayMetrics.density

    /** The selected tab's pill, inset from the row's top and bottom. */
    private val selectedPill = InsetDrawable(GradientDrawable().apply {
        cornerRadius = 16 * density
        setColor(ContextStyledAttributes.getStyledColor(context, intArrayOf(network.particle.theme.R.attr.pnBtnPrimary), "obtainStyledAttributes(...)", 0, 0))
    }, 0, (6 * density).toInt(), 0, (6 * density).toInt())

    init {
        gravity = Gravity.CENTER
        val padding = (12 * density).toInt()
        setPadding(padding, 0, padding, 0)
        setSingleLine()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        background = selectedPill
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        background = null
    }
}

/** A tab title of the wallet's other tab bars. */
open class ColorTitleView(context: Context) : TabTitleView(context)
