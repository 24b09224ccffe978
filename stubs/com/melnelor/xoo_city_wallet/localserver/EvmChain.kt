// Part of the local stand-in server (see LocalServer): the ledger of one EVM chain. Accounts with
// balances and nonces, ERC-20 / ERC-721 / ERC-1155 contracts it knows the state of, and the
// transactions it accepted: signed raw transactions decoded with web3j, the sender recovered from
// the signature, chain id, nonce, fees and balance checked, then mined into a block and applied.
package com.melnelor.xoo_city_wallet.localserver

import org.web3j.crypto.ContractUtils
import org.web3j.crypto.Hash
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder
import org.web3j.crypto.transaction.type.Transaction1559
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.security.SignatureException
import java.util.Base64

class Erc20 internal constructor(
    val address: String,
    val symbol: String,
    val name: String,
    val decimals: Int,
    val logo: String,
) {
    internal val balances = HashMap<String, BigInteger>()
    internal val allowances = HashMap<String, HashMap<String, BigInteger>>()

    fun balanceOf(owner: String): BigInteger = balances[owner] ?: BigInteger.ZERO

    fun allowance(owner: String, spender: String): BigInteger = allowances[owner]?.get(spender) ?: BigInteger.ZERO

    val totalSupply: BigInteger get() = balances.values.fold(BigInteger.ZERO, BigInteger::add)

    fun holders(): Set<String> = balances.filterValues { it.signum() > 0 }.keys
}

class NftItem internal constructor(
    val tokenId: BigInteger,
    val name: String,
    val image: String,
    val description: String,
) {
    var animationUrl: String = ""
    var externalUrl: String = ""

    /** Attributes shown on the detail screen: trait_type -> value. */
    val attributes: MutableMap<String, String> = LinkedHashMap()

    /** The ERC-721 / ERC-1155 metadata JSON. */
    fun metadata(): Map<String, Any?> = linkedMapOf(
        "name" to name,
        "description" to description,
        "image" to image,
        "animation_url" to animationUrl.ifEmpty { null },
        "external_url" to externalUrl.ifEmpty { null },
        "attributes" to attributes.map { (k, v) -> mapOf("trait_type" to k, "value" to v) },
    )

    /** tokenURI / uri: the metadata as a data: URL, so no second host is needed. */
    fun uri(): String = "data:application/json;base64," +
        Base64.getEncoder().encodeToString(gson.toJson(metadata()).toByteArray(Charsets.UTF_8))
}

class NftCollection internal constructor(
    val address: String,
    val name: String,
    val symbol: String,
    /** "ERC721" or "ERC1155". */
    val standard: String,
) {
    val isErc1155: Boolean get() = standard == "ERC1155"
    internal val items = LinkedHashMap<BigInteger, NftItem>()
    internal val owners = HashMap<BigInteger, String>()
    internal val copies = HashMap<BigInteger, HashMap<String, BigInteger>>()
    internal val tokenApprovals = HashMap<BigInteger, String>()
    internal val operators = HashMap<String, MutableSet<String>>()

    fun item(tokenId: BigInteger): NftItem? = items[tokenId]

    fun balanceOf(owner: String, tokenId: BigInteger): BigInteger =
        if (isErc1155) copies[tokenId]?.get(owner) ?: BigInteger.ZERO
        else if (owners[tokenId] == owner) BigInteger.ONE else BigInteger.ZERO

    fun count721(owner: String): BigInteger = BigInteger.valueOf(owners.values.count { it == owner }.toLong())

    fun isOperator(owner: String, operator: String): Boolean = operators[owner]?.contains(operator) == true

    /** (item, copies) held by [owner]. */
    fun heldBy(owner: String): List<Pair<NftItem, BigInteger>> =
        items.values.map { it to balanceOf(owner, it.tokenId) }.filter { it.second.signum() > 0 }
}

class EvmLog(val address: String, val topics: List<String>, val data: String)

class EvmTx internal constructor(
    val hash: String,
    val from: String,
    val to: String?,
    val value: BigInteger,
    val input: String,
    val nonce: BigInteger,
    val gasLimit: BigInteger,
    /** Legacy gas price; null for EIP-1559 transactions. */
    val gasPrice: BigInteger?,
    val maxFeePerGas: BigInteger?,
    val maxPriorityFeePerGas: BigInteger?,
    val type: Int,
    val chainId: Long?,
    val v: String,
    val r: String,
    val s: String,
    val raw: String,
) {
    var blockNumber: Long? = null
    var blockHash: String? = null
    var index: Int = 0
    /** 1 success, 0 failed; null while pending. */
    var status: Int? = null
    var gasUsed: BigInteger = BigInteger.ZERO
    var effectiveGasPrice: BigInteger = BigInteger.ZERO
    var logs: List<EvmLog> = emptyList()
    var error: String? = null
    var contractAddress: String? = null
    /** Seconds; the block's time once mined. */
    var timestamp: Long = 0

    /** The highest price per gas this transaction may pay. */
    val priceCap: BigInteger get() = maxFeePerGas ?: gasPrice ?: BigInteger.ZERO
}

