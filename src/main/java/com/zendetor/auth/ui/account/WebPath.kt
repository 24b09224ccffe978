/*
 * Picks which account page AccountActivity loads through its "path" extra.
 */
package com.zendetor.auth.ui.account

import androidx.annotation.Keep

@Keep
enum class WebPath {
    Security, MasterPwdDesc
}
