@file:JvmName("AmountUtilsExtKt")

package com.zendetor.gui

/** True for a "0x"-prefixed EVM address of 40 hex digits. */
fun String.isValidAddress(): Boolean = AmountUtilsKt.isValidAddress(this)