class EvmBlock internal constructor(
    val number: Long,
    val hash: String,
    val parentHash: String,
    val timestamp: Long,
    val baseFee: BigInteger,
    val transactions: List<String>,
    val gasUsed: BigInteger,
)

class EvmChain internal constructor(val chainId: Long, private val state: ChainState) {
    /** Base fee of the next block and the usual priority tip, in wei. */
    var baseFee: BigInteger = BigInteger.valueOf(10_000_000_000L)
    var priorityFee: BigInteger = BigInteger.valueOf(1_500_000_000L)

    /** When false, accepted transactions wait in the pool until [mine] (for speed-up / cancel). */
    var autoMine: Boolean = true
    var blockGasLimit: BigInteger = BigInteger.valueOf(30_000_000L)

    private class Account {
        var balance: BigInteger = BigInteger.ZERO
        var nonce: BigInteger = BigInteger.ZERO
    }

    private val accounts = HashMap<String, Account>()
    private val erc20s = LinkedHashMap<String, Erc20>()
    private val collections = LinkedHashMap<String, NftCollection>()
    private val txs = LinkedHashMap<String, EvmTx>()
    private val pool = ArrayList<EvmTx>()
    private val blocks = ArrayList<EvmBlock>()

    init {
        blocks.add(EvmBlock(0, keccak("genesis:$chainId"), ZERO_HASH, state.now() / 1000, baseFee, emptyList(), BigInteger.ZERO))
    }

    // --- accounts and contracts ---

    private fun account(address: String) = accounts.getOrPut(key(address)) { Account() }

    /**
     * Credits the balance directly, with no transaction, block or log behind it; on Ethereum a
     * balance moves only through the protocol's own state changes, such as transactions, so this
     * chain's history never shows where the funds came from.
     */
    @Synchronized
    fun fund(address: String, wei: BigInteger) {
        val a = account(address)
        a.balance = a.balance.add(wei)
    }

    @Synchronized
    fun balance(address: String): BigInteger = accounts[key(address)]?.balance ?: BigInteger.ZERO

    /** The next nonce; with [pending], counting the sender's transactions in the pool. */
    @Synchronized
    fun nonce(address: String, pending: Boolean = false): BigInteger {
        val k = key(address)
        val base = accounts[k]?.nonce ?: BigInteger.ZERO
        return if (pending) base.add(BigInteger.valueOf(pool.count { it.from == k }.toLong())) else base
    }

    @Synchronized
    fun addErc20(contract: String, symbol: String, name: String, decimals: Int, logo: String): Erc20 =
        erc20s.getOrPut(key(contract)) { Erc20(key(contract), symbol, name, decimals, logo) }

    @Synchronized
    fun erc20(contract: String): Erc20? = erc20s[ContractKey.of(contract)]

    @Synchronized
    fun erc20Tokens(): List<Erc20> = erc20s.values.toList()

    /**
     * Mints by writing the balance with no transaction and no log, while ERC-20 says a contract
     * that creates tokens should emit Transfer from the zero address, so scans of this chain's
     * logs never see these mints.
     */
    @Synchronized
    fun mintErc20(contract: String, owner: String, amount: BigInteger) {
        val token = erc20(contract) ?: throw IllegalArgumentException("no ERC-20 at $contract on chain $chainId")
        token.balances[key(owner)] = token.balanceOf(key(owner)).add(amount)
    }

    @Synchronized
    fun erc20Balance(contract: String, owner: String): BigInteger = erc20(contract)?.balanceOf(key(owner)) ?: BigInteger.ZERO

    @Synchronized
    fun addNftCollection(contract: String, name: String, symbol: String, standard: String): NftCollection {
        val std = standard.uppercase().replace("-", "")
        require(std == "ERC721" || std == "ERC1155") { "standard must be ERC721 or ERC1155" }
        return collections.getOrPut(key(contract)) { NftCollection(key(contract), name, symbol, std) }
    }

    @Synchronized
    fun collection(contract: String): NftCollection? = collections[ContractKey.of(contract)]

    @Synchronized
    fun collections(): List<NftCollection> = collections.values.toList()

    /**
     * Sets ownership or copies directly, with no transaction and no event, although ERC-721 and
     * ERC-1155 require Transfer or TransferSingle on every mint, so tokens minted here appear in
     * no log or transactionsOf list.
     */
    @Synchronized
    fun mintNft(
        contract: String, tokenId: BigInteger, owner: String, name: String, image: String,
        description: String, amount: BigInteger,
    ): NftItem {
        val c = collection(contract) ?: throw IllegalArgumentException("no NFT collection at $contract on chain $chainId")
        val item = c.items.getOrPut(tokenId) { NftItem(tokenId, name, image, description) }
        if (c.isErc1155) {
            val held = c.copies.getOrPut(tokenId) { HashMap() }
            held[key(owner)] = (held[key(owner)] ?: BigInteger.ZERO).add(amount)
        } else {
            require(c.owners[tokenId] == null) { "token $tokenId of $contract is already minted" }
            c.owners[tokenId] = key(owner)
        }
        return item
    }

