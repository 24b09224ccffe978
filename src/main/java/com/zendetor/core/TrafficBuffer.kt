package com.zendetor.core

import java.util.ArrayDeque

/** The last [capacity] exchanges of a client (debug builds), oldest dropped first. */
class TrafficBuffer(private val capacity: Int) {
    private val entries = ArrayDeque<String>(capacity)

    @Synchronized
    fun add(entry: String) {
        if (entries.size >= capacity) entries.removeFirst()
        entries.addLast(entry)
    }

    @Synchronized
    fun snapshot(): List<String> = entries.toList()
}
