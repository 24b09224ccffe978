package com.zendetor.gui.data.event

/** Posted on EventBus when the NFT list must be loaded again (e.g. the hide-suspicious switch). */
class NFTRefreshEvent