    @Synchronized
    fun nftBalance(contract: String, tokenId: BigInteger, owner: String): BigInteger =
        collection(contract)?.balanceOf(key(owner), tokenId) ?: BigInteger.ZERO

    private val names = HashMap<String, String>()

    /** Registers a name (e.g. "alice.eth") that particle_did_getAddress resolves to [address]. */
    @Synchronized
    fun registerName(name: String, address: String) {
        names[name.lowercase()] = key(address)
    }

    @Synchronized
    fun resolveName(name: String): String? = names[name.lowercase()]

    @Synchronized
    fun isContract(address: String): Boolean = erc20s.containsKey(key(address)) || collections.containsKey(key(address))

    // --- blocks, fees, transactions ---

    val blockNumber: Long get() = blocks.last().number

    @Synchronized
    fun block(number: Long): EvmBlock? = blocks.getOrNull(number.toInt())

    @Synchronized
    fun blockByHash(hash: String): EvmBlock? = blocks.firstOrNull { it.hash.equals(hash, true) }

    @Synchronized
    fun latestBlock(): EvmBlock = blocks.last()

    /** The legacy gas price the node suggests: base fee plus the usual tip. */
    @Synchronized
    fun gasPrice(): BigInteger = baseFee.add(priorityFee)

    @Synchronized
    fun transaction(hash: String): EvmTx? = txs[hash.lowercase()]

    @Synchronized
    fun transactions(): List<EvmTx> = txs.values.toList()

    @Synchronized
    fun pending(): List<EvmTx> = pool.toList()

    /** Transactions sent by or to [address], or moving its tokens, newest first. */
    @Synchronized
    fun transactionsOf(address: String): List<EvmTx> {
        val k = key(address)
        val word = Abi.word(k)
        return txs.values.filter { tx ->
            tx.from == k || tx.to == k || tx.logs.any { log -> log.topics.drop(1).any { it.equals(word, true) } }
        }.reversed()
    }

    /** Gas the call needs; throws RpcException(3, "execution reverted: ...") when it would fail. */
    @Synchronized
    fun estimateGas(from: String?, to: String?, value: BigInteger, input: String): BigInteger {
        val sender = from?.let { key(it) } ?: ZERO_ADDRESS
        // Gas comes from the fixed sums in the plan methods and never from running contract code,
        // as an Ethereum node's eth_estimateGas does, so an estimate matches no real contract's
        // cost.
        val plan = plan(sender, to?.let { key(it) }, value, bytes(input), BigInteger.ZERO)
        plan.error?.let { throw RpcException(3, "execution reverted: $it") }
        if (value.signum() > 0 && balance(sender) < value) throw RpcException(-32000, "insufficient funds for transfer")
        return BigInteger.valueOf(plan.gas)
    }

    /** eth_call on the contracts it knows; an account with no code answers "0x". */
    @Synchronized
    fun call(from: String?, to: String, input: String): String {
        // The from argument is not used: the views answered below don't depend on the caller,
        // whereas a node's eth_call runs the code with from as msg.sender.
        val target = key(to)
        val data = Numeric.cleanHexPrefix(input)
        if (data.length < 8) return "0x"
        val selector = "0x" + data.substring(0, 8).lowercase()
        erc20s[target]?.let { return callErc20(it, selector, input) }
        collections[target]?.let { return callNft(it, selector, input) }
        return "0x"
    }

    private fun callErc20(t: Erc20, selector: String, input: String): String = when (selector) {
        Abi.BALANCE_OF -> Abi.uint(t.balanceOf(Abi.decodeArgs(input, "address")[0] as String))
        Abi.DECIMALS -> Abi.uint8(t.decimals)
        Abi.SYMBOL -> Abi.string(t.symbol)
        Abi.NAME -> Abi.string(t.name)
        Abi.TOTAL_SUPPLY -> Abi.uint(t.totalSupply)
        Abi.ALLOWANCE -> Abi.decodeArgs(input, "address", "address").let { Abi.uint(t.allowance(it[0] as String, it[1] as String)) }
        Abi.SUPPORTS_INTERFACE -> Abi.bool(false)
        else -> throw RpcException(3, "execution reverted")
    }

