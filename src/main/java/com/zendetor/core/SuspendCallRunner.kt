/*
 * Suspends on the holder's manager.load() and returns its result unchanged.
 */
package com.zendetor.core

public suspend fun ServiceHolder.runSuspendCall() = manager.load()
