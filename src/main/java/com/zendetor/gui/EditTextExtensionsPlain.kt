@file:JvmName("EditTextTrimPlainKt")

package com.zendetor.gui

import android.widget.EditText

/** The same as [EditText.getTrimmedTextOrDefault], for callers that pass the field as an argument. */
fun getTrimmedTextOrDefault(editText: EditText, defaultValue: String): String =
    EditTextExtensionsKt.getTrimmedTextOrDefault(editText, defaultValue)