    private fun callNft(c: NftCollection, selector: String, input: String): String = when (selector) {
        Abi.NAME -> Abi.string(c.name)
        Abi.SYMBOL -> Abi.string(c.symbol)
        Abi.BALANCE_OF -> {
            if (c.isErc1155) throw RpcException(3, "execution reverted")
            Abi.uint(c.count721(Abi.decodeArgs(input, "address")[0] as String))
        }
        Abi.BALANCE_OF_1155 -> {
            if (!c.isErc1155) throw RpcException(3, "execution reverted")
            Abi.decodeArgs(input, "address", "uint256").let { Abi.uint(c.balanceOf(it[0] as String, it[1] as BigInteger)) }
        }
        Abi.OWNER_OF -> {
            val id = Abi.decodeArgs(input, "uint256")[0] as BigInteger
            val owner = c.owners[id] ?: throw RpcException(3, "execution reverted: ERC721: invalid token ID")
            Abi.address(owner)
        }
        Abi.TOKEN_URI, Abi.URI -> {
            val id = Abi.decodeArgs(input, "uint256")[0] as BigInteger
            val item = c.items[id] ?: throw RpcException(3, "execution reverted: URI query for nonexistent token")
            Abi.string(item.uri())
        }
        Abi.GET_APPROVED -> Abi.address(c.tokenApprovals[Abi.decodeArgs(input, "uint256")[0] as BigInteger] ?: ZERO_ADDRESS)
        Abi.IS_APPROVED_FOR_ALL -> Abi.decodeArgs(input, "address", "address").let { Abi.bool(c.isOperator(it[0] as String, it[1] as String)) }
        Abi.SUPPORTS_INTERFACE -> {
            val id = "0x" + Numeric.cleanHexPrefix(input).substring(8).take(8).lowercase()
            val ids = if (c.isErc1155) setOf(Abi.ERC165, Abi.ERC1155, Abi.ERC1155_METADATA_URI) else setOf(Abi.ERC165, Abi.ERC721, Abi.ERC721_METADATA)
            Abi.bool(id in ids)
        }
        else -> throw RpcException(3, "execution reverted")
    }

    /**
     * Accepts a signed raw transaction (legacy EIP-155 or EIP-1559), as a node's
     * eth_sendRawTransaction does, and returns its hash. With [autoMine] it is mined at once.
     */
    @Synchronized
    fun sendRawTransaction(rawHex: String): String {
        val raw = try {
            Numeric.hexStringToByteArray(rawHex)
        } catch (e: RuntimeException) {
            throw RpcException(-32602, "invalid raw transaction")
        }
        val decoded = try {
            TransactionDecoder.decode(rawHex)
        } catch (e: RuntimeException) {
            throw RpcException(-32602, "rlp: could not decode transaction: ${e.message}")
        }
        val signed = decoded as? SignedRawTransaction ?: throw RpcException(-32000, "transaction is not signed")
        val from = try {
            key(signed.from)
        } catch (e: SignatureException) {
            throw RpcException(-32000, "invalid sender: ${e.message}")
        }
        val eip1559 = decoded.transaction as? Transaction1559
        val txChainId: Long? = eip1559?.chainId ?: signed.chainId
        if (txChainId == null) throw RpcException(-32000, "only replay-protected (EIP-155) transactions allowed over RPC")
        if (txChainId != chainId) throw RpcException(-32000, "invalid chain id: transaction is for $txChainId, this is $chainId")
        val hash = Numeric.toHexString(Hash.sha3(raw))
        if (txs.containsKey(hash)) throw RpcException(-32000, "already known")

        val sig = signed.signatureData
        val tx = EvmTx(
            hash = hash,
            from = from,
            to = decoded.to?.takeIf { it.isNotEmpty() && it != "0x" }?.let { key(it) },
            value = decoded.value ?: BigInteger.ZERO,
            input = decoded.data?.let { if (it.startsWith("0x")) it else "0x$it" } ?: "0x",
            nonce = decoded.nonce,
            gasLimit = decoded.gasLimit,
            gasPrice = if (eip1559 == null) decoded.gasPrice else null,
            maxFeePerGas = eip1559?.maxFeePerGas,
            maxPriorityFeePerGas = eip1559?.maxPriorityFeePerGas,
            type = if (eip1559 != null) 2 else 0,
            chainId = txChainId,
            v = Numeric.toHexStringWithPrefix(Numeric.toBigInt(sig.v)),
            r = Numeric.toHexString(sig.r),
            s = Numeric.toHexString(sig.s),
            raw = rawHex,
        )

        // Nonce: the next one, or a replacement of a pooled one that pays at least 10% more.
        val accountNonce = nonce(from)
        if (tx.nonce < accountNonce) throw RpcException(-32000, "nonce too low: next nonce $accountNonce, tx nonce ${tx.nonce}")
        val replaced = pool.firstOrNull { it.from == from && it.nonce == tx.nonce }
        if (replaced != null) {
            val bump = replaced.priceCap.multiply(BigInteger.valueOf(110)).divide(BigInteger.valueOf(100))
            val tipBump = (replaced.maxPriorityFeePerGas ?: replaced.priceCap).multiply(BigInteger.valueOf(110)).divide(BigInteger.valueOf(100))
            if (tx.priceCap < bump || (tx.maxPriorityFeePerGas ?: tx.priceCap) < tipBump) {
                throw RpcException(-32000, "replacement transaction underpriced")
            }
        } else if (tx.nonce != nonce(from, pending = true)) {
            throw RpcException(-32000, "nonce too high: next nonce ${nonce(from, pending = true)}, tx nonce ${tx.nonce}")
        }

        // Gas and fees.
        val intrinsic = intrinsicGas(bytes(tx.input), tx.to == null)
        if (tx.gasLimit < BigInteger.valueOf(intrinsic)) throw RpcException(-32000, "intrinsic gas too low: have ${tx.gasLimit}, want $intrinsic")
        if (tx.gasLimit > blockGasLimit) throw RpcException(-32000, "exceeds block gas limit")
        if (eip1559 != null) {
            if (eip1559.maxPriorityFeePerGas > eip1559.maxFeePerGas) throw RpcException(-32000, "max priority fee per gas higher than max fee per gas")
            if (eip1559.maxFeePerGas < baseFee) throw RpcException(-32000, "max fee per gas less than block base fee: maxFeePerGas: ${eip1559.maxFeePerGas} baseFee: $baseFee")
        } else if (decoded.gasPrice < baseFee) {
            throw RpcException(-32000, "transaction underpriced: gas price ${decoded.gasPrice} below base fee $baseFee")
        }
        val cost = tx.gasLimit.multiply(tx.priceCap).add(tx.value)
        val have = balance(from)
        if (have < cost) throw RpcException(-32000, "insufficient funds for gas * price + value: address $from have $have want $cost")

        tx.timestamp = state.now() / 1000
        txs[hash] = tx
        if (replaced != null) {
            pool[pool.indexOf(replaced)] = tx
            txs.remove(replaced.hash)
        } else {
            pool.add(tx)
        }
        // With autoMine on, each accepted transaction gets a block of its own straight away, where
        // a live network waits for its next block and may put many transactions in it.
        if (autoMine) mine()
        return hash
    }

