package com.zendetor.base.data

import androidx.annotation.Keep
import com.zendetor.base.model.Wallet

/** Every wallet of the user after a wallet was created (or already existed) for a chain family. */
@Keep
data class WalletCreateOutput(val wallets: List<Wallet>)
