// Part of the local stand-in server (see LocalServer): token swap and bridge. EVM:
// particle_swap_getQuote / getSwap / checkApprove and particle_bridge_getTokens / checkApprove /
// getQuote / status / getHistory. Solana: swapGetQuote / swapGetTransactions. Quotes come from the
// server's prices; the transactions it builds go to its own router / bridge address (EVM) or pay
// its pool (Solana), and once the signed transaction is accepted by the chain the swap or bridge
// is applied: the input is taken (an ERC-20 through the allowance given to the router / bridge),
// the quoted output credited. A bridge is delivered on the destination chain when the app asks
// for its status after the source transaction landed.
package com.melnelor.xoo_city_wallet.localserver

import com.google.gson.JsonObject
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/** Swaps and bridge transfers the server has quoted and applied, kept in [ChainState.extension]. */
class SwapBridgeState {
    /** One quoted trade: [fromAmount] of [fromToken] for [toAmount] of [toToken], chains may differ (bridge). */
    class Trade(
        val id: String,
        val kind: String,
        val owner: String,
        val fromChainId: Long,
        val toChainId: Long,
        val fromToken: String,
        val toToken: String,
        val fromAmount: BigInteger,
        val toAmount: BigInteger,
        val createdAt: Long,
    ) {
        /** "quoted", then "pending" once its transaction landed, then "done" or "failed". */
        var status: String = "quoted"
        var txHash: String? = null
    }

    val trades = LinkedHashMap<String, Trade>()
    private var counter = 0L

    @Synchronized
    fun add(
        kind: String, owner: String, fromChainId: Long, toChainId: Long, fromToken: String, toToken: String,
        fromAmount: BigInteger, toAmount: BigInteger, now: Long,
    ): Trade {
        counter += 1
        val id = Numeric.cleanHexPrefix(Hash.sha3String("$kind:$owner:$counter:$now"))
        return Trade(id, kind, owner, fromChainId, toChainId, fromToken, toToken, fromAmount, toAmount, now).also { trades[id] = it }
    }
}

object SwapBridgeMethods {
    /** Where EVM swaps are sent (and which ERC-20 allowances name). */
    @JvmField
    val ROUTER: String = "0x" + Hash.sha3String("xoo-local-swap-router").takeLast(40)

    /** Where EVM bridge transfers are sent. */
    @JvmField
    val BRIDGE: String = "0x" + Hash.sha3String("xoo-local-bridge").takeLast(40)

    private val SWAP_SELECTOR = Hash.sha3String("swap(bytes32)").substring(0, 10)
    private val BRIDGE_SELECTOR = Hash.sha3String("bridge(bytes32)").substring(0, 10)
    private const val APPROVE_SELECTOR = "0x095ea7b3"
    private const val MEMO_PREFIX = "xoo-swap:"
    private const val SWAP_GAS = 150_000L
    private const val BRIDGE_GAS = 200_000L
    private const val PROVIDER = "local"
    private const val NATIVE_EVM = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"

