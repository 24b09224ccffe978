package com.zendetor.gui.data.event

/** Posted on EventBus when the token list must be loaded again (e.g. a display setting changed). */
class TokenRefreshEvent
