package com.zendetor.base.model

import androidx.annotation.Keep

/** A chain family; [chainName] is how the user's wallets name it. */
@Keep
enum class ChainType(val chainName: String) {
    EVM("evm_chain"),
    Solana("solana"),
}