    fun register(server: LocalServer) {
        val evm = server.evm
        evm.register("particle_swap_getQuote") { call -> swapQuote(call, withTx = false) }
        evm.register("particle_swap_getSwap") { call -> swapQuote(call, withTx = true) }
        evm.register("particle_swap_checkApprove") { call ->
            val owner = EvmChain.key(call.params.string(0, "address"))
            val p = call.params.obj(1) ?: throw invalidParams("missing swap params")
            checkApprove(call.state.evm(call.chainId), owner, p.str("tokenAddress") ?: throw invalidParams("missing tokenAddress"), amountOf(p), ROUTER)
        }
        evm.register("particle_bridge_getTokens") { call -> bridgeTokens(call) }
        evm.register("particle_bridge_checkApprove") { call ->
            val owner = EvmChain.key(call.params.string(0, "address"))
            val p = call.params.obj(1) ?: throw invalidParams("missing bridge params")
            checkApprove(call.state.evm(call.chainId), owner, p.str("tokenAddress") ?: throw invalidParams("missing tokenAddress"), amountOf(p), BRIDGE)
        }
        evm.register("particle_bridge_getQuote") { call -> bridgeQuote(call) }
        evm.register("particle_bridge_status") { call -> bridgeStatus(call) }
        evm.register("particle_bridge_getHistory") { call ->
            val owner = EvmChain.key(call.params.string(0, "address"))
            val s = state(call.state)
            synchronized(s) {
                s.trades.values.filter { it.kind == "bridge" && it.owner == owner && it.status != "quoted" }
                    .sortedByDescending { it.createdAt }
                    .map { history(call.state, it) }
            }
        }
        // Applying: a swap / bridge transaction takes effect once the chain accepted it.
        val sendRaw = evm.find("eth_sendRawTransaction")
        if (sendRaw != null) {
            evm.register("eth_sendRawTransaction") { call ->
                val hash = sendRaw.handle(call)
                if (hash is String) applyEvm(call.state, call.state.evm(call.chainId), hash)
                hash
            }
        }

        val sol = server.solana
        sol.register("swapGetQuote") { call -> solanaQuote(call) }
        sol.register("swapGetTransactions") { call -> solanaTransactions(call) }
        val sendTx = sol.find("sendTransaction")
        if (sendTx != null) {
            sol.register("sendTransaction") { call ->
                val signature = sendTx.handle(call)
                if (signature is String) applySolana(call.state, call.state.solana(call.chainId), signature)
                signature
            }
        }
    }

    fun state(chainState: ChainState): SwapBridgeState = chainState.extension("swapBridge") { SwapBridgeState() }

    // --- pricing ---

    private fun amountOf(p: JsonObject): BigInteger {
        val text = p.str("amount") ?: throw invalidParams("missing amount")
        val amount = parseQuantity(text)
        if (amount.signum() <= 0) throw invalidParams("amount must be positive")
        return amount
    }

    private fun isNative(token: String) = ChainState.normalizeToken(token) == ChainState.NATIVE

    /** (symbol, name, decimals, logo) of an EVM token; the chain's coin for the native address. */
    private fun evmToken(chain: EvmChain, token: String): QuoteToken {
        if (isNative(token)) return QuoteToken(chain.chainId, NATIVE_EVM, nativeSymbol(chain.chainId), nativeSymbol(chain.chainId), 18, null)
        val erc20 = chain.erc20(token) ?: throw RpcException(-32000, "no route: unknown token $token on chain ${chain.chainId}")
        return QuoteToken(chain.chainId, erc20.address, erc20.symbol, erc20.name, erc20.decimals, erc20.logo.ifEmpty { null })
    }

    private fun nativeSymbol(chainId: Long): String = when (chainId) {
        56L, 97L -> "BNB"
        137L, 80001L, 80002L -> "MATIC"
        43114L, 43113L -> "AVAX"
        else -> "ETH"
    }

    private class QuoteToken(
        val chainId: Long, val address: String, val symbol: String, val name: String?, val decimals: Int, val logoURI: String?,
    ) {
        fun json(): Map<String, Any?> = linkedMapOf(
            "chainId" to chainId, "address" to address, "symbol" to symbol, "name" to name,
            "decimals" to decimals, "logoURI" to logoURI,
        )
    }

    /**
     * The output for [amount] base units of a token worth [fromPrice] (per whole token, [fromDecimals])
     * in a token worth [toPrice] with [toDecimals], rounded down.
     */
    private fun convert(amount: BigInteger, fromDecimals: Int, fromPrice: Double, toDecimals: Int, toPrice: Double): BigInteger {
        if (fromPrice <= 0 || toPrice <= 0) throw RpcException(-32000, "no route: missing price")
        val value = BigDecimal(amount).movePointLeft(fromDecimals).multiply(BigDecimal.valueOf(fromPrice))
        return value.divide(BigDecimal.valueOf(toPrice), toDecimals + 18, RoundingMode.DOWN)
            .movePointRight(toDecimals).setScale(0, RoundingMode.DOWN).toBigIntegerExact()
    }

    private fun usd(state: ChainState, chainId: Long, token: String): Double =
        state.price(chainId, token, "usd")?.price ?: throw RpcException(-32000, "no route: no price for $token on chain $chainId")

