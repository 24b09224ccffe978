/*
 * Adapts a callback that takes no arguments to TextWatcher, so it fires once after each edit.
 */
package com.zendetor.core

import android.text.Editable
import android.text.TextWatcher

/** Runs [action] after every change of the text. */
class InputTextWatcher(private val action: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The Editable is dropped and action receives nothing about the change.
     */
    override fun afterTextChanged(s: Editable?) {
        action()
    }
}
