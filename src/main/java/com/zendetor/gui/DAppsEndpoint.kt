package com.zendetor.gui

import com.zendetor.base.utils.MetaTool

/**
 * Where the DApp browser's services live: the wallet service (the DApp list) and the favicon
 * service. Each comes from a manifest meta-data setting so a build or a test can point it at
 * another server; without the setting the public default is used.
 */
object DAppsEndpoint {
    const val WALLET_SERVICE_URL_KEY = "xoo.wallet_service_url"
    const val FAVICON_URL_KEY = "xoo.favicon_url"

    private const val DEFAULT_WALLET_SERVICE_URL = "https://api.wallet-service.example"
    private const val DEFAULT_FAVICON_URL = "https://www.google.com/s2/favicons"

    @JvmStatic
    val walletServiceUrl: String
        get() = MetaTool.getMetaData(WALLET_SERVICE_URL_KEY).trim().ifEmpty { DEFAULT_WALLET_SERVICE_URL }

    @JvmStatic
    val faviconUrl: String
        get() = MetaTool.getMetaData(FAVICON_URL_KEY).trim().ifEmpty { DEFAULT_FAVICON_URL }
}
