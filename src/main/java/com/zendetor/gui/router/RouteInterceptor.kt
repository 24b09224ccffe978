package com.zendetor.gui.router

/** Looks at a navigation request before the screen opens; see [InterceptorResult]. */
fun interface RouteInterceptor {
    fun intercept(meta: RouterMeta): InterceptorResult
}
