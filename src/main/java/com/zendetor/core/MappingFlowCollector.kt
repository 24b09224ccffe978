/*
 * Flow collector that transforms each incoming value and forwards the result downstream, with its
 * behaviour fixed by the mode chosen at construction. Modes 0 and 1 keep their running value in a
 * Ref.ObjectRef supplied by the caller, so it persists between emit calls and is shared with
 * whoever holds the ref. Mode 2 looks up the stored key in each incoming value map and resolves
 * that entry against the setting's default value.
 */
package com.zendetor.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.NULL

// mode 0: running reduce, mode 1: running fold, mode 2: emits the double setting read from each value
class MappingFlowCollector : FlowCollector<Any?> {
    val mode: Int
    val state: Any?
    val operation: Any?
    val collector: FlowCollector<Any?>

    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        collector: FlowCollector<Any?>,
        mode: Int
    ) {
        this.mode = mode
        this.state = accumulator
        this.operation = operation
        this.collector = collector
    }

    /**
     * For mode 2 the state and operation fields hold the key and the setting instead of a ref and
     * a function.
     */
    constructor(collector: FlowCollector<Any?>, key: ValueKey, setting: DoubleSetting) {
        this.mode = 2
        this.collector = collector
        this.state = key
        this.operation = setting
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val accumulator = state as Ref.ObjectRef<Any?>
                val current = accumulator.element
                // NULL marks an accumulator that is still empty, so the first value passes
                // unchanged. With addition, 1, 2, 3 emit 1, 3, 6.
                accumulator.element = if (current === NULL) {
                    value
                } else {
                    (operation as suspend (Any?, Any?) -> Any?)(current, value)
                }
                collector.emit(accumulator.element)
            }
            1 -> {
                val accumulator = state as Ref.ObjectRef<Any?>
                // There is no empty check here: the fold starts from whatever the ref already
                // held, so a start of 10 with addition turns 1, 2 into 11, 13.
                accumulator.element = (operation as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                collector.emit(accumulator.element)
            }
            else -> {
                val result = SettingValues.resolve(
                    (value as ValueMap).get(state as ValueKey),
                    (operation as DoubleSetting).defaultValue
                ) as Double?
                collector.emit(result)
            }
        }
    }
}
