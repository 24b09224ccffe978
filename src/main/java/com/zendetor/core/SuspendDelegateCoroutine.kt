/*
 * Suspends while delegate.processList handles wordList and returns its result unchanged.
 */
package com.zendetor.core

class SuspendDelegateCoroutine(
    val delegate: ContextHolder, val wordList: List<Any?>
) {

    suspend fun run(): Any? {
        return delegate.processList(wordList)
    }
}
