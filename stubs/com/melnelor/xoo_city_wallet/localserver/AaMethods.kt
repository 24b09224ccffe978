// Part of the local stand-in server (see LocalServer): the account-abstraction (ERC-4337) methods
// particle_aa_getSmartAccount, particle_aa_getFeeQuotes, particle_aa_createUserOp and
// particle_aa_sendUserOp, answered from the server's own state: a smart-account address derived
// from the owner and the provider (CREATE2 style), deployed or not per chain, fee quotes from the
// chain's fee data and prices, user operations it builds, accepts when signed by the owner
// (EIP-191 signature of the ERC-4337 v0.6 operation hash) and applies to the chain.
package com.melnelor.xoo_city_wallet.localserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/** The smart accounts and user operations the server knows, kept in [ChainState.extension]. */
class AaState {
    /** One owner's account under one provider; the same address on every chain. */
    class SmartAccount(val address: String, val owner: String, val name: String, val version: String) {
        internal val nonces = HashMap<Long, BigInteger>()
        internal val deployedOn = HashSet<Long>()

        fun nonce(chainId: Long): BigInteger = nonces[chainId] ?: BigInteger.ZERO

        fun isDeployed(chainId: Long): Boolean = chainId in deployedOn
    }

    /** A user operation the server applied. */
    class UserOpRecord(val hash: String, val chainId: Long, val sender: String, val success: Boolean, val error: String?)

    private val accounts = LinkedHashMap<String, SmartAccount>()
    private val nativeSymbols = HashMap<Long, String>()
    private val sponsored = HashSet<Long>()
    val userOps: MutableMap<String, UserOpRecord> = LinkedHashMap()

    /** The symbol fee quotes give the chain's coin ("ETH" unless set). */
    @Synchronized
    fun setNativeSymbol(chainId: Long, symbol: String) {
        nativeSymbols[chainId] = symbol
    }

    @Synchronized
    fun nativeSymbol(chainId: Long): String = nativeSymbols[chainId] ?: "ETH"

    /** Lets the verifying paymaster pay for user operations on [chainId] (gasless sending). */
    @Synchronized
    @JvmOverloads
    fun sponsor(chainId: Long, enabled: Boolean = true) {
        if (enabled) sponsored.add(chainId) else sponsored.remove(chainId)
    }

    @Synchronized
    fun isSponsored(chainId: Long): Boolean = chainId in sponsored

    /** The account of [owner] under provider [name]/[version], made (not deployed) on first use. */
    @Synchronized
    fun account(owner: String, name: String, version: String): SmartAccount {
        val ownerKey = EvmChain.key(owner)
        val address = AaMethods.smartAccountAddress(ownerKey, name, version)
        return accounts.getOrPut(address) { SmartAccount(address, ownerKey, name.uppercase(), version) }
    }

    @Synchronized
    fun accountAt(address: String): SmartAccount? = accounts[EvmChain.key(address)]

    /** Marks the account deployed on [chainId], as if deployed there before the test. */
    @Synchronized
    fun deploy(chainId: Long, owner: String, name: String, version: String): SmartAccount =
        account(owner, name, version).also { it.deployedOn.add(chainId) }
}

/** The AA state of a server state. */
fun ChainState.aa(): AaState = extension("aa") { AaState() }

internal object AaMethods {
    const val ENTRY_POINT = "0x5ff137d4b0fdcd49dca30c7cf57e578a026d2789"
    const val NATIVE_TOKEN = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
    val VERIFYING_PAYMASTER = derivedAddress("verifying-paymaster")
    val TOKEN_PAYMASTER = derivedAddress("token-paymaster")

    private const val PRE_VERIFICATION_GAS = 45_000L
    private const val VERIFICATION_GAS = 100_000L
    private const val DEPLOY_GAS = 200_000L
    private const val PAYMASTER_GAS = 40_000L

    private val EXECUTE = Abi.selector("execute(address,uint256,bytes)")
    private val EXECUTE_BATCH = Abi.selector("executeBatch(address[],uint256[],bytes[])")

