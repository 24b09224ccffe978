/*
 * Runs a suspending block in a context built for a Room transaction, then resumes a waiting
 * continuation with the block's result.
 */
package com.zendetor.core

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlin.coroutines.ContinuationInterceptor

suspend fun CoroutineScope.transactionCoroutine(
    database: RoomDatabase,
    cancellableContinuation: CancellableContinuationImpl<Any?>,
    block: suspend CoroutineScope.() -> Any?
) {
    // Reuses the calling context's dispatcher; the !! throws if the context has none.
    val transactionDispatcher = coroutineContext[ContinuationInterceptor.Key]!! as ContinuationInterceptor
    val transactionElement = TransactionElement(transactionDispatcher)

    // Binds the database's transaction id thread-local to this transaction while the block runs
    val threadLocalElement = database.getSuspendingTransactionId().asContextElement(
        value = System.identityHashCode(transactionElement)
    )
    // withContext runs the block under that dispatcher plus both elements and returns the block's
    // value.
    val result = withContext(
        transactionDispatcher
            .plus(transactionElement)
            .plus(threadLocalElement),
        block = block
    )
    // The continuation is resumed only after withContext completes; if the block throws, it is not
    // resumed here.
    cancellableContinuation.resume(result)
}
