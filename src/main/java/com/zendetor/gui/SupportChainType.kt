package com.zendetor.gui

/**
 * Which kinds of chains the wallet UI offers: only EVM chains, only Solana (non-EVM) chains, or
 * both. ParticleWallet works it out from the supported chain list.
 */
enum class SupportChainType {
    EVM,
    SOL,
    EVMSOL,
}