    fun register(server: LocalServer) {
        val rpc = server.evm
        rpc.register("particle_aa_getSmartAccount", ::getSmartAccount)
        rpc.register("particle_aa_getFeeQuotes", ::getFeeQuotes)
        rpc.register("particle_aa_createUserOp", ::createUserOp)
        rpc.register("particle_aa_sendUserOp", ::sendUserOp)
    }

    // --- addresses ---

    private fun derivedAddress(label: String): String =
        "0x" + Numeric.cleanHexPrefix(Hash.sha3String("xoo-aa:$label")).takeLast(40)

    /** The provider's account factory. */
    fun factory(name: String, version: String): String = derivedAddress("factory:${name.uppercase()}:$version")

    /** CREATE2 address of the owner's account: keccak(0xff ++ factory ++ salt ++ codeHash)[12:]. */
    fun smartAccountAddress(owner: String, name: String, version: String): String {
        val salt = Hash.sha3(Numeric.hexStringToByteArray(Abi.encode(Address(owner), Uint256(BigInteger.ZERO))))
        val codeHash = Hash.sha3(("account:${name.uppercase()}:$version").toByteArray())
        val data = byteArrayOf(0xff.toByte()) + Numeric.hexStringToByteArray(factory(name, version)) + salt + codeHash
        return "0x" + Numeric.toHexStringNoPrefix(Hash.sha3(data)).takeLast(40)
    }

    private fun initCode(account: AaState.SmartAccount): String {
        val call = FunctionEncoder.encode(
            Function("createAccount", listOf<Type<*>>(Address(account.owner), Uint256(BigInteger.ZERO)), emptyList())
        )
        return factory(account.name, account.version) + Numeric.cleanHexPrefix(call)
    }

    // --- params ---

    private class Tx(val to: String, val value: BigInteger, val data: String)

    private fun chainOf(call: RpcCall, index: Int): Long =
        call.params.element(index)?.let { toBigInteger(it).toLong() } ?: call.chainId

    private fun accountOf(state: ChainState, config: JsonObject?): AaState.SmartAccount {
        config ?: throw invalidParams("missing account config")
        val owner = config.str("ownerAddress") ?: throw invalidParams("missing ownerAddress")
        val name = config.str("name") ?: throw invalidParams("missing name")
        val version = config.str("version") ?: throw invalidParams("missing version")
        return state.aa().account(owner, name, version)
    }

    private fun transactionsOf(call: RpcCall, index: Int): List<Tx> {
        val array = call.params.array(index) ?: throw invalidParams("missing transactions")
        if (array.size() == 0) throw invalidParams("no transactions")
        return array.map { element ->
            val tx = element.takeIf { it.isJsonObject }?.asJsonObject ?: throw invalidParams("a transaction is not an object")
            Tx(
                to = EvmChain.key(tx.str("to") ?: throw invalidParams("a transaction has no to")),
                value = tx.get("value")?.takeUnless { it.isJsonNull }?.let { toBigInteger(it) } ?: BigInteger.ZERO,
                data = tx.str("data", "input") ?: "0x",
            )
        }
    }

    // --- user operations ---

