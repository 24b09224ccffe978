package com.zendetor.base.iaa

import androidx.annotation.Keep

/** A smart-account (ERC-4337) service as the SDK registers and selects it. */
@Keep
interface IAAService {
    fun getIAAProvider(): IAAProvider

    fun isAAModeEnable(): Boolean

    fun enableAAMode()

    fun disableAAMode()

    /** The smart-account address that belongs to the EOA [address], or null when unknown. */
    fun getSmartAddress(address: String): String?

    suspend fun isDeploy(address: String): Boolean
}
