package com.zendetor.core

/** Screen height for sizing the sign sheet. */
object DisplayHelper {
    @JvmStatic
    fun screenHeight(): Int = CharSequenceUtils.screenHeight()
}