    /** The ERC-4337 user operation, every number 0x-hex. */
    private class UserOp(
        val sender: String,
        val nonce: BigInteger,
        val initCode: String,
        val callData: String,
        val callGasLimit: BigInteger,
        val verificationGasLimit: BigInteger,
        val preVerificationGas: BigInteger,
        val maxFeePerGas: BigInteger,
        val maxPriorityFeePerGas: BigInteger,
        val paymasterAndData: String,
        val signature: String,
    ) {
        val gas: BigInteger get() = callGasLimit.add(verificationGasLimit).add(preVerificationGas)

        /** The most the operation may cost: what the payer must hold before it runs. */
        val prefund: BigInteger get() = gas.multiply(maxFeePerGas)

        fun json(): Map<String, Any?> = linkedMapOf(
            "sender" to sender, "nonce" to hex(nonce), "initCode" to initCode, "callData" to callData,
            "callGasLimit" to hex(callGasLimit), "verificationGasLimit" to hex(verificationGasLimit),
            "preVerificationGas" to hex(preVerificationGas), "maxFeePerGas" to hex(maxFeePerGas),
            "maxPriorityFeePerGas" to hex(maxPriorityFeePerGas), "paymasterAndData" to paymasterAndData,
            "signature" to signature,
        )

        /** keccak(abi.encode(keccak(pack(op)), entryPoint, chainId)), as the v0.6 entry point hashes it. */
        fun hash(chainId: Long): String {
            fun keccak(hexData: String): Bytes32 = Bytes32(Hash.sha3(bytesOf(hexData)))
            val packed = Abi.encode(
                Address(sender), Uint256(nonce), keccak(initCode), keccak(callData), Uint256(callGasLimit),
                Uint256(verificationGasLimit), Uint256(preVerificationGas), Uint256(maxFeePerGas),
                Uint256(maxPriorityFeePerGas), keccak(paymasterAndData),
            )
            val outer = Abi.encode(Bytes32(Hash.sha3(bytesOf(packed))), Address(ENTRY_POINT), Uint256(BigInteger.valueOf(chainId)))
            return Numeric.toHexString(Hash.sha3(bytesOf(outer)))
        }

        companion object {
            fun of(obj: JsonObject): UserOp {
                fun num(key: String): BigInteger = obj.get(key)?.takeUnless { it.isJsonNull }?.let { toBigInteger(it) }
                    ?: throw invalidParams("user operation has no $key")
                fun data(key: String): String = obj.str(key) ?: "0x"
                return UserOp(
                    sender = EvmChain.key(obj.str("sender") ?: throw invalidParams("user operation has no sender")),
                    nonce = num("nonce"), initCode = data("initCode"), callData = data("callData"),
                    callGasLimit = num("callGasLimit"), verificationGasLimit = num("verificationGasLimit"),
                    preVerificationGas = num("preVerificationGas"), maxFeePerGas = num("maxFeePerGas"),
                    maxPriorityFeePerGas = num("maxPriorityFeePerGas"), paymasterAndData = data("paymasterAndData"),
                    signature = data("signature"),
                )
            }
        }
    }

    private fun bytesOf(hexData: String): ByteArray =
        if (Numeric.cleanHexPrefix(hexData).isEmpty()) ByteArray(0) else Numeric.hexStringToByteArray(hexData)

    private fun callData(txs: List<Tx>): String {
        if (txs.size == 1) {
            val tx = txs[0]
            return FunctionEncoder.encode(
                Function("execute", listOf<Type<*>>(Address(tx.to), Uint256(tx.value), DynamicBytes(bytesOf(tx.data))), emptyList())
            )
        }
        return FunctionEncoder.encode(
            Function(
                "executeBatch",
                listOf<Type<*>>(
                    DynamicArray(Address::class.java, txs.map { Address(it.to) }),
                    DynamicArray(Uint256::class.java, txs.map { Uint256(it.value) }),
                    DynamicArray(DynamicBytes::class.java, txs.map { DynamicBytes(bytesOf(it.data)) }),
                ),
                emptyList(),
            )
        )
    }

    /** The calls [callData] makes, read back as the account's execute / executeBatch do. */
    @Suppress("UNCHECKED_CAST")
    private fun callsOf(callData: String): List<Triple<String, BigInteger, String>> {
        val selector = Numeric.prependHexPrefix(Numeric.cleanHexPrefix(callData).take(8)).lowercase()
        return when (selector) {
            EXECUTE -> Abi.decodeArgs(callData, "address", "uint256", "bytes").let {
                listOf(Triple(it[0] as String, it[1] as BigInteger, Numeric.toHexString(it[2] as ByteArray)))
            }
            EXECUTE_BATCH -> Abi.decodeArgs(callData, "address[]", "uint256[]", "bytes[]").let { args ->
                val to = args[0] as List<String>
                val values = args[1] as List<BigInteger>
                val data = args[2] as List<ByteArray>
                if (to.size != values.size || to.size != data.size) throw RpcException(-32500, "AA23 reverted: batch lengths differ")
                to.indices.map { Triple(to[it], values[it], Numeric.toHexString(data[it])) }
            }
            else -> throw RpcException(-32500, "AA23 reverted: unknown account call $selector")
        }
    }

