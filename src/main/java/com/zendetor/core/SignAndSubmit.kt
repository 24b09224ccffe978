/*
 * Puts the signature from signOutput onto the user operation and sends it through SmartAccountRpc
 * with the signer's EOA address and chainId. The result goes to the callback on the main
 * dispatcher: success or failure according to response.isSuccess(), or NotifyError for any thrown
 * Exception.
 */
package com.zendetor.core

import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.MessageSigner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignAndSubmit(val userOp: UserOp,val signOutput: SignOutput,val signer: MessageSigner,
                    val chainId: Long?,val callback: WebServiceCallback<SignOutput>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        try {
            // A null signature throws here, so nothing is sent and the callback gets NotifyError.
            val signature = signOutput.signature!!
            userOp.signature=signature
            val response =
                SmartAccountRpc.rpcSendUserOp(signer.eoaAddress(), userOp,chainId)
            if (response.isSuccess()) {
                withContext(Dispatchers.Main, NotifySuccess(callback, response))
            } else {
                withContext(Dispatchers.Main, NotifyFailure(callback, response))
            }
        } catch (error: Exception) {
            error.printStackTrace()
            withContext(Dispatchers.Main, NotifyError(callback))
        }
    }
}