    /** Mines the pooled transactions, in order of arrival, into one new block. */
    @Synchronized
    fun mine(): EvmBlock {
        val parent = blocks.last()
        val number = parent.number + 1
        val timestamp = maxOf(state.now() / 1000, parent.timestamp + 1)
        // A replacement takes the place of the one it replaces, so the pool keeps each sender's
        // nonces in order.
        val mined = pool.toList()
        // The whole pool goes into one block with no check of blockGasLimit, so the block's
        // gasUsed can exceed the limit that an Ethereum block must stay under; only each single
        // transaction's gasLimit is checked, on arrival.
        pool.clear()
        // The block hash is the keccak of this text, not of an RLP-encoded header as on Ethereum,
        // so it can't be checked against the block's fields.
        val blockHash = keccak("$chainId:$number:${mined.joinToString(",") { it.hash }}")
        var gasUsed = BigInteger.ZERO
        mined.forEachIndexed { i, tx ->
            execute(tx, baseFee)
            tx.blockNumber = number
            tx.blockHash = blockHash
            tx.index = i
            tx.timestamp = timestamp
            gasUsed = gasUsed.add(tx.gasUsed)
        }
        // Every block reuses the current baseFee as it stands, while EIP-1559 moves the base fee
        // by up to one eighth per block, according to how full the parent block was.
        val block = EvmBlock(number, blockHash, parent.hash, timestamp, baseFee, mined.map { it.hash }, gasUsed)
        blocks.add(block)
        return block
    }

    private fun execute(tx: EvmTx, baseFee: BigInteger) {
        val sender = account(tx.from)
        val price = if (tx.type == 2) tx.maxFeePerGas!!.min(baseFee.add(tx.maxPriorityFeePerGas!!)) else tx.gasPrice!!
        tx.effectiveGasPrice = price
        val plan = plan(tx.from, tx.to, tx.value, bytes(tx.input), tx.nonce)
        val enoughGas = tx.gasLimit >= BigInteger.valueOf(plan.gas)
        tx.gasUsed = if (enoughGas) BigInteger.valueOf(plan.gas) else tx.gasLimit
        val fee = tx.gasUsed.multiply(price)
        // A transaction that can no longer pay is still mined, with status 0 and a fee cut off at
        // the balance; on Ethereum such a transaction is invalid and a block may not include it.
        val canPay = sender.balance >= fee.add(tx.value)
        tx.error = when {
            !enoughGas -> "out of gas"
            plan.error != null -> "execution reverted: ${plan.error}"
            !canPay -> "insufficient funds for gas * price + value"
            else -> null
        }
        sender.nonce = sender.nonce.add(BigInteger.ONE)
        sender.balance = (sender.balance.subtract(fee)).max(BigInteger.ZERO)
        if (tx.error == null) {
            sender.balance = sender.balance.subtract(tx.value)
            tx.to?.let { account(it).balance = account(it).balance.add(tx.value) }
            tx.logs = plan.apply()
            tx.contractAddress = plan.contractAddress
            tx.status = 1
        } else {
            tx.status = 0
        }
    }

