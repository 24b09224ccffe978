/*
 * Suspends only to have the swap activity initialize its tokens.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.swap.SwapActivity

class SwapBalanceCoroutine(private val activity: SwapActivity) {

    suspend fun load() {
        activity.initializeTokens()
    }
}
