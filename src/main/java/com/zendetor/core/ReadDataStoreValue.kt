/*
 * Reads one preference by key from the context's data store into sink. Sink holds null when the
 * key is absent or no data is emitted.
 */
package com.zendetor.core

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref
import androidx.datastore.preferences.core.Preferences

suspend fun readDataStoreValue(key: String,contextHolder: ContextHolder,sink: Ref.ObjectRef<Any?>) {
    val prefKey = Preferences.Key<Any>(key)
    val context = contextHolder.context
    sink.element = DataStoreProvider.getDataStore(context).data.map { pref ->
        pref[prefKey]
    }.firstOrNull()
}
