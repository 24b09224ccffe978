package com.zendetor.core

import com.zendetor.auth.data.SignedType

/**
 * State of the request the sign page is showing: the kind the wallet API asked for ([signType])
 * and the kind the page handles ([currentSignedType]); and the resume mode of the web pages that
 * hand over to the browser.
 */
object SignConfig {
    /**
     * Resume modes of the browser hand-over pages: with the first, returning to the page does not
     * check for an abandoned login; with the second, it does.
     */
    @JvmField
    val modes: List<String> = listOf("none", "check")

    class State(var mode: String)

    private val state = State(modes[1])

    @JvmStatic
    fun current(): State = state

    /** The kind the wallet API asked for (Message, MessageUnique, ...). */
    @JvmField
    var signType: SignedType = SignedType.MESSAGE

    /** The kind the sign page handles for the pending request. */
    @JvmField
    var pageType: SignedType = SignedType.MESSAGE

    /** The text of the pending request as the sign page shows it. */
    @JvmField
    var displayText: String? = null

    @JvmStatic
    fun currentSignedType(): SignedType = pageType

    @JvmStatic
    fun getSignedType(): SignedType = pageType
}
