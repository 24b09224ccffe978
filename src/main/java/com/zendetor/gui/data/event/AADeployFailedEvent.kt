package com.zendetor.gui.data.event

import com.connect.common.model.ConnectError

/** Posted on EventBus when the smart-account deploy failed with [error]. */
data class AADeployFailedEvent(val error: ConnectError)