    private class Plan(
        val gas: Long,
        val error: String?,
        val contractAddress: String? = null,
        val apply: () -> List<EvmLog> = { emptyList() },
    )

    /**
     * What a call from [from] to [to] with [input] would do on the current state: the gas it
     * needs, why it would revert, and the change to make. Contracts the chain doesn't know are
     * accounts without code, so only the value moves.
     */
    private fun plan(from: String, to: String?, value: BigInteger, input: ByteArray, nonce: BigInteger): Plan {
        val intrinsic = intrinsicGas(input, to == null)
        if (to == null) {
            // Only the address is worked out and no code is deployed, so the new address never
            // joins the known contracts, and isContract and call treat it as an account with no
            // code.
            val address = ContractUtils.generateContractAddress(from, nonce).lowercase()
            return Plan(intrinsic, null, address)
        }
        val hexInput = Numeric.toHexString(input)
        if (input.size < 4) return Plan(intrinsic, null)
        val selector = hexInput.substring(0, 10).lowercase()
        erc20s[to]?.let { return planErc20(it, from, selector, hexInput, intrinsic) }
        collections[to]?.let { return planNft(it, from, selector, hexInput, intrinsic) }
        return Plan(intrinsic, null)
    }

    private fun planErc20(t: Erc20, from: String, selector: String, input: String, intrinsic: Long): Plan {
        fun move(src: String, dst: String, amount: BigInteger): List<EvmLog> {
            t.balances[src] = t.balanceOf(src).subtract(amount)
            t.balances[dst] = t.balanceOf(dst).add(amount)
            return listOf(EvmLog(t.address, listOf(Abi.TRANSFER_EVENT, Abi.word(src), Abi.word(dst)), Abi.uint(amount)))
        }
        return when (selector) {
            Abi.TRANSFER -> {
                val (dst, amount) = Abi.decodeArgs(input, "address", "uint256").let { it[0] as String to it[1] as BigInteger }
                when {
                    dst == ZERO_ADDRESS -> Plan(intrinsic + 25_000, "ERC20: transfer to the zero address")
                    t.balanceOf(from) < amount -> Plan(intrinsic + 25_000, "ERC20: transfer amount exceeds balance")
                    else -> Plan(intrinsic + 30_000, null) { move(from, dst, amount) }
                }
            }
            Abi.TRANSFER_FROM -> {
                val args = Abi.decodeArgs(input, "address", "address", "uint256")
                val (src, dst, amount) = Triple(args[0] as String, args[1] as String, args[2] as BigInteger)
                val allowed = from == src || t.allowance(src, from) >= amount
                when {
                    !allowed -> Plan(intrinsic + 25_000, "ERC20: insufficient allowance")
                    t.balanceOf(src) < amount -> Plan(intrinsic + 25_000, "ERC20: transfer amount exceeds balance")
                    else -> Plan(intrinsic + 35_000, null) {
                        if (from != src) t.allowances.getOrPut(src) { HashMap() }[from] = t.allowance(src, from).subtract(amount)
                        move(src, dst, amount)
                    }
                }
            }
            Abi.APPROVE -> {
                val (spender, amount) = Abi.decodeArgs(input, "address", "uint256").let { it[0] as String to it[1] as BigInteger }
                Plan(intrinsic + 24_000, null) {
                    t.allowances.getOrPut(from) { HashMap() }[spender] = amount
                    listOf(EvmLog(t.address, listOf(Abi.APPROVAL_EVENT, Abi.word(from), Abi.word(spender)), Abi.uint(amount)))
                }
            }
            else -> Plan(intrinsic + 21_000, "unknown function $selector")
        }
    }

