// Part of the local stand-in server (see LocalServer): the Solana JSON-RPC methods (standard
// ones and the enhanced* ones), each answered from the cluster's SolanaChain in ChainState.
package com.melnelor.xoo_city_wallet.localserver

import com.google.gson.JsonObject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64

/**
 * Registers the Solana JSON-RPC methods on the server's Solana dispatcher. Each handler reads or
 * changes the SolanaChain chosen by the call's chainId, and LocalServer holds the state lock
 * around every call. Answers are built from that in-memory chain rather than from a cluster, so
 * slots, blocks, fees, logs and supply are simplified where noted below.
 */
internal object SolanaMethods {

    fun register(server: LocalServer) {
        val rpc = server.solana
        rpc.register("getHealth") { "ok" }
        // Fixed values stand in for the node's own version and feature set, which a Solana node
        // reports about itself.
        rpc.register("getVersion") { linkedMapOf("solana-core" to "xoo-local-1.0", "feature-set" to 0) }
        rpc.register("getIdentity") { linkedMapOf("identity" to chain(it).identity) }
        rpc.register("getGenesisHash") { chain(it).genesisHash }
        rpc.register("getSlot") { chain(it).slot }
        // Block height is answered with the slot itself. On a Solana cluster, block height trails
        // the slot because skipped slots produce no block.
        rpc.register("getBlockHeight") { chain(it).slot }
        rpc.register("getTransactionCount") { chain(it).transactionCount() }
        // These are fixed at 0, whereas a node reports the bounds of the ledger it actually holds.
        rpc.register("getFirstAvailableBlock") { 0L }
        rpc.register("minimumLedgerSlot") { 0L }
        rpc.register("getMaxRetransmitSlot") { chain(it).slot }
        rpc.register("getMaxShredInsertSlot") { chain(it).slot }
        rpc.register("getSlotLeader") { chain(it).identity }
        // The start slot in param 0 is ignored, and every entry is this chain's identity instead
        // of a leader schedule. A limit outside 0..5000 is clamped. For example, a limit of 3
        // gives three copies of the identity.
        rpc.register("getSlotLeaders") { call -> List(call.params.bigInteger(1, "limit").toInt().coerceIn(0, 5000)) { chain(call).identity } }
        rpc.register("getEpochInfo") { call ->
            val c = chain(call)
            linkedMapOf(
                "absoluteSlot" to c.slot, "blockHeight" to c.slot, "epoch" to c.slot / SLOTS_PER_EPOCH,
                "slotIndex" to c.slot % SLOTS_PER_EPOCH, "slotsInEpoch" to SLOTS_PER_EPOCH, "transactionCount" to c.transactionCount(),
            )
        }
        rpc.register("getEpochSchedule") {
            linkedMapOf("slotsPerEpoch" to SLOTS_PER_EPOCH, "leaderScheduleSlotOffset" to SLOTS_PER_EPOCH, "warmup" to false, "firstNormalEpoch" to 0, "firstNormalSlot" to 0)
        }
        rpc.register("getBlockTime") { call -> chain(call).slotTime(call.params.bigInteger(0, "slot").toLong()) }
        rpc.register("getBlocks") { call ->
            val c = chain(call)
            val start = call.params.bigInteger(0, "start slot").toLong()
            val end = if (call.params.has(1) && call.params.element(1)!!.isJsonPrimitive) call.params.bigInteger(1).toLong() else c.slot
            (start..minOf(end, c.slot)).filter { it >= 1 }
        }
        rpc.register("getBlocksWithLimit") { call ->
            val c = chain(call)
            val start = call.params.bigInteger(0, "start slot").toLong().coerceAtLeast(1)
            val limit = call.params.bigInteger(1, "limit").toLong()
            (start..c.slot).take(limit.toInt().coerceAtLeast(0))
        }
        rpc.register("getBalance") { call -> ctx(call, chain(call).lamports(key(call.params.string(0, "pubkey")))) }
        rpc.register("getLatestBlockhash") { call ->
            val c = chain(call)
            ctx(call, linkedMapOf("blockhash" to c.latestBlockhash(), "lastValidBlockHeight" to c.lastValidBlockHeight()))
        }
        rpc.register("getRecentBlockhash") { call ->
            val c = chain(call)
            ctx(call, linkedMapOf("blockhash" to c.latestBlockhash(), "feeCalculator" to linkedMapOf("lamportsPerSignature" to c.lamportsPerSignature)))
        }
        rpc.register("getFees") { call ->
            val c = chain(call)
            ctx(call, linkedMapOf(
                "blockhash" to c.latestBlockhash(),
                "feeCalculator" to linkedMapOf("lamportsPerSignature" to c.lamportsPerSignature),
                "lastValidSlot" to c.lastValidBlockHeight(), "lastValidBlockHeight" to c.lastValidBlockHeight(),
            ))
        }
        rpc.register("isBlockhashValid") { call -> ctx(call, chain(call).isBlockhashValid(call.params.string(0, "blockhash"))) }
        // The fee is the signer count times lamportsPerSignature, and the blockhash is never
        // checked, so the value is never null as Solana's is for an expired blockhash. A legacy
        // message starting with byte 2 costs 2 signatures. A first byte with 0x80 set marks a
        // versioned message, whose count is taken from byte 1.
        rpc.register("getFeeForMessage") { call ->
            val c = chain(call)
            val message = decode(call.params.string(0, "message"), "base64")
            val first = message.firstOrNull()?.toInt()?.and(0xFF) ?: throw invalidParams("empty message")
            val signers = if (first and 0x80 != 0) message.getOrNull(1)?.toInt()?.and(0xFF) ?: 0 else first
            ctx(call, c.lamportsPerSignature * signers)
        }
        rpc.register("getMinimumBalanceForRentExemption") { call ->
            chain(call).rentExempt(if (call.params.has(0) && call.params.element(0)!!.isJsonPrimitive) call.params.bigInteger(0).toLong() else 0L)
        }
        rpc.register("getAccountInfo") { call ->
            val encoding = call.params.obj(1)?.str("encoding") ?: "base64"
            ctx(call, accountJson(chain(call), key(call.params.string(0, "pubkey")), encoding))
        }
        rpc.register("getMultipleAccounts") { call ->
            val encoding = call.params.obj(1)?.str("encoding") ?: "base64"
            ctx(call, call.params.strings(0).map { accountJson(chain(call), key(it), encoding) })
        }
        rpc.register("getTokenAccountsByOwner") { call ->
            val c = chain(call)
            val owner = key(call.params.string(0, "owner"))
            val filter = call.params.obj(1) ?: throw invalidParams("missing mint or programId filter")
            val mint = filter.str("mint")
            val programId = filter.str("programId")
            if (mint == null && programId == null) throw invalidParams("missing mint or programId filter")
            val encoding = call.params.obj(2)?.str("encoding") ?: "base64"
            val accounts = if (programId != null && programId != Programs.TOKEN) emptyList() else c.tokenAccountsByOwner(owner, mint)
            ctx(call, accounts.map { linkedMapOf("pubkey" to it.address, "account" to accountJson(c, it.address, encoding)) })
        }
        rpc.register("getTokenAccountBalance") { call ->
            val c = chain(call)
            val account = c.tokenAccount(call.params.string(0, "pubkey")) ?: throw invalidParams("Invalid param: not a Token account")
            ctx(call, SolanaChain.uiAmount(account.amount, c.mint(account.mint)?.decimals ?: 0))
        }
        rpc.register("getTokenSupply") { call ->
            val c = chain(call)
            val mint = c.mint(call.params.string(0, "mint")) ?: throw invalidParams("Invalid param: not a Token mint")
            ctx(call, SolanaChain.uiAmount(c.supply(mint.address), mint.decimals))
        }
        rpc.register("getTokenLargestAccounts") { call ->
            val c = chain(call)
            val mint = c.mint(call.params.string(0, "mint")) ?: throw invalidParams("Invalid param: not a Token mint")
            ctx(call, c.tokenAccountsOfMint(mint.address).sortedByDescending { it.amount }.take(20).map {
                LinkedHashMap<String, Any?>(SolanaChain.uiAmount(it.amount, mint.decimals)).apply { put("address", it.address) }
            })
        }
        rpc.register("getLargestAccounts") { call ->
            ctx(call, chain(call).walletAccounts().entries.sortedByDescending { it.value }.take(20).map { linkedMapOf("address" to it.key, "lamports" to it.value) })
        }
        // Total supply is the sum of the wallet accounts' lamports, all reported as circulating. A
        // cluster also reports non-circulating supply and the accounts that hold it.
        rpc.register("getSupply") { call ->
            val total = chain(call).walletAccounts().values.sum()
            ctx(call, linkedMapOf("total" to total, "circulating" to total, "nonCirculating" to 0, "nonCirculatingAccounts" to emptyList<String>()))
        }
        rpc.register("sendTransaction") { call ->
            val config = call.params.obj(1)
            val encoding = config?.str("encoding") ?: "base58"
            val raw = decode(call.params.string(0, "transaction"), encoding)
            chain(call).sendTransaction(raw, config?.bool("skipPreflight") == true)
        }
        rpc.register("simulateTransaction") { call ->
            val config = call.params.obj(1)
            val raw = decode(call.params.string(0, "transaction"), config?.str("encoding") ?: "base58")
            val err = chain(call).simulate(raw, config?.bool("sigVerify") == true)
            // The result always carries empty logs and null accounts, with no compute units,
            // whereas a node returns the program logs of the simulated run.
            ctx(call, linkedMapOf("err" to err, "logs" to emptyList<String>(), "accounts" to null))
        }
        rpc.register("requestAirdrop") { call -> chain(call).airdrop(key(call.params.string(0, "pubkey")), call.params.bigInteger(1, "lamports").toLong()) }
        rpc.register("getSignatureStatuses") { call ->
            val c = chain(call)
            ctx(call, call.params.strings(0).map { sig ->
                c.transaction(sig)?.let { r ->
                    linkedMapOf("slot" to r.slot, "confirmations" to null, "err" to r.err,
                        "status" to status(r), "confirmationStatus" to "finalized")
                }
            })
        }
        rpc.register("getSignaturesForAddress") { call ->
            val c = chain(call)
            page(c.transactionsOf(key(call.params.string(0, "address"))), call.params.obj(1)).map { r ->
                linkedMapOf("signature" to r.signature, "slot" to r.slot, "err" to r.err, "memo" to null,
                    "blockTime" to r.blockTime, "confirmationStatus" to "finalized")
            }
        }
        rpc.register("getTransaction") { call ->
            val encoding = call.params.obj(1)?.str("encoding") ?: "json"
            chain(call).transaction(call.params.string(0, "signature"))?.let { transactionJson(it, encoding) }
        }

        // Enhanced methods.
        rpc.register("enhancedGetTokensAndNFTs") { call -> tokensAndNfts(call, key(call.params.string(0, "address"))) }
        rpc.register("enhancedGetTokensByTokenAddresses") { call ->
            val c = chain(call)
            val owner = key(call.params.string(0, "address"))
            call.params.strings(1).mapNotNull { c.mint(it) }.map { m ->
                linkedMapOf("address" to m.address, "mint" to m.address, "name" to m.name, "symbol" to m.symbol,
                    "decimals" to m.decimals, "image" to m.image, "amount" to c.tokenBalance(m.address, owner).toString())
            }
        }
        rpc.register("enhancedGetPrice") { call -> Enhanced.prices(call.state, call.chainId, call.params.strings(0), call.params.strings(1)) }
        rpc.register("enhancedGetTransactionsByAddress") { call ->
            val address = key(call.params.string(0, "address"))
            history(call, address, null, call.params.obj(1))
        }
        rpc.register("enhancedGetTokenTransactionsByAddress") { call ->
            val filter = call.params.obj(0)
            if (filter != null) {
                history(call, key(filter.str("address") ?: throw invalidParams("missing address")), filter.str("mint"), call.params.obj(1))
            } else {
                history(call, key(call.params.string(0, "address")), null, call.params.obj(1))
            }
        }
        rpc.register("enhancedSerializeTransaction", ::serializeTransaction)
    }

