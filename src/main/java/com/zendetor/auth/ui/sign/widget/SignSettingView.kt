package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import com.zendetor.core.SignModeView

/** The sign-mode bar of the sign sheet (payment password or face pay, and the settings). */
class SignSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SignModeView(context, attrs)
