package com.zendetor.gui

/** The general EventBus message every [BaseBindingFragment2] listens for; [message] names what happened. */
data class MessageEvent(val message: String = "")
