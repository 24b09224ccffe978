package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * When login asks the user to set a master password ([SecurityAccountConfig]'s value): never, at
 * the user's first login only, or at every login without a way to skip it.
 */
@Keep
enum class SecurityAccountConfigPromptSetting(val value: Int) {
    NONE(0),
    ONCE(1),
    FORCE(3),
}
