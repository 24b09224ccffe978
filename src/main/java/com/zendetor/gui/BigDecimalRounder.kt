package com.zendetor.gui

import java.math.BigDecimal
import java.math.RoundingMode

/** Cuts a value to [scale] fraction digits (toward zero). */
object BigDecimalRounder {
    @JvmStatic
    fun round(value: BigDecimal, scale: Int): BigDecimal = value.setScale(scale, RoundingMode.DOWN)
}
