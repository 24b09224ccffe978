/*
 * Forwards the new URI and the input event that triggered it to manager.register.
 */
package com.zendetor.core

import android.net.Uri
import android.view.InputEvent

public suspend fun ServiceHolder.handleUriEvent(newUri: Uri, source: InputEvent) {
    manager.register(newUri, source)
}
