package com.zendetor.connectkit

/** The connect kit: the configuration its login pages follow. */
object ParticleConnectKit {
    @JvmStatic
    var config: ConnectKitConfig? = null
}
