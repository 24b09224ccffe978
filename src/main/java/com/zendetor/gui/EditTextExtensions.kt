@file:JvmName("EditTextTrimKt")

package com.zendetor.gui

import android.widget.EditText

/** The trimmed text of the field without spaces and commas, or [defaultValue] when that is empty. */
fun EditText.getTrimmedTextOrDefault(defaultValue: String): String =
    EditTextExtensionsKt.getTrimmedTextOrDefault(this, defaultValue)
