/*
 * Hands the CyberConnectAAProvider singleton to IAAService callers and keeps no state of its own.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.iaa.IAAService

@Keep
object CyberConnectAAService : IAAService {

    override fun getIAAProvider(): IAAProvider = CyberConnectAAProvider

}
