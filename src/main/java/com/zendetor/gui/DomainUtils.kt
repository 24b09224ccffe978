package com.zendetor.gui

/** A receiver typed as a name (e.g. "alice.eth") rather than an address: it holds a dot. */
object DomainUtils {
    @JvmStatic
    fun isDomain(text: String): Boolean = text.contains(".")
}
