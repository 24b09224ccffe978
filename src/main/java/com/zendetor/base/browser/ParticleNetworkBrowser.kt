package com.zendetor.base.browser

import androidx.annotation.Keep

import com.zendetor.base.ParticleNetwork
import com.zendetor.core.Logger

@Keep
object ParticleNetworkBrowser {
    @JvmStatic
    fun ParticleNetwork.setBrowserHeightPercent(percent: Float) {
        ParticleNetworkBrowser.setBrowserHeightPercent(percent)
    }

    /**
     * Sets the browser height as a fraction of the screen height.
     *
     * @param percent a value in (0, 1]
     */
    @JvmStatic
    fun setBrowserHeightPercent(percent: Float) {
        Logger.log("setBrowserHeightPercent", "percent = $percent")
        // Written as negated comparisons so NaN is rejected too, since every comparison with NaN
        // is false.
        if (!(percent > 0f) || !(percent <= 1f)) {
            throw IllegalArgumentException("percent must be in (0,1]")
        }
        ParticleNetworkBrowser.percent = percent
    }

    /**
     * Used until setBrowserHeightPercent is called. BrowserUtils scales the screen height by it.
     */
    internal var percent: Float = 0.9f

}