    /** A user operation of [txs] from [account] on [chain], paid as [paymasterAndData] says, unsigned. */
    private fun build(chain: EvmChain, account: AaState.SmartAccount, txs: List<Tx>, paymasterAndData: String, paymasterGas: Long): UserOp {
        var callGas = BigInteger.ZERO
        for (tx in txs) {
            callGas = callGas.add(
                try {
                    chain.estimateGas(account.address, tx.to, tx.value, tx.data)
                } catch (e: RpcException) {
                    throw RpcException(-32500, "AA simulation failed: ${e.message}")
                }
            )
        }
        val deployed = account.isDeployed(chain.chainId)
        return UserOp(
            sender = account.address,
            nonce = account.nonce(chain.chainId),
            initCode = if (deployed) "0x" else initCode(account),
            callData = callData(txs),
            callGasLimit = callGas,
            verificationGasLimit = BigInteger.valueOf(VERIFICATION_GAS + (if (deployed) 0 else DEPLOY_GAS) + paymasterGas),
            preVerificationGas = BigInteger.valueOf(PRE_VERIFICATION_GAS),
            maxFeePerGas = chain.baseFee.multiply(BigInteger.TWO).add(chain.priorityFee),
            maxPriorityFeePerGas = chain.priorityFee,
            paymasterAndData = paymasterAndData,
            signature = "0x",
        )
    }

    private fun sponsorTag(chainId: Long, sender: String, nonce: BigInteger): String =
        Numeric.cleanHexPrefix(Hash.sha3String("sponsor:$chainId:$sender:$nonce"))

    private fun tokenPaymasterData(token: String, fee: BigInteger): String =
        TOKEN_PAYMASTER + Numeric.cleanHexPrefix(EvmChain.key(token)) + Numeric.toHexStringNoPrefixZeroPadded(fee, 64)

    private fun gaslessData(chainId: Long, account: AaState.SmartAccount): String =
        VERIFYING_PAYMASTER + sponsorTag(chainId, account.address, account.nonce(chainId))

    /** The fee in [token] base units worth [feeWei], by the usd prices; null when either has no price. */
    private fun tokenFee(state: ChainState, chainId: Long, token: Erc20, feeWei: BigInteger): BigInteger? {
        val nativePrice = state.price(chainId, ChainState.NATIVE, "usd")?.price ?: return null
        val tokenPrice = state.price(chainId, token.address, "usd")?.price?.takeIf { it > 0 } ?: return null
        val usd = BigDecimal(feeWei).movePointLeft(18).multiply(BigDecimal.valueOf(nativePrice))
        return usd.divide(BigDecimal.valueOf(tokenPrice), token.decimals + 18, RoundingMode.UP)
            .movePointRight(token.decimals).setScale(0, RoundingMode.UP).toBigIntegerExact()
    }

    private fun feeQuote(token: String, symbol: String, decimals: Int, logo: String?, fee: BigInteger, balance: BigInteger) =
        linkedMapOf(
            "tokenAddress" to token, "symbol" to symbol, "decimals" to decimals, "logoURI" to logo,
            "fee" to fee.toString(), "balance" to balance.toString(),
        )

    private fun prepared(op: UserOp, chainId: Long, feeQuote: Map<String, Any?>?) = linkedMapOf(
        "userOp" to op.json(), "userOpHash" to op.hash(chainId), "feeQuote" to feeQuote,
    )

    // --- methods ---