    // --- EVM swap ---

    private fun swapQuote(call: RpcCall, withTx: Boolean): Map<String, Any?> {
        val owner = EvmChain.key(call.params.string(0, "address"))
        val p = call.params.obj(1) ?: throw invalidParams("missing swap params")
        val chain = call.state.evm(call.chainId)
        val fromAddress = p.str("fromTokenAddress") ?: throw invalidParams("missing fromTokenAddress")
        val toAddress = p.str("toTokenAddress") ?: throw invalidParams("missing toTokenAddress")
        if (ChainState.normalizeToken(fromAddress) == ChainState.normalizeToken(toAddress)) throw invalidParams("from and to token are the same")
        val amount = amountOf(p)
        val from = evmToken(chain, fromAddress)
        val to = evmToken(chain, toAddress)
        val out = convert(amount, from.decimals, usd(call.state, chain.chainId, fromAddress), to.decimals, usd(call.state, chain.chainId, toAddress))
        if (out.signum() <= 0) throw RpcException(-32000, "no route: amount too small")
        val result = linkedMapOf<String, Any?>(
            "fromToken" to from.json(), "toToken" to to.json(),
            "fromTokenAmount" to amount.toString(), "toTokenAmount" to out.toString(),
            "estimatedGas" to hex(SWAP_GAS), "provider" to PROVIDER,
        )
        if (withTx) {
            val trade = state(call.state).add("swap", owner, chain.chainId, chain.chainId, fromAddress, toAddress, amount, out, call.state.now())
            result["tx"] = linkedMapOf(
                "from" to owner, "to" to ROUTER, "data" to SWAP_SELECTOR + trade.id,
                "value" to hex(if (isNative(fromAddress)) amount else BigInteger.ZERO), "gasLimit" to hex(SWAP_GAS),
            )
        }
        return result
    }

    /** Approved when the native coin or an allowance of [spender] covers [amount]; else the approve transaction. */
    private fun checkApprove(chain: EvmChain, owner: String, token: String, amount: BigInteger, spender: String): Map<String, Any?> {
        if (isNative(token)) return linkedMapOf("approved" to true, "tx" to null)
        val erc20 = chain.erc20(token) ?: throw invalidParams("unknown token $token")
        if (erc20.allowance(owner, spender) >= amount) return linkedMapOf("approved" to true, "tx" to null)
        val data = APPROVE_SELECTOR + Numeric.toHexStringNoPrefixZeroPadded(Numeric.toBigInt(spender), 64) +
            Numeric.toHexStringNoPrefixZeroPadded(amount, 64)
        return linkedMapOf("approved" to false, "tx" to linkedMapOf("from" to owner, "to" to erc20.address, "data" to data, "value" to "0x0"))
    }

    /** After [hash] was accepted: a swap or bridge transaction to the server's addresses takes effect. */
    private fun applyEvm(chainState: ChainState, chain: EvmChain, hash: String) {
        val tx = chain.transaction(hash) ?: return
        val to = tx.to ?: return
        val input = tx.input.lowercase()
        val kind = when {
            to == ROUTER && input.startsWith(SWAP_SELECTOR) -> "swap"
            to == BRIDGE && input.startsWith(BRIDGE_SELECTOR) -> "bridge"
            else -> return
        }
        val s = state(chainState)
        synchronized(chain) {
            synchronized(s) {
                val trade = s.trades[input.substring(10)]
                val why = when {
                    tx.status != 1 -> "transaction failed"
                    trade == null || trade.kind != kind -> "unknown quote"
                    trade.status != "quoted" -> "quote already used"
                    trade.owner != tx.from || trade.fromChainId != chain.chainId -> "quote is for another account or chain"
                    else -> null
                }
                if (trade == null || trade.kind != kind || trade.status != "quoted") {
                    if (tx.status == 1) refuse(chain, tx, why ?: "unknown quote")
                    return
                }
                trade.txHash = hash
                if (why != null) {
                    trade.status = "failed"
                    if (tx.status == 1) refuse(chain, tx, why)
                    return
                }
                // Input: the native coin came with the transaction; an ERC-20 is pulled through the allowance.
                val error = if (isNative(trade.fromToken)) {
                    if (tx.value < trade.fromAmount) "value below the quoted amount" else null
                } else {
                    pullErc20(chain, trade.fromToken, trade.owner, to, trade.fromAmount)
                }
                if (error != null) {
                    trade.status = "failed"
                    refuse(chain, tx, error)
                    return
                }
                if (kind == "swap") {
                    credit(chainState, trade.toChainId, trade.toToken, trade.owner, trade.toAmount)
                    trade.status = "done"
                } else {
                    trade.status = "pending"
                }
            }
        }
    }

