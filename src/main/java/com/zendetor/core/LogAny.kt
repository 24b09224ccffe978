package com.zendetor.core

/** Logs a tagged value through [Logger]. */
fun logAny(tag: String, data: Any?) {
    Logger.log(tag, data)
}
