package com.zendetor.base.iaa

import androidx.annotation.Keep
import network.particle.chains.ChainInfo

/**
 * One smart-account (ERC-4337) provider. ParticleNetwork keys its registered services by
 * "apiName_version" and stores the chosen pair in its prefs.
 */
@Keep
interface IAAProvider {
    /** The provider's name in upper case, such as "BICONOMY". */
    val apiName: String

    /** The account implementation version, such as "1.0.0". */
    var version: String

    /** The name shown to users. */
    val uiDisplayName: String

    /** Whether several transactions can go in one user operation. */
    val batchTx: Boolean

    val supportedChainIds: List<Long>

    fun getSupportedChainInfos(): List<ChainInfo>
}