    private const val SLOTS_PER_EPOCH = 432_000L

    private fun chain(call: RpcCall): SolanaChain = call.state.solana(call.chainId)

    private fun key(text: String): String = text.trim().also { Base58.key(it) }

    /** {context: {slot}, value} as Solana wraps most answers. */
    private fun ctx(call: RpcCall, value: Any?): Map<String, Any?> =
        linkedMapOf("context" to linkedMapOf("slot" to chain(call).slot, "apiVersion" to "1.18.0"), "value" to value)

    private fun decode(text: String, encoding: String): ByteArray = try {
        if (encoding.equals("base64", true)) Base64.getDecoder().decode(text.trim()) else Base58.decode(text.trim())
    } catch (e: IllegalArgumentException) {
        throw invalidParams("invalid $encoding data")
    }

    private fun status(r: SolanaTxRecord): Map<String, Any?> = if (r.err == null) mapOf("Ok" to null) else mapOf("Err" to r.err)

    private fun page(list: List<SolanaTxRecord>, opts: JsonObject?): List<SolanaTxRecord> {
        var rows = list
        opts?.str("before")?.let { before -> rows.indexOfFirst { it.signature == before }.takeIf { it >= 0 }?.let { rows = rows.drop(it + 1) } }
        opts?.str("until")?.let { until -> rows.indexOfFirst { it.signature == until }.takeIf { it >= 0 }?.let { rows = rows.take(it) } }
        val limit = opts?.get("limit")?.takeIf { it.isJsonPrimitive }?.asInt ?: 1000
        return rows.take(limit)
    }

