/*
 * Lists five AA provider objects; each read builds a fresh list and ignores its receiver.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider

@get:Keep
val IAAProvider.providers: List<IAAProvider>
    get() = listOf(
        BiconomyV1AAProvider,
        BiconomyV2AAProvider,
        SimpleV1AAProvider,
        CyberConnectAAProvider,
        LightAAProvider
    )
