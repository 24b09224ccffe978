// Part of the local stand-in server (see LocalServer): the EVM JSON-RPC methods (standard eth_*
// and the enhanced particle_* ones), each answered from the chain's EvmChain in ChainState.
package com.melnelor.xoo_city_wallet.localserver

import com.google.gson.JsonObject
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.utils.Convert
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger

internal object EvmMethods {

    fun register(server: LocalServer) {
        val rpc = server.evm
        rpc.register("eth_chainId") { hex(it.chainId) }
        rpc.register("net_version") { it.chainId.toString() }
        rpc.register("web3_clientVersion") { "xoo-local-server/1.0" }
        rpc.register("eth_syncing") { false }
        rpc.register("eth_accounts") { emptyList<String>() }
        rpc.register("eth_blockNumber") { hex(chain(it).blockNumber) }
        rpc.register("eth_gasPrice") { hex(chain(it).gasPrice()) }
        rpc.register("eth_maxPriorityFeePerGas") { hex(chain(it).priorityFee) }
        rpc.register("eth_feeHistory", ::feeHistory)
        // eth_getBalance ignores the block tag in the second parameter and always gives the
        // current balance, unlike a standard Ethereum node, which returns the balance as of that
        // block.
        rpc.register("eth_getBalance") { hex(chain(it).balance(it.params.string(0, "address"))) }
        // Only the tag "pending" changes the answer here. Any other tag or block number gets the
        // same non-pending count, whereas a standard node returns the account's nonce as of the
        // block it is given.
        rpc.register("eth_getTransactionCount") { call ->
            val pending = call.params.stringOrNull(1) == "pending"
            hex(chain(call).nonce(call.params.string(0, "address"), pending))
        }
        // Any contract is answered with the fixed one-byte code "0xfe", and any other address with
        // "0x". A standard node returns the contract's deployed bytecode instead.
        rpc.register("eth_getCode") { call ->
            if (chain(call).isContract(call.params.string(0, "address"))) "0xfe" else "0x"
        }
        rpc.register("eth_estimateGas") { call ->
            val tx = call.params.obj(0) ?: throw invalidParams("missing transaction object")
            hex(chain(call).estimateGas(tx.str("from"), tx.str("to"), quantity(tx, "value"), tx.str("data", "input") ?: "0x"))
        }
        rpc.register("eth_call") { call ->
            val tx = call.params.obj(0) ?: throw invalidParams("missing transaction object")
            val to = tx.str("to") ?: throw invalidParams("missing to")
            chain(call).call(tx.str("from"), to, tx.str("data", "input") ?: "0x")
        }
        rpc.register("eth_sendRawTransaction") { chain(it).sendRawTransaction(it.params.string(0, "raw transaction")) }
        rpc.register("eth_getTransactionByHash") { call -> chain(call).transaction(call.params.string(0, "hash"))?.let { txJson(it) } }
        rpc.register("eth_getTransactionReceipt") { call ->
            chain(call).transaction(call.params.string(0, "hash"))?.takeIf { it.status != null }?.let { receiptJson(it) }
        }
        rpc.register("eth_getBlockByNumber") { call ->
            val c = chain(call)
            val tag = call.params.stringOrNull(0) ?: "latest"
            // "pending", "safe" and "finalized" all resolve to the newest block here. On a
            // standard node, safe and finalized can name older blocks, and pending can name a
            // block still being built.
            val block = when (tag) {
                "latest", "pending", "safe", "finalized" -> c.latestBlock()
                "earliest" -> c.block(0)
                else -> c.block(parseQuantity(tag).toLong())
            }
            block?.let { blockJson(c, it, call.params.element(1)?.asBoolean == true) }
        }
        rpc.register("eth_getBlockByHash") { call ->
            val c = chain(call)
            c.blockByHash(call.params.string(0, "hash"))?.let { blockJson(c, it, call.params.element(1)?.asBoolean == true) }
        }

        // Enhanced methods.
        rpc.register("particle_suggestedGasFees") { suggestedGasFees(chain(it)) }
        rpc.register("particle_getPrice") { call -> Enhanced.prices(call.state, call.chainId, call.params.strings(0), call.params.strings(1)) }
        rpc.register("particle_getTokensAndNFTs") { call ->
            val address = call.params.string(0, "address")
            val c = chain(call)
            linkedMapOf(
                "nativeAmount" to c.balance(address),
                "tokens" to tokens(call, c, address, call.params.strings(1)),
                "nfts" to nfts(c, address),
            )
        }
        rpc.register("particle_getTokens") { call ->
            val address = call.params.string(0, "address")
            val c = chain(call)
            linkedMapOf("nativeAmount" to c.balance(address), "tokens" to tokens(call, c, address, call.params.strings(1)))
        }
        rpc.register("particle_getNFTs") { call -> linkedMapOf("nfts" to nfts(chain(call), call.params.string(0, "address"))) }
        rpc.register("particle_getTokensByTokenAddresses") { call ->
            val address = call.params.string(0, "address")
            val c = chain(call)
            call.params.strings(1).mapNotNull { c.erc20(it) }.map { tokenJson(call, c, it, address) }
        }
        rpc.register("particle_getTransactionsByAddress") { call ->
            val address = EvmChain.key(call.params.string(0, "address"))
            val c = chain(call)
            c.transactionsOf(address).map { historyJson(call, c, it, address) }
        }
        rpc.register("particle_abi_encodeFunctionCall", ::encodeFunctionCall)
        rpc.register("particle_did_getAddress") { call ->
            val name = call.params.string(0, "name")
            chain(call).resolveName(name) ?: throw RpcException(-32000, "name $name is not registered")
        }
        rpc.register("particle_deserializeTransaction") { call ->
            val address = EvmChain.key(call.params.string(0, "address"))
            val tx = call.params.obj(1) ?: throw invalidParams("missing transaction object")
            deserialize(call, chain(call), address, tx.str("from") ?: address, tx.str("to"), quantity(tx, "value"), tx.str("data", "input") ?: "0x")
        }
    }