    /** params: [[{name, version, ownerAddress}], chainId?] -> the accounts, deployed or not. */
    private fun getSmartAccount(call: RpcCall): Any {
        val chainId = chainOf(call, 1)
        val configs = call.params.array(0) ?: throw invalidParams("missing account configs")
        return configs.map { element: JsonElement ->
            val account = accountOf(call.state, element.takeIf { it.isJsonObject }?.asJsonObject)
            linkedMapOf(
                "eoaAddress" to account.owner,
                "smartAccountAddress" to Keys.toChecksumAddress(account.address),
                "chainId" to chainId,
                "name" to account.name,
                "version" to account.version,
                "isDeployed" to account.isDeployed(chainId),
            )
        }
    }

    /** params: [{name, version, ownerAddress}, [tx], chainId?] -> native, gasless and token quotes. */
    private fun getFeeQuotes(call: RpcCall): Any {
        val chainId = chainOf(call, 2)
        val state = call.state
        val chain = state.evm(chainId)
        val account = accountOf(state, call.params.obj(0))
        val txs = transactionsOf(call, 1)

        val native = build(chain, account, txs, "0x", 0)
        val nativeQuote = feeQuote(NATIVE_TOKEN, state.aa().nativeSymbol(chainId), 18, null, native.prefund, chain.balance(account.address))
        val gasless = if (state.aa().isSponsored(chainId)) {
            prepared(build(chain, account, txs, gaslessData(chainId, account), PAYMASTER_GAS), chainId, null)
        } else null

        val tokenOp = build(chain, account, txs, "0x", PAYMASTER_GAS)
        val tokenQuotes = chain.erc20Tokens().mapNotNull { token ->
            tokenFee(state, chainId, token, tokenOp.prefund)?.let {
                feeQuote(Keys.toChecksumAddress(token.address), token.symbol, token.decimals, token.logo.ifEmpty { null }, it, token.balanceOf(account.address))
            }
        }
        return linkedMapOf(
            "verifyingPaymasterNative" to prepared(native, chainId, nativeQuote),
            "verifyingPaymasterGasless" to gasless,
            "tokenPaymaster" to if (tokenQuotes.isEmpty()) null else linkedMapOf(
                "tokenPaymasterAddress" to Keys.toChecksumAddress(TOKEN_PAYMASTER),
                "feeQuotes" to tokenQuotes,
            ),
        )
    }

    /** params: [{name, version, ownerAddress}, [tx], {feeQuote, tokenPaymasterAddress}, chainId?] -> {userOp, userOpHash}. */
    private fun createUserOp(call: RpcCall): Any {
        val chainId = chainOf(call, 3)
        val state = call.state
        val chain = state.evm(chainId)
        val account = accountOf(state, call.params.obj(0))
        val txs = transactionsOf(call, 1)
        val payment = call.params.obj(2) ?: throw invalidParams("missing token payment")
        val paymaster = payment.str("tokenPaymasterAddress") ?: throw invalidParams("missing tokenPaymasterAddress")
        if (EvmChain.key(paymaster) != TOKEN_PAYMASTER) throw RpcException(-32602, "unknown token paymaster $paymaster")
        val tokenAddress = payment.get("feeQuote")?.takeIf { it.isJsonObject }?.asJsonObject?.str("tokenAddress")
            ?: throw invalidParams("missing feeQuote.tokenAddress")
        val token = chain.erc20(tokenAddress) ?: throw RpcException(-32602, "token $tokenAddress is not accepted by the paymaster")
        val draft = build(chain, account, txs, "0x", PAYMASTER_GAS)
        val fee = tokenFee(state, chainId, token, draft.prefund)
            ?: throw RpcException(-32602, "token ${token.symbol} has no price")
        val op = build(chain, account, txs, tokenPaymasterData(token.address, fee), PAYMASTER_GAS)
        return linkedMapOf("userOp" to op.json(), "userOpHash" to op.hash(chainId))
    }

