package com.zendetor.gui.data.event

/** Posted on EventBus after the account-abstraction mode was switched on or off. */
class AAModeChangeEvent
