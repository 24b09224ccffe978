package com.zendetor.gui.data.network

/**
 * Told when a network fetch of a list begins and ends, so the screen can show and stop its
 * refresh indicator.
 */
interface FetchCallBack {
    fun start()

    fun finish()
}
