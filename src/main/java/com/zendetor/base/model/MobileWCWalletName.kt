package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * The names under which wallet adapters register (the adapter's name is the constant name):
 * wallet apps reached through WalletConnect, WalletConnect itself, and the local wallets imported
 * by private key (EVMConnect, SolanaConnect).
 */
@Keep
enum class MobileWCWalletName {
    MetaMask,
    Rainbow,
    Trust,
    ImToken,
    Bitget,
    WalletConnect,
    Phantom,
    EVMConnect,
    SolanaConnect,
}
