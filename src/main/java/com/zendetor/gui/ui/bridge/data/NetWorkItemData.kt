package com.zendetor.gui.ui.bridge.data

import network.particle.chains.ChainInfo

/** A chain offered on the bridge's network choice: whether it is the chosen one, or left out. */
data class NetWorkItemData(
    val chainInfo: ChainInfo,
    val isSelected: Boolean,
    val isHidden: Boolean,
)
