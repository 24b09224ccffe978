/*
 * Puts the signature onto the user operation and sends it through SmartAccountRpc with the
 * signer's EOA address and the nonce. It then reports on the main thread: success or failure
 * according to the response, or an error for any exception.
 */
package com.zendetor.core

import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.MessageSigner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun submitSignedUserOp(
    userOp: UserOp,
    signOutput: SignOutput,
    signer: MessageSigner,
    nonce: Long?,
    callback: WebServiceCallback<SignOutput>
) {
    try {
        // A null signature throws here and is reported through NotifyError.
        userOp.signature = signOutput.signature!!
        val eoaAddress = signer.eoaAddress()
        val jsonRpcResponse = SmartAccountRpc.rpcSendUserOp(eoaAddress, userOp, nonce)
        if (jsonRpcResponse.isSuccess()) {
            withContext(Dispatchers.Main, NotifySuccess(callback, jsonRpcResponse))
        } else {
            withContext(Dispatchers.Main, NotifyFailure(callback, jsonRpcResponse))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main, NotifyError(callback))
    }
}
