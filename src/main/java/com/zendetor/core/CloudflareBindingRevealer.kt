/*
 * A hand-written coroutine body that waits half a second and then swaps the activity's placeholder
 * view for its content view. invoke builds a fresh instance through create and starts it at label
 * 0. That state starts the delay with this object as its continuation and returns the suspension
 * marker if the delay suspends. When the delay finishes, invokeSuspend runs again with label 1 and
 * falls through to the view changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.zendetor.core

import android.view.View
import com.zendetor.auth.ui.account.CloudflareActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.jvm.internal.SuspendLambda

class CloudflareBindingRevealer(
    val activity: CloudflareActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * State index: 0 before the delay is started and 1 after. Any other value makes invokeSuspend
     * throw.
     */
    var label = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                // The label is set before the delay starts, so a later resume enters state 1
                // instead of starting the wait again.
                this.label = 1
                // Waits 500 ms with this coroutine as the continuation
                if ((suspend { delay(500) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The content replaces the placeholder only after the delay.
        CloudflareActivity.`access$getBinding`(activity).placeholderView.visibility = View.GONE
        CloudflareActivity.`access$getBinding`(activity).contentView.visibility = View.VISIBLE
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets its own instance bound to the same activity, so every run begins with
        // label 0.
        return CloudflareBindingRevealer(activity, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The scope is only cast to CoroutineScope, never stored. The new instance runs
        // synchronously until its first suspension and returns either COROUTINE_SUSPENDED or Unit.
        return (create(scope as CoroutineScope, completion as Continuation<Any?>) as CloudflareBindingRevealer).invokeSuspend(Result.success(Unit))
    }
}
