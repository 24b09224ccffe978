/*
 * Reads one value for keyName from the context's DataStore through PreferenceValueFlow and
 * PayloadMapper. It stores the value in the shared ObjectRef so the caller can read it once this
 * block returns, and an empty flow stores null.
 */
package com.zendetor.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlin.jvm.internal.Ref

class ReadPreferenceValue(val keyName: String,val contextHolder: ContextHolder,val value: Ref.ObjectRef<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        val mapper = PayloadMapper(keyName)
        val data = DataStoreProvider.dataStore(this.contextHolder.context).data
        PreferenceValueFlow(
            data,
            mapper,
            this.contextHolder
        ).firstOrNull().apply {
            this@ReadPreferenceValue.value.element = this
        }
    }
}
