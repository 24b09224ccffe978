package com.zendetor.core

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity

/**
 * The plain base of the SDK's screens that set their own content view (no data binding). The
 * stored app language reaches it like every activity, through AppContextProvider's lifecycle
 * callbacks.
 */
@Keep
open class BaseActivity2 : AppCompatActivity()
