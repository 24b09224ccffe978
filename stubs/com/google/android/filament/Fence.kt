// Stand-in for Filament's Fence (not served; Filament is native Android code). Frames are not
// rendered on a GPU here, so a fence is always passed.
package com.google.android.filament

class Fence {
    enum class Mode { FLUSH, DONT_FLUSH }

    enum class FenceStatus { CONDITION_SATISFIED, TIMEOUT_EXPIRED, ERROR }

    fun wait(mode: Mode, timeoutNanoSeconds: Long): FenceStatus = FenceStatus.CONDITION_SATISFIED
}
