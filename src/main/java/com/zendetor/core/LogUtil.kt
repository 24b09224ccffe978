package com.zendetor.core

/** Debug logging under short names; both print through [Logger.d]. */
object LogUtil {
    @JvmStatic
    fun d(vararg messages: Any?) = Logger.d(*messages)
}

/** Debug log line through [Logger.d]. */
fun logD(vararg messages: Any?) = Logger.d(*messages)