    /** Takes [amount] of the ERC-20 [token] from [owner] for [spender] through the allowance; the reason when it can't. */
    private fun pullErc20(chain: EvmChain, token: String, owner: String, spender: String, amount: BigInteger): String? {
        val erc20 = chain.erc20(token) ?: return "unknown token"
        if (erc20.allowance(owner, spender) < amount) return "ERC20: insufficient allowance"
        if (erc20.balanceOf(owner) < amount) return "ERC20: transfer amount exceeds balance"
        erc20.allowances.getOrPut(owner) { HashMap() }[spender] = erc20.allowance(owner, spender).subtract(amount)
        erc20.balances[owner] = erc20.balanceOf(owner).subtract(amount)
        erc20.balances[spender] = erc20.balanceOf(spender).add(amount)
        return null
    }

    /** A transaction whose swap / bridge could not be applied counts as reverted: its value goes back. */
    private fun refuse(chain: EvmChain, tx: EvmTx, why: String) {
        tx.status = 0
        tx.error = "execution reverted: $why"
        if (tx.value.signum() > 0 && tx.to != null) {
            chain.fund(tx.to, tx.value.negate())
            chain.fund(tx.from, tx.value)
        }
    }

    private fun credit(chainState: ChainState, chainId: Long, token: String, owner: String, amount: BigInteger) {
        val chain = chainState.evm(chainId)
        if (isNative(token)) chain.fund(owner, amount) else chain.mintErc20(token, owner, amount)
    }

    // --- EVM bridge ---

    private fun bridgeTokens(call: RpcCall): List<Map<String, Any?>> {
        val chain = call.state.evm(call.chainId)
        val owner = call.params.stringOrNull(0)?.let { EvmChain.key(it) }
        val tokens = listOf(evmToken(chain, NATIVE_EVM)) + chain.erc20Tokens().map { evmToken(chain, it.address) }
        return tokens.filter { call.state.price(chain.chainId, it.address, "usd") != null }.map { t ->
            linkedMapOf(
                "chainId" to t.chainId, "address" to t.address, "symbol" to t.symbol, "name" to (t.name ?: t.symbol),
                "decimals" to t.decimals, "logoURI" to (t.logoURI ?: ""),
                "amount" to when {
                    owner == null -> BigInteger.ZERO
                    isNative(t.address) -> chain.balance(owner)
                    else -> chain.erc20Balance(t.address, owner)
                },
                "rate" to call.state.price(chain.chainId, t.address, "usd")?.price,
            )
        }
    }

