package com.zendetor.gui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as coroutineLaunch

/**
 * Starts a coroutine whose body is one of the wallet's suspend blocks written as a
 * SuspendLambda class (invoke(scope, continuation)), as Kotlin's launch takes only suspend lambdas.
 */
fun CoroutineScope.launch(block: Function2<*, *, *>): Job = coroutineLaunch {
    @Suppress("UNCHECKED_CAST")
    val body = block as Function2<Any?, Continuation<Any?>, Any?>
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> body.invoke(this, continuation) }
}
