package com.zendetor.gui.data.event

import network.particle.chains.ChainInfo

/** Posted on EventBus after the wallet moved to [chainInfo]. */
data class ChainChangeEvent(val chainInfo: ChainInfo)