    private fun bridgeQuote(call: RpcCall): Map<String, Any?> {
        val owner = EvmChain.key(call.params.string(0, "address"))
        val p = call.params.obj(1) ?: throw invalidParams("missing bridge params")
        val fromChainId = p.str("fromChainId")?.let { parseQuantity(it).toLong() } ?: call.chainId
        val toChainId = p.str("toChainId")?.let { parseQuantity(it).toLong() } ?: throw invalidParams("missing toChainId")
        if (fromChainId == toChainId) throw invalidParams("from and to chain are the same")
        val fromAddress = p.str("fromTokenAddress") ?: throw invalidParams("missing fromTokenAddress")
        val toAddress = p.str("toTokenAddress") ?: throw invalidParams("missing toTokenAddress")
        val amount = amountOf(p)
        val fromChain = call.state.evm(fromChainId)
        val toChain = call.state.evm(toChainId)
        val from = evmToken(fromChain, fromAddress)
        val to = evmToken(toChain, toAddress)
        val out = convert(amount, from.decimals, usd(call.state, fromChainId, fromAddress), to.decimals, usd(call.state, toChainId, toAddress))
        if (out.signum() <= 0) throw RpcException(-32000, "no route: amount too small")
        val trade = state(call.state).add("bridge", owner, fromChainId, toChainId, fromAddress, toAddress, amount, out, call.state.now())
        return linkedMapOf(
            "fromChainId" to fromChainId, "toChainId" to toChainId,
            "fromToken" to from.json(), "toToken" to to.json(),
            "fromTokenAmount" to amount.toString(), "toTokenAmount" to out.toString(),
            "estimatedGas" to hex(BRIDGE_GAS),
            "tx" to linkedMapOf(
                "from" to owner, "to" to BRIDGE, "data" to BRIDGE_SELECTOR + trade.id,
                "value" to hex(if (isNative(fromAddress)) amount else BigInteger.ZERO), "gasLimit" to hex(BRIDGE_GAS),
            ),
        )
    }

    /** The app reports its bridge transaction: delivered once it landed; answers the entry with its status. */
    private fun bridgeStatus(call: RpcCall): Map<String, Any?> {
        val hash = call.params.string(0, "txHash").lowercase()
        val s = state(call.state)
        synchronized(s) {
            val trade = s.trades.values.firstOrNull { it.kind == "bridge" && it.txHash == hash }
                ?: throw RpcException(-32000, "unknown bridge transaction $hash")
            // Here the transfer reaches the destination chain only when the app calls this status
            // method after the source transaction landed; a real bridge delivers on its own,
            // whether or not anyone asks for its status.
            deliver(call.state, trade)
            return history(call.state, trade)
        }
    }

    /** A pending bridge transfer whose source transaction succeeded is paid out on its destination chain. */
    private fun deliver(chainState: ChainState, trade: SwapBridgeState.Trade) {
        if (trade.status != "pending") return
        val source = chainState.evm(trade.fromChainId).transaction(trade.txHash ?: return) ?: return
        if (source.status != 1) {
            trade.status = "failed"
            return
        }
        credit(chainState, trade.toChainId, trade.toToken, trade.owner, trade.toAmount)
        trade.status = "done"
    }

    private fun history(chainState: ChainState, t: SwapBridgeState.Trade): Map<String, Any?> = linkedMapOf(
        "fromChainId" to t.fromChainId, "toChainId" to t.toChainId,
        "fromToken" to evmToken(chainState.evm(t.fromChainId), t.fromToken).json(),
        "toToken" to evmToken(chainState.evm(t.toChainId), t.toToken).json(),
        "fromTokenAmount" to t.fromAmount.toString(), "toTokenAmount" to t.toAmount.toString(),
        "txHash" to t.txHash, "status" to t.status, "createdAt" to t.createdAt,
    )

    // --- Solana swap ---

    /** The pool of a Solana chain: it receives swap inputs. */
    fun solanaPool(chainId: Long): String = Base58.encode(SolanaChain.sha256("xoo-swap-pool:$chainId"))

    private fun splDecimals(chain: SolanaChain, mint: String): Int =
        if (isNative(mint)) 9 else chain.mint(mint)?.decimals ?: throw RpcException(-32000, "no route: unknown mint $mint")

    private fun solanaQuote(call: RpcCall): List<Map<String, Any?>> {
        call.params.string(0, "pubKey")
        val p = call.params.obj(1) ?: throw invalidParams("missing quote params")
        val chain = call.state.solana(call.chainId)
        val input = p.str("inputMint") ?: throw invalidParams("missing inputMint")
        val output = p.str("outputMint") ?: throw invalidParams("missing outputMint")
        if (ChainState.normalizeToken(input) == ChainState.normalizeToken(output)) throw invalidParams("input and output mint are the same")
        val amount = amountOf(p)
        val out = convert(amount, splDecimals(chain, input), usd(call.state, chain.chainId, input), splDecimals(chain, output), usd(call.state, chain.chainId, output))
        if (out.signum() <= 0) throw RpcException(-32000, "no route: amount too small")
        // This quote always reports "priceImpactPct" as "0" and a flat rate from the two USD
        // prices, with no fee or slippage taken from the output. A real swap quote reports a price
        // impact that grows with the trade size.
        return listOf(
            linkedMapOf(
                "inputMint" to input, "outputMint" to output,
                "inAmount" to amount.toString(), "outAmount" to out.toString(), "priceImpactPct" to "0",
                "fees" to linkedMapOf("totalFeeAndDeposits" to chain.lamportsPerSignature, "minimumSOLForTransaction" to chain.lamportsPerSignature),
            )
        )
    }

