package com.zendetor.mpc

/** A wallet of the account with its key open on this device, ready to sign. */
class MpcWallet(
    val uuid: String,
    val chainName: String,
    val publicAddress: String,
    internal val privateKey: ByteArray,
)
