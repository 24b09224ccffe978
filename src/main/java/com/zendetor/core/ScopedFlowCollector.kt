/*
 * A hand-written coroutine body that, given a paging producer scope, turns a fetcher's refresh
 * events into values collected into that scope. On its first run it wraps the optional remote
 * mediator and attaches a start action to the refresh event flow. It then maps each event, drops
 * null results and passes the rest through a handler before collecting. create copies the scope
 * onto a fresh instance, and invoke starts that instance from label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.zendetor.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.paging.RemoteMediator
import androidx.paging.PageFetcher
import androidx.paging.SimpleProducerScope
import androidx.paging.RemoteMediatorAccessImpl
import kotlinx.coroutines.flow.Flow

class ScopedFlowCollector(
    val source: RemoteMediator?,
    val holder: PageFetcher,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set by create before invokeSuspend reads it in state 0. An instance built directly keeps
     * null here, and state 0 would then fail its cast.
     */
    var scope: Any? = null
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = ScopedFlowCollector(
            source, holder, completion as Continuation<Any?>
        )
        collector.scope = value
        return collector as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(
            scope as SimpleProducerScope,
            completion as Continuation<Any?>
        ) as ScopedFlowCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                val scope = this@ScopedFlowCollector.scope as SimpleProducerScope
                // Without a mediator, block is null, and the start action, mapper and handler all
                // receive null in its place.
                val block = if (source != null) {
                    RemoteMediatorAccessImpl(
                        scope, source
                    )
                } else {
                    null
                }
                val started = (holder.refreshEvents.flow as Flow).onStart(
                    StartAction(
                        block, null
                    )
                )
                val mapper = ValueMapper(null, holder, block)
                // filterNotNull drops any null coming out of the mapping flow, so the handling
                // stage only sees non-null values.
                val mapped = flow(MappingBlock(started, mapper, null)).filterNotNull()
                val handler = ValueHandler(null, holder, block)
                val handled = flow(HandlingBlock(mapped, handler, null))
                val collector = ScopeCollector(
                    scope
                )
                // The label is set before suspending, so the resume lands in state 1, which rethrows
                // a failure or returns Unit.
                label = 1
                // Collects with this coroutine as the continuation
                if ((suspend { handled.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // getOrThrow rethrows a failure delivered on resume. On success the body ends with
                // Unit.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
