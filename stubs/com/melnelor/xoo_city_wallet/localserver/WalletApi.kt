// Part of the local stand-in server (see LocalServer): the plain HTTP services (token lists, the
// DApp list, Binance Pay) and the price answer shared by the EVM and Solana enhanced methods.
package com.melnelor.xoo_city_wallet.localserver

import java.net.URLEncoder

internal object Enhanced {
    /**
     * getPrice(addresses, currencies): [{address, currencies: [{type, price, marketCap,
     * change24h, volume24h, lastUpdatedAt}]}] for each address the state has a price of, in the
     * asked currencies it has (all of them when none are asked).
     */
    fun prices(state: ChainState, chainId: Long, addresses: List<String>, currencies: List<String>): List<Map<String, Any?>> =
        addresses.mapNotNull { address ->
            val wanted = currencies.map { it.lowercase() }.toSet()
            val list = state.prices(chainId, address).filter { wanted.isEmpty() || it.currency in wanted }
            if (list.isEmpty()) null else linkedMapOf(
                "address" to address,
                "currencies" to list.map {
                    linkedMapOf(
                        "type" to it.currency, "price" to it.price, "marketCap" to it.marketCap,
                        "change24h" to it.change24h, "volume24h" to it.volume24h, "lastUpdatedAt" to it.lastUpdated,
                    )
                },
            )
        }
}

internal object WalletApi {

    fun register(server: LocalServer) {
        val state = server.state

        // GET /token-list/<chain name>.json: {name, tokens: [{chainId, address, symbol, name,
        // decimals, logoURI}]}, the ERC-20s and SPL mints (not NFTs) of the chain named (see
        // ChainState.nameChain), or of every chain when the name is not known.
        server.route("GET", "/token-list") { request ->
            val name = request.path.substringAfterLast('/').removeSuffix(".json")
            val chainId = state.chainIdByName(name)
            val tokens = mutableListOf<Map<String, Any?>>()
            state.evmChains().filter { chainId == null || it.chainId == chainId }.forEach { c ->
                c.erc20Tokens().forEach { t ->
                    tokens.add(linkedMapOf("chainId" to c.chainId, "address" to t.address, "symbol" to t.symbol,
                        "name" to t.name, "decimals" to t.decimals, "logoURI" to t.logo))
                }
            }
            state.solanaChains().filter { chainId == null || it.chainId == chainId }.forEach { c ->
                c.mints().filter { !it.isNft }.forEach { m ->
                    tokens.add(linkedMapOf("chainId" to c.chainId, "address" to m.address, "symbol" to m.symbol,
                        "name" to m.name, "decimals" to m.decimals, "logoURI" to m.image))
                }
            }
            HttpReply.json(linkedMapOf("name" to name, "tokens" to tokens))
        }

        // GET /dapps: the DApp browser's list.
        server.route("GET", "/dapps") {
            HttpReply.json(state.dapps.toList().map {
                linkedMapOf("title" to it.title, "link" to it.link, "logo" to it.logo, "supported_chains" to it.supportedChains)
            })
        }

        // Binance Pay: GET .../supported-tokens and POST .../redirect-url, plus the deposit page
        // the redirect names.
        server.route("GET", "/binance-pay/supported-tokens") { binanceTokens(state) }
        server.route("POST", "/binance-pay/redirect-url") { binanceRedirect(state, it) }
        server.route("GET", "/binance-pay/deposit") { request ->
            val q = request.query
            val html = "<html><body><h1>Binance Pay deposit</h1><p>${esc(q["coin"])} on ${esc(q["network"])}</p>" +
                "<p>to ${esc(q["receiver"])}</p></body></html>"
            HttpReply(200, "text/html; charset=utf-8", html.toByteArray(Charsets.UTF_8))
        }
    }

    fun binanceTokens(state: ChainState): HttpReply = HttpReply.json(state.binancePayTokens.toList().map {
        linkedMapOf("chain_id" to it.chainId, "network" to it.network, "coin" to it.coin, "token_address" to it.tokenAddress)
    })

    /**
     * {project_app_uuid, chain_id, token_address, receiver} -> {android_deep_link}: a link to
     * this server's deposit page, for a token the state lists as supported; 400 otherwise.
     */
    fun binanceRedirect(state: ChainState, request: HttpRequest): HttpReply {
        val body = runCatching { request.json().asJsonObject }.getOrNull() ?: return HttpReply.error(400, "body must be a JSON object")
        val chainId = body.get("chain_id")?.takeIf { it.isJsonPrimitive }?.asLong ?: return HttpReply.error(400, "missing chain_id")
        val tokenAddress = body.str("token_address") ?: return HttpReply.error(400, "missing token_address")
        val receiver = body.str("receiver")?.takeIf { it.isNotBlank() } ?: return HttpReply.error(400, "missing receiver")
        val token = state.binancePayTokens.toList().firstOrNull {
            it.chainId == chainId && it.tokenAddress.equals(tokenAddress, ignoreCase = true)
        } ?: return HttpReply.error(400, "token $tokenAddress on chain $chainId is not supported by Binance Pay")
        val host = request.headers["host"] ?: "127.0.0.1"
        fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
        val link = "http://$host/binance-pay/deposit?chain_id=$chainId&network=${enc(token.network)}&coin=${enc(token.coin)}" +
            "&token_address=${enc(token.tokenAddress)}&receiver=${enc(receiver)}&project_app_uuid=${enc(body.str("project_app_uuid") ?: "")}"
        return HttpReply.json(linkedMapOf("android_deep_link" to link))
    }

    private fun esc(s: String?): String = (s ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}
