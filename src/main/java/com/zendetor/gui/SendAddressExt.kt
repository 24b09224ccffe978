package com.zendetor.gui

/**
 * A name typed for an address (e.g. "alice.eth": a label, a dot and a suffix), which the send
 * screens resolve to the address it stands for, rather than an address itself.
 */
fun String.endsWithDot(): Boolean {
    val text = trim()
    val dot = text.lastIndexOf('.')
    return dot > 0 && dot < text.length - 1 && !text.startsWith("0x", ignoreCase = true)
}

/** The text without the commas and dots a pasted address may carry around it. */
fun String.stripCommasAndDots(): String = trim().replace(",", "").replace(".", "")
