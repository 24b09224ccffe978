package com.zendetor.gui.data.event

/** Posted on EventBus after an NFT was sent, so the NFT detail screens close. */
class FinishNftDetail
