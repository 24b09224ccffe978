package com.zendetor.gui.data.event

/** Posted on EventBus after the smart-account deploy transaction [transId] was sent. */
data class AADeploySuccessEvent(val transId: String)
