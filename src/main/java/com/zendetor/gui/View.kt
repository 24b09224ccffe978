package com.zendetor.gui

import android.widget.TextView

/** The view's text, trimmed; [default] when it is empty. */
fun TextView.textOrDefault(default: String): String = text?.toString()?.trim()?.ifEmpty { default } ?: default
