package com.zendetor.gui

/** The one connection store the dapp request handlers share. */
class ConnectionStore private constructor() {
    companion object {
        @JvmStatic
        val instance = ConnectionStore()
    }
}
