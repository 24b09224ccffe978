/*
 * Ignores its collector and emits nothing, and only refreshes the given repository.
 */
package com.zendetor.core

import kotlinx.coroutines.flow.FlowCollector

class TriggerRefreshCollector(val repository: AuthRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>){
        AuthRepository.refresh(repository)
    }
}