    // --- accounts ---

    /** The account as getAccountInfo gives it (null when it does not exist). */
    private fun accountJson(c: SolanaChain, address: String, encoding: String): Map<String, Any?>? {
        c.tokenAccount(address)?.let { a ->
            val decimals = c.mint(a.mint)?.decimals ?: 0
            val data: Any = if (encoding == "jsonParsed") linkedMapOf(
                "program" to "spl-token",
                "parsed" to linkedMapOf("type" to "account", "info" to linkedMapOf(
                    "mint" to a.mint, "owner" to a.owner, "isNative" to false, "state" to "initialized",
                    "tokenAmount" to SolanaChain.uiAmount(a.amount, decimals),
                )),
                "space" to 165,
            ) else encoded(tokenAccountData(a), encoding)
            return account(a.lamports, Programs.TOKEN, data, 165)
        }
        c.mint(address)?.let { m ->
            val data: Any = if (encoding == "jsonParsed") linkedMapOf(
                "program" to "spl-token",
                "parsed" to linkedMapOf("type" to "mint", "info" to linkedMapOf(
                    "decimals" to m.decimals, "supply" to c.supply(m.address).toString(), "isInitialized" to true,
                    "mintAuthority" to null, "freezeAuthority" to null,
                )),
                "space" to 82,
            ) else encoded(mintData(c, m), encoding)
            return account(c.rentExempt(82), Programs.TOKEN, data, 82)
        }
        val lamports = c.lamports(address)
        if (lamports == 0L) return null
        return account(lamports, Programs.SYSTEM, if (encoding == "jsonParsed") encoded(ByteArray(0), "base64") else encoded(ByteArray(0), encoding), 0)
    }

