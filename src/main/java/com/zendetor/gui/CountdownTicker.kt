/*
 * Runs an endless countdown on the owner, publishing each value after waiting one interval.
 */
package com.zendetor.gui

import kotlinx.coroutines.delay

class CountdownTicker(private val owner: SendGasParamsHolder) {
    suspend fun run() {
        repeat(Int.MAX_VALUE) {
            owner.countdown--
            delay(owner.interval)
            // Starting from 10 the published values are 9 down to 0, then 0 drops to -1 and wraps
            // back to 10.
            if (owner.countdown < 0) {
                owner.countdown = 10
            }
            owner.countdownState.value = owner.countdown
        }
    }
}
