package com.zendetor.gui.data.event

/** Posted on EventBus when a batch-send selection or amount changed, so the choice button is re-checked. */
class BatchSendUpdateChoiceBtnStatus