    private fun chain(call: RpcCall): EvmChain = call.state.evm(call.chainId)

    private fun quantity(obj: JsonObject, key: String): BigInteger =
        obj.get(key)?.takeUnless { it.isJsonNull }?.let { toBigInteger(it) } ?: BigInteger.ZERO

    // --- fees ---

    private fun gwei(wei: BigInteger): String = Convert.fromWei(BigDecimal(wei), Convert.Unit.GWEI).stripTrailingZeros().toPlainString()

    /**
     * Three speeds from the chain's base fee and tip: the tip times 1, 1.5 and 2, the max fee
     * twice the base fee plus that tip; gwei as decimal text, wait times in milliseconds.
     */
    fun suggestedGasFees(c: EvmChain): Map<String, Any?> {
        fun level(tipPercent: Long, minWait: Long, maxWait: Long): Map<String, Any?> {
            val tip = c.priorityFee.multiply(BigInteger.valueOf(tipPercent)).divide(BigInteger.valueOf(100))
            val maxFee = c.baseFee.multiply(BigInteger.TWO).add(tip)
            return linkedMapOf(
                "maxPriorityFeePerGas" to gwei(tip),
                "maxFeePerGas" to gwei(maxFee),
                "minWaitTime" to minWait,
                "maxWaitTime" to maxWait,
                "baseFee" to gwei(c.baseFee),
            )
        }
        return linkedMapOf(
            "baseFee" to gwei(c.baseFee),
            "low" to level(100, 30_000, 60_000),
            "medium" to level(150, 15_000, 30_000),
            "high" to level(200, 5_000, 15_000),
        )
    }

    private fun feeHistory(call: RpcCall): Any {
        val c = chain(call)
        val count = call.params.bigInteger(0, "block count").toInt().coerceIn(1, 1024)
        val newestTag = call.params.stringOrNull(1) ?: "latest"
        val newest = if (newestTag.startsWith("0x")) parseQuantity(newestTag).toLong().coerceAtMost(c.blockNumber) else c.blockNumber
        val oldest = (newest - count + 1).coerceAtLeast(0)
        val blocks = (oldest..newest).mapNotNull { c.block(it) }
        val percentiles = call.params.array(2)?.map { it.asDouble } ?: emptyList()
        return linkedMapOf(
            "oldestBlock" to hex(oldest),
            "baseFeePerGas" to (blocks.map { hex(it.baseFee) } + hex(c.baseFee)),
            "gasUsedRatio" to blocks.map { it.gasUsed.toDouble() / c.blockGasLimit.toDouble() },
            "reward" to blocks.map { b ->
                val tips = b.transactions.mapNotNull { c.transaction(it) }.map { it.effectiveGasPrice.subtract(b.baseFee).max(BigInteger.ZERO) }.sorted()
                // The percentile is chosen by position among the sorted tips, counting
                // transactions. For example, three tips at the 50th percentile take index (0.5 ×
                // 2) = 1, the middle tip. The eth_feeHistory method of standard nodes instead
                // weights each tip by the gas its transaction used.
                percentiles.map { p -> hex(if (tips.isEmpty()) c.priorityFee else tips[((p / 100.0) * (tips.size - 1)).toInt()]) }
            },
        )
    }

