package com.zendetor.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// Wraps a suspending block and its receiver in a continuation that runs the block when first resumed.
internal fun <R, T> continuationWrapper(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> = block.createCoroutineUnintercepted(receiver, completion)
