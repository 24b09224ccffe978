/*
 * Subclasses IOException, so code that catches I/O failures also catches it, and the message
 * passes through unchanged.
 */
package com.zendetor.api.infrastructure.net.data

import java.io.IOException

class EmptyDataException(fullMessage: String) : IOException(fullMessage)