    // --- JSON of transactions and blocks ---

    fun txJson(tx: EvmTx): Map<String, Any?> = linkedMapOf(
        "hash" to tx.hash,
        "nonce" to hex(tx.nonce),
        "blockHash" to tx.blockHash,
        "blockNumber" to tx.blockNumber?.let { hex(it) },
        "transactionIndex" to tx.blockNumber?.let { hex(tx.index.toLong()) },
        "from" to tx.from,
        "to" to tx.to,
        "value" to hex(tx.value),
        "gas" to hex(tx.gasLimit),
        "gasPrice" to hex(if (tx.status != null) tx.effectiveGasPrice else tx.priceCap),
        "maxFeePerGas" to tx.maxFeePerGas?.let { hex(it) },
        "maxPriorityFeePerGas" to tx.maxPriorityFeePerGas?.let { hex(it) },
        "input" to tx.input,
        "type" to hex(tx.type.toLong()),
        "chainId" to tx.chainId?.let { hex(it) },
        "v" to tx.v,
        "r" to tx.r,
        "s" to tx.s,
    )

    fun receiptJson(tx: EvmTx): Map<String, Any?> = linkedMapOf(
        "transactionHash" to tx.hash,
        "transactionIndex" to hex(tx.index.toLong()),
        "blockHash" to tx.blockHash,
        "blockNumber" to tx.blockNumber?.let { hex(it) },
        "from" to tx.from,
        "to" to tx.to,
        "cumulativeGasUsed" to hex(tx.gasUsed),
        "gasUsed" to hex(tx.gasUsed),
        "effectiveGasPrice" to hex(tx.effectiveGasPrice),
        "contractAddress" to tx.contractAddress,
        "logs" to tx.logs.mapIndexed { i, log ->
            linkedMapOf(
                "address" to log.address, "topics" to log.topics, "data" to log.data,
                "blockNumber" to tx.blockNumber?.let { hex(it) }, "blockHash" to tx.blockHash,
                "transactionHash" to tx.hash, "transactionIndex" to hex(tx.index.toLong()),
                "logIndex" to hex(i.toLong()), "removed" to false,
            )
        },
        "logsBloom" to "0x" + "0".repeat(512),
        "status" to hex((tx.status ?: 0).toLong()),
        "type" to hex(tx.type.toLong()),
    )

    /**
     * The block carries only these fields. A standard node's block object also holds the state,
     * transactions and receipts roots, logsBloom, extraData, size, uncles and others, so a client
     * reading those gets nothing here.
     */
    private fun blockJson(c: EvmChain, b: EvmBlock, full: Boolean): Map<String, Any?> = linkedMapOf(
        "number" to hex(b.number),
        "hash" to b.hash,
        "parentHash" to b.parentHash,
        "timestamp" to hex(b.timestamp),
        "baseFeePerGas" to hex(b.baseFee),
        "gasLimit" to hex(c.blockGasLimit),
        "gasUsed" to hex(b.gasUsed),
        "miner" to EvmChain.ZERO_ADDRESS,
        "transactions" to if (full) b.transactions.mapNotNull { c.transaction(it) }.map { txJson(it) } else b.transactions,
    )

    // --- tokens, NFTs, history ---

    private fun tokens(call: RpcCall, c: EvmChain, address: String, extra: List<String>): List<Map<String, Any?>> {
        val owner = EvmChain.key(address)
        val wanted = extra.mapNotNull { runCatching { EvmChain.key(it) }.getOrNull() }.toSet()
        return c.erc20Tokens()
            .filter { it.balanceOf(owner).signum() > 0 || it.address in wanted }
            .map { tokenJson(call, c, it, owner) }
    }

    private fun tokenJson(call: RpcCall, c: EvmChain, t: Erc20, owner: String): Map<String, Any?> = linkedMapOf(
        "address" to t.address,
        "name" to t.name,
        "symbol" to t.symbol,
        "decimals" to t.decimals,
        "image" to t.logo,
        "amount" to t.balanceOf(EvmChain.key(owner)).toString(),
        "price" to call.state.price(c.chainId, t.address, "usd")?.price,
    )

    private fun nfts(c: EvmChain, address: String): List<Map<String, Any?>> {
        val owner = EvmChain.key(address)
        return c.collections().flatMap { col ->
            col.heldBy(owner).map { (item, amount) -> nftJson(col, item, amount) }
        }
    }

