/*
 * A delegated property backed by one stored field: reads return the last value written, or the
 * initial value before any write.
 */
package com.zendetor.core

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A plain stored property that starts at [initial]. */
class PropertyDelegate<T>(initial: T) : ReadWriteProperty<Any?, T> {
    private var value: T = initial

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
