package com.zendetor.gui.data.event

/** Posted on EventBus after a batch send went through, so the batch screens close. */
class BatchSendSuccessEvent
