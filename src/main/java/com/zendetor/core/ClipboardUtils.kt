package com.zendetor.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Clipboard and short display helpers: copies plain text to the system clipboard, shortens
 * addresses for display and rounds amounts.
 */
object ClipboardUtils {

    /** Puts [text] on the system clipboard as plain text. */
    @JvmStatic
    fun copy(text: CharSequence?) {
        val manager = AppContextProvider.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    @JvmStatic
    fun copyText(text: CharSequence?) = copy(text)

    @JvmStatic
    fun copyToClipboard(text: CharSequence?) = copy(text)

    /** "0x1234...abcd": the first six and last four characters; short text is kept whole. */
    @JvmStatic
    fun shortAddress(address: String?): String {
        val text = address ?: return ""
        return if (text.length <= 10) text else text.take(6) + "..." + text.takeLast(4)
    }

    /** [value] with at most [scale] decimals (rounded half up), without trailing zeros. */
    @JvmStatic
    fun roundTo(value: BigDecimal, scale: Int): BigDecimal {
        val rounded = value.setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros()
        return if (rounded.scale() < 0) rounded.setScale(0) else rounded
    }
}
