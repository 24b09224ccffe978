package com.zendetor.gui.data.event

/** Posted on EventBus when a smart-account deploy was asked for. */
class AADeployEvent