    /** params: [{name, version, ownerAddress}, userOp, chainId?] -> the operation hash, once applied. */
    private fun sendUserOp(call: RpcCall): Any {
        val chainId = chainOf(call, 2)
        val state = call.state
        val chain = state.evm(chainId)
        val account = accountOf(state, call.params.obj(0))
        val op = UserOp.of(call.params.obj(1) ?: throw invalidParams("missing user operation"))
        if (op.sender != account.address) throw RpcException(-32602, "sender ${op.sender} is not the account of ${account.owner}")
        val hash = op.hash(chainId)
        if (state.aa().userOps.containsKey(hash)) throw RpcException(-32602, "user operation already known")

        if (op.nonce != account.nonce(chainId)) throw RpcException(-32500, "AA25 invalid account nonce")
        val deployed = account.isDeployed(chainId)
        if (!deployed && !op.initCode.equals(initCode(account), true)) throw RpcException(-32500, "AA20 account not deployed")
        if (deployed && bytesOf(op.initCode).isNotEmpty()) throw RpcException(-32500, "AA10 sender already constructed")
        if (op.maxFeePerGas < chain.baseFee) throw RpcException(-32500, "maxFeePerGas below the base fee")
        if (ownerOf(hash, op.signature) != account.owner) throw RpcException(-32500, "AA24 signature error")
        val calls = callsOf(op.callData)

        // Who pays: the account (native), the verifying paymaster (gasless) or the token paymaster.
        val paymaster = Numeric.cleanHexPrefix(op.paymasterAndData).lowercase()
        var nativeFee = BigInteger.ZERO
        var tokenPayment: Triple<String, BigInteger, String>? = null
        val price = op.maxFeePerGas.min(chain.baseFee.add(op.maxPriorityFeePerGas))
        when {
            paymaster.isEmpty() -> {
                if (chain.balance(account.address) < op.prefund) throw RpcException(-32500, "AA21 didn't pay prefund")
                nativeFee = op.gas.multiply(price)
            }
            paymaster.startsWith(Numeric.cleanHexPrefix(VERIFYING_PAYMASTER)) -> {
                if (!state.aa().isSponsored(chainId) || paymaster.substring(40) != sponsorTag(chainId, op.sender, op.nonce)) {
                    throw RpcException(-32500, "AA34 signature error: the paymaster did not sponsor this operation")
                }
            }
            paymaster.startsWith(Numeric.cleanHexPrefix(TOKEN_PAYMASTER)) && paymaster.length == 40 + 40 + 64 -> {
                val token = chain.erc20("0x" + paymaster.substring(40, 80))
                    ?: throw RpcException(-32500, "AA33 reverted: token not accepted")
                val fee = BigInteger(paymaster.substring(80), 16)
                if (token.balanceOf(account.address) < fee) throw RpcException(-32500, "AA33 reverted: token balance below the fee")
                tokenPayment = Triple(token.address, BigInteger.ZERO, FunctionEncoder.encode(Function("transfer", listOf<Type<*>>(Address(TOKEN_PAYMASTER), Uint256(fee)), emptyList())))
            }
            else -> throw RpcException(-32500, "AA30 paymaster not deployed")
        }

        val tx = chain.runAsContract(
            hash = hash, sender = account.address, calls = calls + listOfNotNull(tokenPayment), input = op.callData,
            nonce = op.nonce, gasLimit = op.gas, gasPrice = price, fee = nativeFee,
        )
        // The nonce is used and the account deployed even when the calls revert, as on chain.
        account.nonces[chainId] = op.nonce.add(BigInteger.ONE)
        account.deployedOn.add(chainId)
        state.aa().userOps[hash] = AaState.UserOpRecord(hash, chainId, account.address, tx.status == 1, tx.error)
        return hash
    }

    /** The signer of the personal-message (EIP-191) signature [signature] of [hash], or null. */
    private fun ownerOf(hash: String, signature: String): String? {
        val sig = bytesOf(signature)
        if (sig.size != 65) return null
        var v = sig[64].toInt() and 0xff
        if (v < 27) v += 27
        return try {
            val data = Sign.SignatureData(v.toByte(), sig.copyOfRange(0, 32), sig.copyOfRange(32, 64))
            "0x" + Keys.getAddress(Sign.signedPrefixedMessageToKey(Numeric.hexStringToByteArray(hash), data))
        } catch (e: Exception) {
            null
        }
    }
}