    private fun account(lamports: Long, owner: String, data: Any, space: Int): Map<String, Any?> =
        linkedMapOf("data" to data, "executable" to false, "lamports" to lamports, "owner" to owner, "rentEpoch" to 0, "space" to space)

    private fun encoded(bytes: ByteArray, encoding: String): List<String> =
        if (encoding == "base58") listOf(Base58.encode(bytes), "base58") else listOf(Base64.getEncoder().encodeToString(bytes), "base64")

    /** The 165-byte SPL token account layout. */
    private fun tokenAccountData(a: TokenAccount): ByteArray = ByteBuffer.allocate(165).order(ByteOrder.LITTLE_ENDIAN).apply {
        put(Base58.key(a.mint)); put(Base58.key(a.owner)); putLong(a.amount)
        putInt(0); put(ByteArray(32)) // no delegate
        put(1) // initialized
        putInt(0); putLong(0) // not native
        putLong(0) // delegated amount
        putInt(0); put(ByteArray(32)) // no close authority
    }.array()

    /** The 82-byte SPL mint layout. */
    private fun mintData(c: SolanaChain, m: SplMint): ByteArray = ByteBuffer.allocate(82).order(ByteOrder.LITTLE_ENDIAN).apply {
        putInt(0); put(ByteArray(32)) // no mint authority
        putLong(c.supply(m.address)); put(m.decimals.toByte()); put(1)
        putInt(0); put(ByteArray(32)) // no freeze authority
    }.array()

    // --- transactions ---

