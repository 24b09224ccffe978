/*
 * Wraps three native calls (decrypt, encrypt, password hashing) the same way: a null result throws
 * NullPointerException through !!, and a non-null one passes through
 * ServerErrorHandler.checkAndThrow before being returned.
 */
package com.zendetor.core

import com.zendetor.mpc.utils.ServerErrorHandler

object Helper {

    fun decryptData(ciphertext: String, key: String): String {
        val result = MPCNative.decrypt(ciphertext, key)!!
        ServerErrorHandler.checkAndThrow(result)
        return result
    }

    fun encryptData(plaintext: String, key: String): String {
        val result = MPCNative.encrypt(plaintext, key)!!
        ServerErrorHandler.checkAndThrow(result)
        return result
    }

    fun generateKey(password: String, uuid: String): String {
        val result = MPCNative.hashPassword(password, uuid)!!
        ServerErrorHandler.checkAndThrow(result)
        return result
    }
}
