/*
 * Immutable fold description whose constructor rejects bad geometry with IllegalArgumentException;
 * toString prints bounds, type and state.
 */
package com.zendetor.core

import androidx.window.core.Bounds
import androidx.window.layout.FoldingFeature.State
import androidx.window.layout.HardwareFoldingFeature.Type

internal data class HardwareFoldingFeature(
    private val bounds: Bounds,
    private val type: Type,
    private val state: State,
) {

    init {
        // Fails only when both sides are zero, so a 0 x 1800 hinge line passes and 0 x 0 throws.
        require(bounds.width() != 0 || bounds.height() != 0) { "Bounds must be non zero" }
        // Left 0 and top 300 passes; left 100 and top 50 throws.
        require(bounds.left == 0 || bounds.top == 0) {
            "Bounding rectangle must start at the top or left window edge for folding features"
        }
    }

    override fun toString(): String {
        return HardwareFoldingFeature::class.java.simpleName + " { $bounds, type=" + type + ", " +
                "state=" + state + " }"
    }
}