    private fun nftJson(col: NftCollection, item: NftItem, amount: BigInteger): Map<String, Any?> = linkedMapOf(
        "address" to col.address,
        "tokenId" to item.tokenId.toString(),
        "name" to item.name,
        "symbol" to col.symbol,
        "collectionName" to col.name,
        "image" to item.image,
        "description" to item.description,
        "animationUrl" to item.animationUrl,
        "externalUrl" to item.externalUrl,
        "isSemiFungible" to col.isErc1155,
        "tokenBalance" to amount,
        "tokenURI" to item.uri(),
        "isScam" to false,
        "data" to item.metadata(),
    )

    /**
     * One history row as seen from [address]: the transaction's fields (quantities as 0x-hex,
     * timestamp in seconds, status as TransInfoEvm.Status: 0 pending, 2 success, 4 failed) and
     * deserializedData, the decoded change to [address].
     */
    private fun historyJson(call: RpcCall, c: EvmChain, tx: EvmTx, address: String): Map<String, Any?> = linkedMapOf(
        "from" to tx.from,
        "to" to tx.to,
        "hash" to tx.hash,
        "value" to hex(tx.value),
        "data" to tx.input,
        "gasLimit" to hex(tx.gasLimit),
        "gasSpent" to hex(tx.gasUsed),
        "gasPrice" to hex(if (tx.status != null) tx.effectiveGasPrice else tx.priceCap),
        "fees" to hex(tx.gasUsed.multiply(tx.effectiveGasPrice)),
        "type" to tx.type,
        "nonce" to hex(tx.nonce),
        "maxPriorityFeePerGas" to tx.maxPriorityFeePerGas?.let { hex(it) },
        "maxFeePerGas" to tx.maxFeePerGas?.let { hex(it) },
        "timestamp" to tx.timestamp,
        "status" to when (tx.status) { null -> 0; 1 -> 2; else -> 4 },
        "deserializedData" to deserialize(call, c, address, tx.from, tx.to, tx.value, tx.input),
    )

