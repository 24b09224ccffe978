package com.zendetor.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CountdownCoroutine(
    val collector: FlowCollector<Int>
) {
    // Emits 60 down to 1, one value per second
    suspend operator fun invoke() {
        for (i in 60 downTo 1) {
            collector.emit(i)
            // The delay also follows the final 1, so the countdown finishes about 60 seconds after
            // it starts.
            delay(1000)
        }
    }
}