    /** One unsigned transaction: the input paid to the pool, with a memo naming the quote. */
    private fun solanaTransactions(call: RpcCall): List<Map<String, Any?>> {
        val owner = call.params.string(0, "pubKey").trim().also { Base58.key(it) }
        val q = call.params.obj(1) ?: throw invalidParams("missing quote")
        val chain = call.state.solana(call.chainId)
        val input = q.str("inputMint") ?: throw invalidParams("missing inputMint")
        val output = q.str("outputMint") ?: throw invalidParams("missing outputMint")
        val inAmount = parseQuantity(q.str("inAmount") ?: throw invalidParams("missing inAmount"))
        // The output is priced again rather than taken from the caller.
        val outAmount = convert(inAmount, splDecimals(chain, input), usd(call.state, chain.chainId, input), splDecimals(chain, output), usd(call.state, chain.chainId, output))
        val trade = state(call.state).add("solswap", owner, chain.chainId, chain.chainId, input, output, inAmount, outAmount, call.state.now())
        val pool = solanaPool(chain.chainId)
        val raw = synchronized(chain) {
            val pay = if (isNative(input)) chain.buildSolTransfer(owner, pool, inAmount.toLong())
            else chain.buildTokenTransfer(owner, pool, input, inAmount.toLong())
            val tx = SolanaTx.read(pay)
            // Rebuild with the memo appended.
            val instructions = tx.instructions.map { ix ->
                NewInstruction(
                    tx.accountKeys[ix.programIndex],
                    ix.accounts.map { i -> NewInstruction.Meta(tx.accountKeys[i], i < tx.numRequiredSignatures, tx.isWritable(i)) },
                    ix.data,
                )
            } + NewInstruction(Programs.MEMO, listOf(NewInstruction.Meta(owner, true, false)), (MEMO_PREFIX + trade.id).toByteArray(Charsets.UTF_8))
            SolanaTxBuilder.build(owner, tx.recentBlockhash, instructions)
        }
        return listOf(linkedMapOf("name" to "swap", "serializedTransaction" to Base58.encode(raw)))
    }

    /** After [signature] was accepted: a swap transaction (memo naming a quote) pays out the output. */
    private fun applySolana(chainState: ChainState, chain: SolanaChain, signature: String) {
        val record = chain.transaction(signature) ?: return
        if (record.err != null) return
        val tx = record.tx ?: return
        val memo = tx.instructions.firstOrNull { tx.accountKeys[it.programIndex] == Programs.MEMO }
            ?.let { String(it.data, Charsets.UTF_8) }?.takeIf { it.startsWith(MEMO_PREFIX) } ?: return
        val s = state(chainState)
        synchronized(s) {
            val trade = s.trades[memo.removePrefix(MEMO_PREFIX)] ?: return
            if (trade.kind != "solswap" || trade.status != "quoted" || trade.owner != tx.accountKeys[0]) return
            val pool = solanaPool(chain.chainId)
            val paid = record.transfers.filter { it.toOwner == pool && (it.mint ?: ChainState.NATIVE) == (if (isNative(trade.fromToken)) ChainState.NATIVE else trade.fromToken) }
                .sumOf { it.amount }
            trade.txHash = signature
            if (BigInteger.valueOf(paid) < trade.fromAmount) {
                trade.status = "failed"
                return
            }
            if (isNative(trade.toToken)) chain.fund(trade.owner, trade.toAmount.toLong())
            else chain.mintTo(trade.toToken, trade.owner, trade.toAmount.toLong())
            trade.status = "done"
        }
    }
}