    private fun planNft(c: NftCollection, from: String, selector: String, input: String, intrinsic: Long): Plan {
        return when (selector) {
            Abi.SET_APPROVAL_FOR_ALL -> {
                val args = Abi.decodeArgs(input, "address", "bool")
                val operator = args[0] as String
                val approved = args[1] as Boolean
                Plan(intrinsic + 25_000, null) {
                    val set = c.operators.getOrPut(from) { HashSet() }
                    if (approved) set.add(operator) else set.remove(operator)
                    listOf(EvmLog(c.address, listOf(Abi.APPROVAL_FOR_ALL_EVENT, Abi.word(from), Abi.word(operator)), Abi.bool(approved)))
                }
            }
            Abi.APPROVE -> {
                if (c.isErc1155) return Plan(intrinsic + 21_000, "unknown function $selector")
                val args = Abi.decodeArgs(input, "address", "uint256")
                val spender = args[0] as String
                val id = args[1] as BigInteger
                val owner = c.owners[id] ?: return Plan(intrinsic + 25_000, "ERC721: invalid token ID")
                if (owner != from && !c.isOperator(owner, from)) return Plan(intrinsic + 25_000, "ERC721: approve caller is not token owner or approved for all")
                Plan(intrinsic + 27_000, null) {
                    c.tokenApprovals[id] = spender
                    listOf(EvmLog(c.address, listOf(Abi.APPROVAL_EVENT, Abi.word(owner), Abi.word(spender), Abi.word(id)), "0x"))
                }
            }
            // The safe variants run just like transferFrom: the data argument is ignored and
            // onERC721Received is not called on a contract recipient, while ERC-721 requires that
            // check and a revert when it fails.
            Abi.TRANSFER_FROM, Abi.SAFE_TRANSFER_FROM, Abi.SAFE_TRANSFER_FROM_DATA -> {
                if (c.isErc1155) return Plan(intrinsic + 21_000, "unknown function $selector")
                val types = if (selector == Abi.SAFE_TRANSFER_FROM_DATA) arrayOf("address", "address", "uint256", "bytes") else arrayOf("address", "address", "uint256")
                val args = Abi.decodeArgs(input, *types)
                val src = args[0] as String
                val dst = args[1] as String
                val id = args[2] as BigInteger
                val owner = c.owners[id]
                when {
                    owner == null -> Plan(intrinsic + 25_000, "ERC721: invalid token ID")
                    owner != src -> Plan(intrinsic + 25_000, "ERC721: transfer from incorrect owner")
                    from != owner && c.tokenApprovals[id] != from && !c.isOperator(owner, from) ->
                        Plan(intrinsic + 25_000, "ERC721: caller is not token owner or approved")
                    dst == ZERO_ADDRESS -> Plan(intrinsic + 25_000, "ERC721: transfer to the zero address")
                    else -> Plan(intrinsic + 55_000, null) {
                        c.owners[id] = dst
                        c.tokenApprovals.remove(id)
                        listOf(EvmLog(c.address, listOf(Abi.TRANSFER_EVENT, Abi.word(src), Abi.word(dst), Abi.word(id)), "0x"))
                    }
                }
            }
            // onERC1155Received is not called on the recipient and the data argument is dropped,
            // while ERC-1155 requires the call and a revert on a wrong answer;
            // safeBatchTransferFrom below likewise skips onERC1155BatchReceived.
            Abi.SAFE_TRANSFER_FROM_1155 -> {
                if (!c.isErc1155) return Plan(intrinsic + 21_000, "unknown function $selector")
                val args = Abi.decodeArgs(input, "address", "address", "uint256", "uint256", "bytes")
                planTransfer1155(c, from, args[0] as String, args[1] as String, listOf(args[2] as BigInteger), listOf(args[3] as BigInteger), intrinsic, batch = false)
            }
            Abi.SAFE_BATCH_TRANSFER_FROM -> {
                if (!c.isErc1155) return Plan(intrinsic + 21_000, "unknown function $selector")
                val args = Abi.decodeArgs(input, "address", "address", "uint256[]", "uint256[]", "bytes")
                @Suppress("UNCHECKED_CAST")
                planTransfer1155(c, from, args[0] as String, args[1] as String, args[2] as List<BigInteger>, args[3] as List<BigInteger>, intrinsic, batch = true)
            }
            else -> Plan(intrinsic + 21_000, "unknown function $selector")
        }
    }

    private fun planTransfer1155(
        c: NftCollection, from: String, src: String, dst: String, ids: List<BigInteger>, amounts: List<BigInteger>,
        intrinsic: Long, batch: Boolean,
    ): Plan {
        val gas = intrinsic + 50_000 + 20_000L * (ids.size - 1).coerceAtLeast(0)
        if (ids.size != amounts.size) return Plan(gas, "ERC1155: ids and amounts length mismatch")
        if (from != src && !c.isOperator(src, from)) return Plan(gas, "ERC1155: caller is not token owner or approved")
        if (dst == ZERO_ADDRESS) return Plan(gas, "ERC1155: transfer to the zero address")
        val needed = HashMap<BigInteger, BigInteger>()
        ids.forEachIndexed { i, id -> needed[id] = (needed[id] ?: BigInteger.ZERO).add(amounts[i]) }
        if (needed.any { (id, amount) -> c.balanceOf(src, id) < amount }) return Plan(gas, "ERC1155: insufficient balance for transfer")
        return Plan(gas, null) {
            ids.forEachIndexed { i, id ->
                val held = c.copies.getOrPut(id) { HashMap() }
                held[src] = (held[src] ?: BigInteger.ZERO).subtract(amounts[i])
                held[dst] = (held[dst] ?: BigInteger.ZERO).add(amounts[i])
            }
            val topics = listOf(if (batch) Abi.TRANSFER_BATCH_EVENT else Abi.TRANSFER_SINGLE_EVENT, Abi.word(from), Abi.word(src), Abi.word(dst))
            val data = if (batch) {
                Abi.encode(
                    org.web3j.abi.datatypes.DynamicArray(org.web3j.abi.datatypes.generated.Uint256::class.java, ids.map { org.web3j.abi.datatypes.generated.Uint256(it) }),
                    org.web3j.abi.datatypes.DynamicArray(org.web3j.abi.datatypes.generated.Uint256::class.java, amounts.map { org.web3j.abi.datatypes.generated.Uint256(it) }),
                )
            } else {
                Abi.encode(org.web3j.abi.datatypes.generated.Uint256(ids[0]), org.web3j.abi.datatypes.generated.Uint256(amounts[0]))
            }
            listOf(EvmLog(c.address, topics, data))
        }
    }

