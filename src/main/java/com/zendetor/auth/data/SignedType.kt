package com.zendetor.auth.data

import androidx.annotation.Keep

/**
 * The kind of request the sign page handles. The wallet API names its requests Message,
 * MessageUnique, TypedData, ... (see the companion); each is one of these kinds. A "send"
 * request (SignSendTransaction) is an EVM transaction; on Solana it becomes SOLANA_TRANSACTION
 * (see ChainTxConfig).
 */
@Keep
enum class SignedType {
    MESSAGE,
    PERSONAL_MESSAGE,
    TYPED_MESSAGE,
    TYPED_MESSAGE_V4,
    EVM_TRANSACTION,
    SOLANA_TRANSACTION,
    SOLANA_ALL_TRANSACTION;

    /** Messages are shown as text; transactions as their decoded details. */
    fun isTextContext(): Boolean = this == MESSAGE || this == PERSONAL_MESSAGE

    companion object {
        /** personal_sign */
        @JvmField
        val Message = MESSAGE

        /** personal_sign whose signature must be unique (a fresh nonce per signature). */
        @JvmField
        val MessageUnique = PERSONAL_MESSAGE

        /** eth_signTypedData_v4 */
        @JvmField
        val TypedData = TYPED_MESSAGE

        /** eth_signTypedData_v4 with a unique signature. */
        @JvmField
        val TypedDataUnique = TYPED_MESSAGE_V4

        /** Sign and send one transaction. */
        @JvmField
        val SignSendTransaction = EVM_TRANSACTION

        /** Sign one Solana transaction without sending it. */
        @JvmField
        val SignTransaction = SOLANA_TRANSACTION

        /** Sign several Solana transactions without sending them. */
        @JvmField
        val SignAllTransactions = SOLANA_ALL_TRANSACTION
    }
}
