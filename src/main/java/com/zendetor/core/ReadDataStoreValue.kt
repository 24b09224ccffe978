package com.zendetor.core

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Only the first emission is read; the sink gets null if the key is absent or no data is emitted.
 */
suspend fun readDataStoreValue(key: String,contextHolder: ContextHolder,sink: ResultHolder) {
    val prefKey = PreferenceKey(key)
    val context = contextHolder.context
    sink.value = DataStoreProvider.getDataStore(context).data.map { pref ->
        pref[prefKey]
    }.firstOrNull()
}
