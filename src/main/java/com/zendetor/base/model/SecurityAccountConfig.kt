package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * Security-account options of the app. [promptMasterPasswordSettingWhenLogin] says when login
 * asks the user to set a master password, as a SecurityAccountConfigPromptSetting value
 * (0 = never).
 */
@Keep
data class SecurityAccountConfig(val promptMasterPasswordSettingWhenLogin: Int = 0)
