package com.zendetor.base.iaa

import androidx.annotation.Keep
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback

/** The owner (EOA) of a smart account, as the AA services need it: its address and its signature. */
@Keep
interface MessageSigner {
    /** The owner's address. */
    fun eoaAddress(): String

    /**
     * Signs [message] (a 0x-hex user-operation hash) as a personal message with the owner's key,
     * for the chain [chainId] (null: the current chain), and reports the signature to [callback].
     */
    fun signMessage(message: String, callback: WebServiceCallback<SignOutput>, chainId: Long?)
}
