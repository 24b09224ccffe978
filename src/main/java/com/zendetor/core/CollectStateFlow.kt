/*
 * Emits the value read from the store's current state, then keeps emitting values from the
 * in-memory state flow until it turns Final. Read errors from either source are rethrown as the
 * read exception. onCollectStart and onCollectEnd bracket the collection of the follow-up flow.
 */
package com.zendetor.core

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

fun collectStateFlow(owner: AuthRepository): Flow<Any?> = flow {
    // The first read runs in the owner's scope context, not the collector's.
    val coldState = withContext(owner.scope.coroutineContext) {
        readCurrentState(owner)
    }
    when (coldState) {
        is Data -> emit(coldState.value)
        is ReadException -> throw coldState.readException
        is Final -> return@flow
        is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
    }
    // follow the in-memory state after the value read above
    val rebuildsAfter = owner.cache.state
        .onStart {
            onCollectStart(owner)
        }.takeWhile {
            // A Final state ends the stream normally instead of reaching the cast below.
            it !is Final
        }.dropWhile {
            // Leading states for which isStale(it, coldState) holds are skipped. After the first
            // state that passes, every later one is kept.
            isStale(it, coldState)
        }
    emitAll(
        rebuildsAfter
            .map { if (it is ReadException) throw it.readException else (it as Data).value }
            .onCompletion {
                // Runs whether the flow completes, fails or is cancelled, pairing with
                // onCollectStart.
                onCollectEnd(owner)
            }
    )
}