    private fun transactionJson(r: SolanaTxRecord, encoding: String): Map<String, Any?> {
        val tx = r.tx
        val transaction: Any? = when {
            encoding == "base64" && r.raw.isNotEmpty() -> listOf(Base64.getEncoder().encodeToString(r.raw), "base64")
            encoding == "base58" && r.raw.isNotEmpty() -> listOf(Base58.encode(r.raw), "base58")
            tx != null -> linkedMapOf(
                "signatures" to tx.signatures.map { Base58.encode(it) },
                "message" to linkedMapOf(
                    "accountKeys" to tx.accountKeys,
                    "header" to linkedMapOf(
                        "numRequiredSignatures" to tx.numRequiredSignatures,
                        "numReadonlySignedAccounts" to tx.numReadonlySigned,
                        "numReadonlyUnsignedAccounts" to tx.numReadonlyUnsigned,
                    ),
                    "recentBlockhash" to tx.recentBlockhash,
                    "instructions" to tx.instructions.map {
                        linkedMapOf("programIdIndex" to it.programIndex, "accounts" to it.accounts.toList(), "data" to Base58.encode(it.data))
                    },
                ),
            )
            else -> linkedMapOf("signatures" to listOf(r.signature), "message" to linkedMapOf("accountKeys" to r.accountKeys))
        }
        // The meta always has empty logMessages, innerInstructions and rewards, where a node fills
        // in the logs and inner instructions the transaction produced.
        return linkedMapOf(
            "slot" to r.slot,
            "blockTime" to r.blockTime,
            "version" to (tx?.version ?: "legacy"),
            "transaction" to transaction,
            "meta" to linkedMapOf(
                "err" to r.err, "status" to status(r), "fee" to r.fee,
                "preBalances" to r.preBalances, "postBalances" to r.postBalances,
                "preTokenBalances" to r.preTokenBalances, "postTokenBalances" to r.postTokenBalances,
                "logMessages" to emptyList<String>(), "innerInstructions" to emptyList<Any>(), "rewards" to emptyList<Any>(),
            ),
        )
    }

    /**
     * enhancedGetTransactionsByAddress rows: {type ("transfer-sol", "transfer-token" or "unknown"),
     * lamportsChange (signed, of [address]), lamportsFee, signature, blockTime (seconds), status
     * ("success" / "failed"), data {sender, receiver, lamportsTransfered, amountTransfered (the
     * amount moved, not negative: the app tells sent from received by sender and receiver), mint, decimals, symbol}}. With
     * [mint], only token transfers of that mint.
     */
    private fun history(call: RpcCall, address: String, mint: String?, opts: JsonObject?): List<Map<String, Any?>> {
        val c = chain(call)
        val rows = c.transactionsOf(address).filter { r -> mint == null || r.transfers.any { it.mint == mint } }
        return page(rows, opts).map { r ->
            val index = r.accountKeys.indexOf(address)
            val change = if (index >= 0) r.postBalances[index] - r.preBalances[index] else 0L
            val tokenMove = r.transfers.firstOrNull { it.mint != null && (mint == null || it.mint == mint) && (it.fromOwner == address || it.toOwner == address) }
                ?: r.transfers.firstOrNull { it.mint != null && (mint == null || it.mint == mint) }
            val solMove = r.transfers.firstOrNull { it.mint == null && (it.fromOwner == address || it.toOwner == address) }
                ?: r.transfers.firstOrNull { it.mint == null }
            val type = when {
                tokenMove != null -> "transfer-token"
                solMove != null -> "transfer-sol"
                else -> "unknown"
            }
            val move = tokenMove ?: solMove
            val m = tokenMove?.mint?.let { c.mint(it) }
            linkedMapOf(
                "type" to type,
                "lamportsChange" to change,
                "lamportsFee" to r.fee,
                "signature" to r.signature,
                "blockTime" to r.blockTime,
                "status" to if (r.err == null) "success" else "failed",
                "data" to linkedMapOf(
                    "sender" to move?.fromOwner,
                    "receiver" to move?.toOwner,
                    "lamportsTransfered" to (solMove?.amount ?: 0L),
                    "amountTransfered" to (tokenMove?.amount ?: 0L),
                    "mint" to tokenMove?.mint,
                    "decimals" to (m?.decimals ?: 9),
                    "symbol" to (m?.symbol ?: "SOL"),
                ),
            )
        }
    }

