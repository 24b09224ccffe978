package com.zendetor.gui.router

import android.os.Parcelable

/**
 * One navigation request: the route, the parameters for its screen and extra Intent flags.
 * [navigation] hands it to PNRouter, which runs the interceptors and starts the screen.
 */
data class RouterMeta(
    val path: RouterPath,
    val params: Parcelable? = null,
    val flags: Int = 0,
    val intValue: Int? = null,
) {
    fun withFlags(flags: Int): RouterMeta = copy(flags = this.flags or flags)

    fun withInt(value: Int): RouterMeta = copy(intValue = value)

    /** Starts the screen; false when an interceptor stopped the navigation. */
    fun navigation(): Boolean = PNRouter.navigate(this)
}
