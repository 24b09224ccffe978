/*
 * Wraps a collector so each emitted value is cast to Preferences, converted with the mapper and
 * forwarded.
 */
package com.zendetor.core

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class MappingCollector(
    private val collector: FlowCollector<Any?>,
    private val mapper: PayloadMapper,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every mode branch does the same cast and conversion; a non-Preferences value throws
        // ClassCastException.
        when (mode) {
            0 -> collector.emit((value as Preferences).convert(mapper))
            1 -> collector.emit((value as Preferences).convert(mapper))
            2 -> collector.emit((value as Preferences).convert(mapper))
            else -> collector.emit((value as Preferences).convert(mapper))
        }
    }
}