    /**
     * What a call does to [address]: type (a DeserializedDataType value: native_send,
     * native_receive, rss3_token_send, rss3_token_receive, rss3_erc20_approve, rss3_nft_send,
     * rss3_nft_receive, rss3_nft_approve, other) and estimatedChanges {natives, tokens, nfts},
     * each change with a signed decimal amountChange.
     */
    fun deserialize(
        call: RpcCall, c: EvmChain, address: String, from: String, to: String?, value: BigInteger, input: String,
    ): Map<String, Any?> {
        val me = EvmChain.key(address)
        val sender = EvmChain.key(from)
        val natives = mutableListOf<Map<String, Any?>>()
        val tokens = mutableListOf<Map<String, Any?>>()
        val nfts = mutableListOf<Map<String, Any?>>()
        var type = "other"
        if (value.signum() > 0) {
            if (sender == me) natives.add(linkedMapOf("address" to me, "amountChange" to value.negate().toString()))
            if (to != null && EvmChain.key(to) == me) natives.add(linkedMapOf("address" to me, "amountChange" to value.toString()))
            type = if (sender == me) "native_send" else "native_receive"
        }
        val clean = Numeric.cleanHexPrefix(input)
        val target = to?.let { EvmChain.key(it) }
        if (clean.length >= 8 && target != null) {
            val selector = "0x" + clean.substring(0, 8).lowercase()
            val token = c.erc20(target)
            val col = c.collection(target)
            runCatching {
                if (token != null) {
                    fun change(src: String, dst: String, amount: BigInteger) {
                        val signed = when (me) { src -> amount.negate(); dst -> amount; else -> return }
                        tokens.add(linkedMapOf(
                            "address" to token.address, "name" to token.name, "symbol" to token.symbol,
                            "decimals" to token.decimals, "image" to token.logo, "fromAddress" to src, "toAddress" to dst,
                            "amountChange" to signed.toString(),
                        ))
                        type = if (signed.signum() < 0) "rss3_token_send" else "rss3_token_receive"
                    }
                    when (selector) {
                        Abi.TRANSFER -> Abi.decodeArgs(input, "address", "uint256").let { change(sender, it[0] as String, it[1] as BigInteger) }
                        Abi.TRANSFER_FROM -> Abi.decodeArgs(input, "address", "address", "uint256").let { change(it[0] as String, it[1] as String, it[2] as BigInteger) }
                        Abi.APPROVE -> {
                            val args = Abi.decodeArgs(input, "address", "uint256")
                            tokens.add(linkedMapOf(
                                "address" to token.address, "name" to token.name, "symbol" to token.symbol,
                                "decimals" to token.decimals, "image" to token.logo, "spender" to args[0],
                                "amountChange" to "0", "approveAmount" to (args[1] as BigInteger).toString(),
                            ))
                            type = "rss3_erc20_approve"
                        }
                    }
                } else if (col != null) {
                    fun change(src: String, dst: String, id: BigInteger, amount: BigInteger) {
                        val signed = when (me) { src -> amount.negate(); dst -> amount; else -> return }
                        val item = col.item(id)
                        nfts.add(linkedMapOf(
                            "address" to col.address, "tokenId" to id.toString(), "name" to (item?.name ?: col.name),
                            "symbol" to col.symbol, "image" to item?.image, "isSemiFungible" to col.isErc1155,
                            "fromAddress" to src, "toAddress" to dst, "amountChange" to signed.toString(),
                        ))
                        type = if (signed.signum() < 0) "rss3_nft_send" else "rss3_nft_receive"
                    }
                    when (selector) {
                        Abi.TRANSFER_FROM, Abi.SAFE_TRANSFER_FROM -> Abi.decodeArgs(input, "address", "address", "uint256")
                            .let { change(it[0] as String, it[1] as String, it[2] as BigInteger, BigInteger.ONE) }
                        Abi.SAFE_TRANSFER_FROM_DATA -> Abi.decodeArgs(input, "address", "address", "uint256", "bytes")
                            .let { change(it[0] as String, it[1] as String, it[2] as BigInteger, BigInteger.ONE) }
                        Abi.SAFE_TRANSFER_FROM_1155 -> Abi.decodeArgs(input, "address", "address", "uint256", "uint256", "bytes")
                            .let { change(it[0] as String, it[1] as String, it[2] as BigInteger, it[3] as BigInteger) }
                        Abi.SAFE_BATCH_TRANSFER_FROM -> Abi.decodeArgs(input, "address", "address", "uint256[]", "uint256[]", "bytes").let { args ->
                            @Suppress("UNCHECKED_CAST") val ids = args[2] as List<BigInteger>
                            @Suppress("UNCHECKED_CAST") val amounts = args[3] as List<BigInteger>
                            ids.forEachIndexed { i, id -> change(args[0] as String, args[1] as String, id, amounts[i]) }
                        }
                        Abi.SET_APPROVAL_FOR_ALL, Abi.APPROVE -> type = "rss3_nft_approve"
                    }
                }
            }
        }
        return linkedMapOf(
            "type" to type,
            "estimatedChanges" to linkedMapOf("natives" to natives, "tokens" to tokens, "nfts" to nfts),
        )
    }

    /**
     * particle_abi_encodeFunctionCall(contract, function, params): the call data of one of the
     * named functions (AbiEncodeFunction: erc20_transfer [to, amount], erc20_approve [spender,
     * amount], erc20_transferFrom [from, to, amount], erc721_safeTransferFrom [from, to, tokenId],
     * erc1155_safeTransferFrom [from, to, id, amount, data]).
     */
    private fun encodeFunctionCall(call: RpcCall): Any {
        val function = call.params.string(1, "function name")
        val args = call.params.array(2)?.map { it.asString } ?: emptyList()
        fun arg(i: Int): String = args.getOrNull(i) ?: throw invalidParams("$function needs ${i + 1} params")
        fun addr(i: Int) = Address(EvmChain.key(arg(i)))
        fun num(i: Int) = Uint256(parseQuantity(arg(i)))
        val (signature, values) = when (function) {
            "erc20_transfer" -> "transfer(address,uint256)" to listOf(addr(0), num(1))
            "erc20_approve" -> "approve(address,uint256)" to listOf(addr(0), num(1))
            "erc20_transferFrom" -> "transferFrom(address,address,uint256)" to listOf(addr(0), addr(1), num(2))
            "erc721_safeTransferFrom" -> "safeTransferFrom(address,address,uint256)" to listOf(addr(0), addr(1), num(2))
            "erc1155_safeTransferFrom" -> "safeTransferFrom(address,address,uint256,uint256,bytes)" to
                listOf(addr(0), addr(1), num(2), num(3), DynamicBytes(args.getOrNull(4)?.let { Numeric.hexStringToByteArray(it) } ?: ByteArray(0)))
            else -> throw invalidParams("unknown function $function")
        }
        return Abi.selector(signature) + Abi.encode(*values.toTypedArray()).removePrefix("0x")
    }
}
