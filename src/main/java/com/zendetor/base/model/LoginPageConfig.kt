package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * The app's branding on the login page: its name, a line of text, and a logo given as an image URL
 * or a `data:image/...;base64,` URI.
 */
@Keep
data class LoginPageConfig(
    val projectName: String,
    val description: String,
    val imagePath: String,
)
