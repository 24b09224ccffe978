package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.core.ClipboardUtils
import com.zendetor.gui.utils.ToastyUtil

/** Copies [text] (e.g. an exported key) and says so. */
fun copyMemo(text: String) {
    ClipboardUtils.copy(text)
    ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
}

/** The hex text with a 0x prefix (added only when missing). */
fun String.addHexPrefix(): String = if (startsWith("0x") || startsWith("0X")) this else "0x$this"

/** The wallet whose key the export sheet shows. */
fun ExportPrivateKeyFragment.getWalletInfo(): WalletInfo = wallet

/** The export sheet's key text. */
val PnFragmentExportPrivateKeyBinding.privateKeyText get() = tvPrivateKey