    /** 21000, plus 32000 for a creation, plus 4 per zero and 16 per other byte of input. */
    private fun intrinsicGas(input: ByteArray, creation: Boolean): Long =
        21_000L + (if (creation) 32_000L else 0L) + input.sumOf { if (it.toInt() == 0) 4L else 16L }

    private fun bytes(hexText: String): ByteArray =
        if (Numeric.cleanHexPrefix(hexText).isEmpty()) ByteArray(0) else Numeric.hexStringToByteArray(hexText)

    private object ContractKey {
        fun of(address: String): String = try {
            key(address)
        } catch (e: RpcException) {
            address.lowercase()
        }
    }

    companion object {
        const val ZERO_ADDRESS = "0x0000000000000000000000000000000000000000"
        const val ZERO_HASH = "0x0000000000000000000000000000000000000000000000000000000000000000"

        /** Lower-case 0x address; anything that is not 20 bytes of hex is refused. */
        @JvmStatic
        fun key(address: String): String {
            val clean = Numeric.cleanHexPrefix(address.trim())
            if (clean.length != 40 || !clean.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) {
                throw invalidParams("invalid address: $address")
            }
            return "0x" + clean.lowercase()
        }

        internal fun keccak(text: String): String = Hash.sha3String(text)
    }

    /**
     * Runs [calls] (to, value, input) as the contract account [sender] makes them, e.g. the inner
     * calls of an ERC-4337 user operation: in order, each moving its value and running on the
     * contracts this chain knows as a sent transaction would. Each call is first checked on the
     * state before the run; if one would fail there, none runs (a call that fails only after the
     * ones before it ran stops the run at that call). [fee] wei is taken from [sender] either
     * way. The run is recorded, with the hash [hash] and [input] as its data, and mined into a
     * block of its own.
     */
    @Synchronized
    fun runAsContract(
        hash: String,
        sender: String,
        calls: List<Triple<String, BigInteger, String>>,
        input: String,
        nonce: BigInteger,
        gasLimit: BigInteger,
        gasPrice: BigInteger,
        fee: BigInteger,
    ): EvmTx {
        if (pool.isNotEmpty()) mine()
        val from = key(sender)
        val targets = calls.map { Triple(key(it.first), it.second, bytes(it.third)) }
        val tx = EvmTx(
            hash = hash.lowercase(), from = from, to = targets.firstOrNull()?.first,
            value = targets.fold(BigInteger.ZERO) { sum, call -> sum.add(call.second) },
            input = input, nonce = nonce, gasLimit = gasLimit, gasPrice = gasPrice,
            maxFeePerGas = null, maxPriorityFeePerGas = null, type = 0, chainId = chainId,
            v = "0x0", r = "0x0", s = "0x0", raw = "0x",
        )
        val payer = account(from)
        var error = targets.firstNotNullOfOrNull { (to, value, data) -> plan(from, to, value, data, BigInteger.ZERO).error }
        if (error == null && payer.balance < fee.add(tx.value)) error = "insufficient funds for value + fee"
        payer.balance = payer.balance.subtract(fee).max(BigInteger.ZERO)
        val logs = ArrayList<EvmLog>()
        if (error == null) {
            for ((to, value, data) in targets) {
                val plan = plan(from, to, value, data, BigInteger.ZERO)
                if (plan.error != null) {
                    error = plan.error
                    break
                }
                payer.balance = payer.balance.subtract(value)
                account(to).balance = account(to).balance.add(value)
                logs.addAll(plan.apply())
            }
        }
        tx.error = error?.let { "execution reverted: $it" }
        tx.status = if (error == null) 1 else 0
        tx.logs = logs
        // gasUsed is always the whole gasLimit and is set apart from fee, unlike a mined
        // transaction, whose gasUsed is what its execution spent and whose fee is gasUsed times
        // the price.
        tx.gasUsed = gasLimit
        tx.effectiveGasPrice = gasPrice
        val parent = blocks.last()
        val number = parent.number + 1
        val timestamp = maxOf(state.now() / 1000, parent.timestamp + 1)
        val blockHash = keccak("$chainId:$number:${tx.hash}")
        tx.blockNumber = number
        tx.blockHash = blockHash
        tx.index = 0
        tx.timestamp = timestamp
        txs[tx.hash] = tx
        blocks.add(EvmBlock(number, blockHash, parent.hash, timestamp, baseFee, listOf(tx.hash), gasLimit))
        return tx
    }
}