    /**
     * enhancedGetTokensAndNFTs: {lamports, decimals: 9, tokens: [{mint, address (token account),
     * owner, amount, decimals, symbol, name, image}], nfts: [{mint, address, owner, name, symbol,
     * image, description, externalUrl, animationUrl, sellerFeeBasisPoints, isSemiFungible,
     * tokenBalance, isScam, metadata {mint, updateAuthority, primarySaleHappened, isMutable,
     * data {name, symbol, uri, sellerFeeBasisPoints, uriData}}}]}; fungible amounts summed per mint.
     */
    private fun tokensAndNfts(call: RpcCall, address: String): Map<String, Any?> {
        val c = chain(call)
        val held = c.tokenAccountsByOwner(address).filter { it.amount > 0 }.groupBy { it.mint }
        val tokens = mutableListOf<Map<String, Any?>>()
        val nfts = mutableListOf<Map<String, Any?>>()
        held.forEach { (mintAddress, accounts) ->
            val m = c.mint(mintAddress) ?: return@forEach
            val amount = accounts.sumOf { it.amount }
            if (m.isNft) {
                nfts.add(linkedMapOf(
                    "mint" to m.address, "address" to accounts.first().address, "owner" to address,
                    "name" to m.name, "symbol" to m.symbol, "image" to m.image, "description" to m.description,
                    "externalUrl" to m.externalUrl, "animationUrl" to m.animationUrl,
                    "sellerFeeBasisPoints" to m.sellerFeeBasisPoints, "isSemiFungible" to false,
                    "tokenBalance" to amount, "isScam" to false,
                    "metadata" to linkedMapOf(
                        "mint" to m.address, "updateAuthority" to c.identity, "primarySaleHappened" to true, "isMutable" to false,
                        "data" to linkedMapOf(
                            "name" to m.name, "symbol" to m.symbol, "uri" to m.uri(),
                            "sellerFeeBasisPoints" to m.sellerFeeBasisPoints, "uriData" to m.metadata(),
                        ),
                    ),
                ))
            } else {
                tokens.add(linkedMapOf(
                    "mint" to m.address, "address" to accounts.first().address, "owner" to address,
                    "amount" to amount, "decimals" to m.decimals, "symbol" to m.symbol, "name" to m.name, "image" to m.image,
                ))
            }
        }
        return linkedMapOf("lamports" to c.lamports(address), "decimals" to 9, "tokens" to tokens, "nfts" to nfts)
    }

    /**
     * enhancedSerializeTransaction(type, request): an unsigned legacy transaction the sender signs.
     * A request with a mint ({sender, receiver, mint, amount}) is an SPL transfer, else
     * {sender, receiver, lamports} is a SOL transfer. Answer: {transaction: {serialized (Base58),
     * recentBlockhash, feePayer}, lamportsFee}.
     */
    private fun serializeTransaction(call: RpcCall): Any {
        val c = chain(call)
        val type = call.params.stringOrNull(0) ?: ""
        val req = call.params.obj(1) ?: throw invalidParams("missing transfer request")
        val sender = key(req.str("sender", "from") ?: throw invalidParams("missing sender"))
        val receiver = key(req.str("receiver", "to") ?: throw invalidParams("missing receiver"))
        val mint = req.str("mint", "mintAddress", "tokenAddress")
        val raw = if (mint != null || type.contains("token", ignoreCase = true)) {
            val amount = (req.get("amount") ?: throw invalidParams("missing amount")).let { toBigInteger(it).toLong() }
            c.buildTokenTransfer(sender, receiver, mint ?: throw invalidParams("missing mint"), amount)
        } else {
            val amount = (req.get("lamports") ?: req.get("amount") ?: throw invalidParams("missing lamports")).let { toBigInteger(it).toLong() }
            c.buildSolTransfer(sender, receiver, amount)
        }
        val tx = SolanaTx.read(raw)
        return linkedMapOf(
            "transaction" to linkedMapOf(
                "serialized" to Base58.encode(raw),
                "recentBlockhash" to tx.recentBlockhash,
                "feePayer" to sender,
            ),
            "lamportsFee" to c.lamportsPerSignature * tx.numRequiredSignatures,
        )
    }
}
