/*
 * Takes only the first value of the context's DataStore flow, mapped for the key, and writes it
 * into the caller's shared holder, or null if there is no value.
 */
package com.zendetor.core

import kotlinx.coroutines.flow.firstOrNull
import kotlin.jvm.internal.Ref

class PreferenceReadCoroutine(
    val key: String,
    val contextHolder: ContextHolder,
    val resultHolder: Ref.ObjectRef<Any?>
) {
    suspend operator fun invoke() {
        val mapper = PayloadMapper(key)
        val data = DataStoreProvider.getDataStore(contextHolder.context).data
        val dataStore = MappedFlow(data, mapper, 1)
        resultHolder.element = dataStore.firstOrNull()
    }
}
