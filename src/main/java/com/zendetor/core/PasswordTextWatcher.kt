/*
 * Asks the set-master-password fragment to recheck its next button after each edit of a watched
 * field.
 */
package com.zendetor.core

import android.text.Editable
import android.text.TextWatcher

/** Re-checks the set-master-password form after each edit (field 0 password, 1 confirmation). */
class PasswordTextWatcher(private val fragment: SetMasterPwdFragment, private val field: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Only this callback acts, so the check sees the text as it stands after the edit.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.updateNextButtonState()
    }
}
