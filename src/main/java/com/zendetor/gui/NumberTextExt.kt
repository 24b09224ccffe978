package com.zendetor.gui

/** The amount text without its grouping separators, ready for BigDecimal ("1,234.5" gives "1234.5"). */
fun String.stripNumberSeparators(): String = FormatUtilsKt.stripNumberSeparators(this)
