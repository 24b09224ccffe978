package com.zendetor.core

import android.content.res.Resources

/** Screen size in pixels (the whole display, as the system reports it). */
object CharSequenceUtils {
    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenWidth(): Int = screenWidth()
}
