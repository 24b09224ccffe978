/*
 * Turns a fetched token list into SplToken rows and writes them in one insertAll call through
 * DBService. Logos that are not SVG get an image-processing query appended. Empty logos stay
 * empty. Rows are tagged with the given chain's lowercase name, or with ParticleNetwork's current
 * chain name when no chain is given.
 */
package com.zendetor.api.service

import android.text.TextUtils
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.net.data.resp.SplTokenList
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo

internal object SplTokenService {

    /**
     * Appended directly to the logo URL. A logo that already has a query string would end up with
     * a second "?".
     */
    val oosProcess = "?x-oss-process=image/resize,w_200,h_200,limit_0/circle,r_100/format,webp"

    /**
     * This is a plain substring test anywhere in the URL, so ".../svg/logo.png" also counts as SVG
     * and is left unmodified.
     */
    private fun isSvg(url: String): Boolean {
        return url.contains("svg")
    }

    suspend fun insertSplToken(allTokens: SplTokenList, chainInfo: ChainInfo?) {
        val splTokens = mutableListOf<SplToken>()

        allTokens.tokens.forEach { token ->
            val logoUrl = if (TextUtils.isEmpty(token.logoURI)) {
                ""
            } else {
                if (!isSvg(token.logoURI)) {
                    token.logoURI + oosProcess
                } else {
                    token.logoURI
                }
            }
            splTokens.add(
                SplToken(
                    chainInfo?.name?.lowercase() ?: ParticleNetwork.chainName,
                    token.chainId, token.address, token.symbol, token.decimals,
                    token.name, logoUrl
                )
            )
        }

        DBService.getSplTokenDao().insertAll(splTokens)
    }

}
