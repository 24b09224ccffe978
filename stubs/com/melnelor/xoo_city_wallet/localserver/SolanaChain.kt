// Part of the local stand-in server (see LocalServer): the ledger of one Solana cluster. System
// accounts with lamports, SPL mints and token accounts, and the transactions it accepted: wire
// form decoded, every Ed25519 signature verified (Bouncy Castle), the blockhash checked, then
// System transfers, associated-token-account creation and SPL transfers applied, fees charged.
package com.melnelor.xoo_city_wallet.localserver

import java.math.BigDecimal
import java.security.MessageDigest

class SplMint internal constructor(
    val address: String,
    val symbol: String,
    val name: String,
    val decimals: Int,
    val image: String,
) {
    /** True for an NFT: 0 decimals, supply 1, with metadata. */
    var isNft: Boolean = false
    var description: String = ""
    var externalUrl: String = ""
    var animationUrl: String = ""
    var sellerFeeBasisPoints: Int = 0
    val attributes: MutableMap<String, String> = LinkedHashMap()

    fun metadata(): Map<String, Any?> = linkedMapOf(
        "name" to name, "symbol" to symbol, "description" to description, "image" to image,
        "animation_url" to animationUrl.ifEmpty { null }, "external_url" to externalUrl.ifEmpty { null },
        "seller_fee_basis_points" to sellerFeeBasisPoints,
        "attributes" to attributes.map { (k, v) -> mapOf("trait_type" to k, "value" to v) },
    )

    /** The metadata URI: the JSON itself as a data: URL, so no second host is needed. */
    fun uri(): String = "data:application/json;base64," +
        java.util.Base64.getEncoder().encodeToString(gson.toJson(metadata()).toByteArray(Charsets.UTF_8))
}

class TokenAccount internal constructor(val address: String, val mint: String, val owner: String) {
    var amount: Long = 0
    var lamports: Long = 0

    internal fun copy() = TokenAccount(address, mint, owner).also { it.amount = amount; it.lamports = lamports }
}

/** One movement a transaction made: SOL between wallets, or tokens between owners. */
class SolanaTransfer(
    val mint: String?,
    val fromOwner: String,
    val toOwner: String,
    val source: String,
    val destination: String,
    val amount: Long,
)

class SolanaTxRecord internal constructor(
    val signature: String,
    val slot: Long,
    val blockTime: Long,
    val fee: Long,
    /** null on success, else Solana's error value (e.g. {"InstructionError": [0, {"Custom": 1}]}). */
    val err: Any?,
    val accountKeys: List<String>,
    val preBalances: List<Long>,
    val postBalances: List<Long>,
    val preTokenBalances: List<Map<String, Any?>>,
    val postTokenBalances: List<Map<String, Any?>>,
    val transfers: List<SolanaTransfer>,
    val raw: ByteArray,
    internal val tx: SolanaTx?,
)

class SolanaChain internal constructor(val chainId: Long, private val state: ChainState) {
    var lamportsPerSignature: Long = 5000

    private val lamports = HashMap<String, Long>()
    private val mints = LinkedHashMap<String, SplMint>()
    private val tokenAccounts = LinkedHashMap<String, TokenAccount>()
    private val txs = LinkedHashMap<String, SolanaTxRecord>()

    /** The current slot; each accepted transaction takes one slot. */
    var slot: Long = 1
        private set

    /** The node's identity key, derived from the chain id. */
    val identity: String = Base58.encode(sha256("identity:$chainId"))

    val genesisHash: String = Base58.encode(sha256("genesis:$chainId"))

    @Synchronized
    fun blockhash(slot: Long): String = Base58.encode(sha256("blockhash:$chainId:$slot"))

    @Synchronized
    fun latestBlockhash(): String = blockhash(slot)

    /** A blockhash stays usable for 150 slots. */
    @Synchronized
    fun lastValidBlockHeight(): Long = slot + 150

    /**
     * Slots advance only when a transaction or airdrop is accepted, so a blockhash here lapses
     * after 150 accepted transactions however much time passes; on a real cluster slots advance
     * with time and blockhashes expire with it.
     */
    @Synchronized
    fun isBlockhashValid(hash: String): Boolean = (maxOf(1, slot - 150)..slot).any { blockhash(it) == hash }

    /** Solana's rent-exempt minimum for [size] bytes of data. */
    @Synchronized
    fun rentExempt(size: Long): Long = (size + 128) * 3480 * 2

    // --- seeding and reading ---

    @Synchronized
    fun fund(address: String, amount: Long) {
        Base58.key(address)
        require(tokenAccounts[address] == null) { "$address is a token account" }
        lamports[address] = (lamports[address] ?: 0) + amount
    }

    /** Lamports of a wallet or token account. */
    @Synchronized
    fun lamports(address: String): Long = tokenAccounts[address]?.lamports ?: lamports[address] ?: 0

    @Synchronized
    fun addMint(mint: String, symbol: String, name: String, decimals: Int, image: String): SplMint {
        Base58.key(mint)
        return mints.getOrPut(mint) { SplMint(mint, symbol, name, decimals, image) }
    }

    @Synchronized
    fun mint(address: String): SplMint? = mints[address]

    @Synchronized
    fun mints(): List<SplMint> = mints.values.toList()

    @Synchronized
    fun mintTo(mint: String, owner: String, amount: Long): String {
        require(mints.containsKey(mint)) { "no mint $mint on chain $chainId" }
        val ata = Programs.associatedTokenAddress(owner, mint)
        val account = tokenAccounts.getOrPut(ata) { TokenAccount(ata, mint, owner).also { it.lamports = rentExempt(165) } }
        account.amount += amount
        return ata
    }

    @Synchronized
    fun addNft(mint: String, owner: String, name: String, symbol: String, image: String, description: String): SplMint {
        val m = addMint(mint, symbol, name, 0, image)
        m.isNft = true
        m.description = description
        mintTo(mint, owner, 1)
        return m
    }

    @Synchronized
    fun supply(mint: String): Long = tokenAccounts.values.filter { it.mint == mint }.sumOf { it.amount }

    @Synchronized
    fun tokenAccount(address: String): TokenAccount? = tokenAccounts[address]

    @Synchronized
    fun tokenAccountsByOwner(owner: String, mint: String? = null): List<TokenAccount> =
        tokenAccounts.values.filter { it.owner == owner && (mint == null || it.mint == mint) }

    @Synchronized
    fun tokenAccountsOfMint(mint: String): List<TokenAccount> = tokenAccounts.values.filter { it.mint == mint }

    @Synchronized
    fun tokenBalance(mint: String, owner: String): Long = tokenAccountsByOwner(owner, mint).sumOf { it.amount }

    @Synchronized
    fun walletAccounts(): Map<String, Long> = HashMap(lamports)

    @Synchronized
    fun transaction(signature: String): SolanaTxRecord? = txs[signature]

    @Synchronized
    fun transactionCount(): Long = txs.size.toLong()

    /** Transactions touching [address] (as an account key or the owner of a moved token), newest first. */
    @Synchronized
    fun transactionsOf(address: String): List<SolanaTxRecord> = txs.values.filter { r ->
        address in r.accountKeys || r.transfers.any { it.fromOwner == address || it.toOwner == address }
    }.reversed()

    @Synchronized
    fun slotTime(slot: Long): Long? = txs.values.firstOrNull { it.slot == slot }?.blockTime

    // --- building transactions (enhancedSerializeTransaction) ---

    /** An unsigned transfer of [amount] lamports from [sender] to [receiver]. */
    @Synchronized
    fun buildSolTransfer(sender: String, receiver: String, amount: Long): ByteArray {
        Base58.key(sender); Base58.key(receiver)
        if (amount <= 0) throw invalidParams("lamports must be positive")
        return SolanaTxBuilder.build(sender, latestBlockhash(), listOf(SolanaTxBuilder.systemTransfer(sender, receiver, amount)))
    }

    /**
     * An unsigned SPL transfer from [sender]'s associated account of [mint] to [receiver]'s,
     * creating the receiver's account first when it has none.
     */
    @Synchronized
    fun buildTokenTransfer(sender: String, receiver: String, mintAddress: String, amount: Long): ByteArray {
        Base58.key(sender); Base58.key(receiver)
        val mint = mints[mintAddress] ?: throw invalidParams("unknown mint $mintAddress")
        if (amount <= 0) throw invalidParams("amount must be positive")
        val source = tokenAccountsByOwner(sender, mintAddress).maxByOrNull { it.amount }
            ?: throw RpcException(-32000, "$sender has no token account for $mintAddress")
        val destination = Programs.associatedTokenAddress(receiver, mintAddress)
        val instructions = mutableListOf<NewInstruction>()
        if (tokenAccounts[destination] == null) {
            instructions.add(SolanaTxBuilder.createAssociatedTokenAccount(sender, destination, receiver, mintAddress))
        }
        instructions.add(SolanaTxBuilder.transferChecked(source.address, mintAddress, destination, sender, amount, mint.decimals))
        return SolanaTxBuilder.build(sender, latestBlockhash(), instructions)
    }

    // --- accepting transactions ---

    class Failure(val err: Any, message: String) : Exception(message)

    /**
     * Accepts a serialized signed transaction as sendTransaction does and returns its signature.
     * Without [skipPreflight] a failing transaction is refused (RpcException -32002); with it, it is
     * recorded as failed and its fee charged.
     */
    @Synchronized
    fun sendTransaction(raw: ByteArray, skipPreflight: Boolean = false): String {
        val tx = SolanaTx.read(raw)
        if (!tx.verifySignatures()) throw RpcException(-32003, "Transaction signature verification failure")
        val signature = Base58.encode(tx.signatures[0])
        if (txs.containsKey(signature)) throw RpcException(-32002, "Transaction simulation failed: This transaction has already been processed", mapOf("err" to "AlreadyProcessed"))
        /**
         * This is thrown even with skipPreflight; a real node that skips preflight returns the
         * signature, and the transaction is simply never processed.
         */
        if (!isBlockhashValid(tx.recentBlockhash)) throw RpcException(-32002, "Transaction simulation failed: Blockhash not found", mapOf("err" to "BlockhashNotFound"))

        val feePayer = tx.accountKeys[0]
        val fee = lamportsPerSignature * tx.numRequiredSignatures
        if (tokenAccounts.containsKey(feePayer) || (lamports[feePayer] ?: 0) < fee) {
            throw RpcException(-32002, "Transaction simulation failed: Attempt to debit an account but found no record of a prior credit.", mapOf("err" to "AccountNotFound"))
        }
        val preBalances = tx.accountKeys.map { lamports(it) }
        val preTokens = tokenBalances(tx.accountKeys)

        val work = Ledger(HashMap(lamports), LinkedHashMap(tokenAccounts.mapValues { it.value.copy() }))
        val transfers = mutableListOf<SolanaTransfer>()
        val err: Any? = try {
            run(tx, work, transfers)
            null
        } catch (f: Failure) {
            if (!skipPreflight) throw RpcException(-32002, "Transaction simulation failed: ${f.message}", mapOf("err" to f.err, "logs" to listOf(f.message)))
            f.err
        }
        if (err == null) {
            lamports.clear(); lamports.putAll(work.lamports)
            tokenAccounts.clear(); tokenAccounts.putAll(work.tokens)
        } else {
            lamports[feePayer] = lamports.getValue(feePayer) - fee
        }
        /**
         * The transaction is final as soon as this call returns; on a real cluster it is confirmed
         * and finalized in later slots.
         */
        slot += 1
        txs[signature] = SolanaTxRecord(
            signature, slot, state.now() / 1000, fee, err, tx.accountKeys, preBalances,
            tx.accountKeys.map { lamports(it) }, preTokens, tokenBalances(tx.accountKeys),
            if (err == null) transfers else emptyList(), raw, tx,
        )
        return signature
    }

    /**
     * simulateTransaction: runs [raw] on a copy of the ledger. Returns null when it would succeed,
     * else Solana's error value.
     */
    @Synchronized
    fun simulate(raw: ByteArray, verifySignatures: Boolean): Any? {
        val tx = SolanaTx.read(raw)
        if (verifySignatures && !tx.verifySignatures()) return "SignatureFailure"
        if (!isBlockhashValid(tx.recentBlockhash)) return "BlockhashNotFound"
        val feePayer = tx.accountKeys[0]
        if (tokenAccounts.containsKey(feePayer) || (lamports[feePayer] ?: 0) < lamportsPerSignature * tx.numRequiredSignatures) return "AccountNotFound"
        return try {
            run(tx, Ledger(HashMap(lamports), LinkedHashMap(tokenAccounts.mapValues { it.value.copy() })), mutableListOf())
            null
        } catch (f: Failure) {
            f.err
        }
    }

    private fun run(tx: SolanaTx, work: Ledger, transfers: MutableList<SolanaTransfer>) {
        val feePayer = tx.accountKeys[0]
        work.lamports[feePayer] = work.lamports.getValue(feePayer) - lamportsPerSignature * tx.numRequiredSignatures
        tx.instructions.forEachIndexed { i, ix -> execute(tx, i, ix, work, transfers) }
        checkRent(tx, work)
    }

    /** Test networks only: credits [amount] lamports and records the airdrop. */
    @Synchronized
    fun airdrop(address: String, amount: Long): String {
        if (chainId == 101L) throw RpcException(-32600, "airdrop is not available on mainnet")
        Base58.key(address)
        val faucet = Base58.encode(sha256("faucet:$chainId"))
        val pre = lamports(address)
        fund(address, amount)
        slot += 1
        // The airdrop only credits the balance and records a fee-free transfer from a key derived
        // from the chain id; a real faucet sends an ordinary signed System transfer that pays its
        // own fee.
        val signature = Base58.encode(sha256("airdrop:$chainId:$slot:$address") + sha256("airdrop2:$chainId:$slot"))
        txs[signature] = SolanaTxRecord(
            signature, slot, state.now() / 1000, 0, null, listOf(faucet, address), listOf(0L, pre), listOf(0L, lamports(address)),
            emptyList(), emptyList(), listOf(SolanaTransfer(null, faucet, address, faucet, address, amount)), ByteArray(0), null,
        )
        return signature
    }

    private class Ledger(val lamports: HashMap<String, Long>, val tokens: LinkedHashMap<String, TokenAccount>)

    private fun execute(tx: SolanaTx, index: Int, ix: SolanaTx.Instruction, work: Ledger, transfers: MutableList<SolanaTransfer>) {
        val program = tx.accountKeys[ix.programIndex]
        fun key(i: Int): String = ix.accounts.getOrNull(i)?.let { tx.accountKeys[it] }
            ?: throw Failure(mapOf("InstructionError" to listOf(index, "NotEnoughAccountKeys")), "Error processing Instruction $index: not enough account keys")
        fun isSigner(i: Int): Boolean = ix.accounts.getOrNull(i)?.let { it < tx.numRequiredSignatures } == true
        fun fail(code: Any, why: String): Nothing =
            throw Failure(mapOf("InstructionError" to listOf(index, code)), "Error processing Instruction $index: $why")
        fun u64(offset: Int): Long = try {
            SolanaTxBuilder.readLe(ix.data, offset, 8)
        } catch (e: IndexOutOfBoundsException) {
            fail("InvalidInstructionData", "invalid instruction data")
        }

        when (program) {
            Programs.SYSTEM -> {
                if (ix.data.size < 4) fail("InvalidInstructionData", "invalid instruction data")
                // Only System Transfer (2) runs. Every other System instruction, CreateAccount
                // among them, fails here, though the real System program executes it.
                when (SolanaTxBuilder.readLe(ix.data, 0, 4).toInt()) {
                    2 -> {
                        val from = key(0)
                        val to = key(1)
                        val amount = u64(4)
                        if (!isSigner(0)) fail("MissingRequiredSignature", "missing required signature for instruction")
                        if (work.tokens.containsKey(from)) fail(mapOf("Custom" to 0), "Transfer: `from` must not carry data")
                        val have = work.lamports[from] ?: 0
                        if (have < amount) fail(mapOf("Custom" to 1), "Transfer: insufficient lamports $have, need $amount")
                        work.lamports[from] = have - amount
                        if (work.tokens.containsKey(to)) work.tokens.getValue(to).lamports += amount
                        else work.lamports[to] = (work.lamports[to] ?: 0) + amount
                        transfers.add(SolanaTransfer(null, from, to, from, to, amount))
                    }
                    else -> fail("InvalidInstructionData", "system instruction not supported by this node")
                }
            }
            Programs.ASSOCIATED_TOKEN -> {
                // Create (empty data or 0) and CreateIdempotent (1) run. RecoverNested (2), which
                // the real program supports, fails as invalid data. The System and Token program
                // accounts that the real program expects are not checked.
                val idempotent = ix.data.isNotEmpty() && ix.data[0].toInt() == 1
                if (ix.data.isNotEmpty() && ix.data[0].toInt() !in 0..1) fail("InvalidInstructionData", "invalid instruction data")
                val payer = key(0)
                val ata = key(1)
                val owner = key(2)
                val mint = key(3)
                if (!isSigner(0)) fail("MissingRequiredSignature", "missing required signature for instruction")
                if (Programs.associatedTokenAddress(owner, mint) != ata) fail("InvalidSeeds", "Associated address does not match seed derivation")
                if (!mints.containsKey(mint)) fail("InvalidAccountData", "invalid account data for instruction (unknown mint)")
                if (work.tokens.containsKey(ata)) {
                    if (idempotent) return
                    fail(mapOf("Custom" to 0), "Create Account: account $ata already in use")
                }
                val rent = rentExempt(165)
                val have = work.lamports[payer] ?: 0
                if (have < rent) fail(mapOf("Custom" to 1), "Transfer: insufficient lamports $have, need $rent")
                work.lamports[payer] = have - rent
                // Lamports already at the address are kept, and the payer still pays the full
                // rent. The real program charges the payer only the shortfall up to the
                // rent-exempt minimum.
                val preexisting = work.lamports.remove(ata) ?: 0
                work.tokens[ata] = TokenAccount(ata, mint, owner).also { it.lamports = rent + preexisting }
            }
            Programs.TOKEN -> {
                if (ix.data.isEmpty()) fail("InvalidInstructionData", "invalid instruction data")
                // Only Transfer (3) and TransferChecked (12) run. All other SPL Token
                // instructions, such as MintTo, Burn or CloseAccount, fail here, and frozen
                // accounts are not modelled.
                val checked = when (ix.data[0].toInt()) {
                    3 -> false
                    12 -> true
                    else -> fail("InvalidInstructionData", "token instruction not supported by this node")
                }
                val source = key(0)
                val destination = if (checked) key(2) else key(1)
                val authorityIndex = if (checked) 3 else 2
                val authority = key(authorityIndex)
                val amount = u64(1)
                val src = work.tokens[source] ?: fail("InvalidAccountData", "invalid account data for instruction (source)")
                val dst = work.tokens[destination] ?: fail("InvalidAccountData", "invalid account data for instruction (destination)")
                if (src.mint != dst.mint) fail(mapOf("Custom" to 3), "Error: Account not associated with this Mint")
                if (checked) {
                    val mint = key(1)
                    if (mint != src.mint) fail(mapOf("Custom" to 3), "Error: Account not associated with this Mint")
                    if (ix.data.size < 10 || ix.data[9].toInt() != mints[mint]?.decimals) fail(mapOf("Custom" to 18), "Error: decimals mismatch")
                }
                // Only the owner may authorize. A delegate approved on the source, which the real
                // Token program accepts, is refused here with OwnerMismatch (4), and multisig
                // authorities are not supported.
                if (authority != src.owner) fail(mapOf("Custom" to 4), "Error: owner does not match")
                if (!isSigner(authorityIndex)) fail("MissingRequiredSignature", "missing required signature for instruction")
                if (src.amount < amount) fail(mapOf("Custom" to 1), "Error: insufficient funds")
                src.amount -= amount
                dst.amount += amount
                transfers.add(SolanaTransfer(src.mint, src.owner, dst.owner, source, destination, amount))
            }
            // These do nothing here. No compute-unit limit or price takes effect, so no priority
            // fee is charged, and memo text and signers go unchecked, unlike in the real programs.
            Programs.COMPUTE_BUDGET, Programs.MEMO, Programs.MEMO_V1 -> Unit
            else -> fail("IncorrectProgramId", "program $program is not supported by this node")
        }
    }

    /** A wallet account may end at 0 lamports or at least the rent-exempt minimum. */
    private fun checkRent(tx: SolanaTx, work: Ledger) {
        val minimum = rentExempt(0)
        tx.accountKeys.forEachIndexed { i, key ->
            if (!tx.isWritable(i) || work.tokens.containsKey(key) || key in PROGRAMS) return@forEachIndexed
            val post = work.lamports[key] ?: 0
            val pre = lamports[key] ?: 0
            if (post in 1 until minimum && post != pre) {
                throw Failure(mapOf("InsufficientFundsForRent" to mapOf("account_index" to i)), "Transaction results in an account ($i) with insufficient funds for rent")
            }
        }
    }

    private fun tokenBalances(keys: List<String>): List<Map<String, Any?>> = keys.mapIndexedNotNull { i, key ->
        tokenAccounts[key]?.let { a ->
            linkedMapOf("accountIndex" to i, "mint" to a.mint, "owner" to a.owner, "programId" to Programs.TOKEN,
                "uiTokenAmount" to uiAmount(a.amount, mints[a.mint]?.decimals ?: 0))
        }
    }

    companion object {
        private val PROGRAMS = setOf(Programs.SYSTEM, Programs.TOKEN, Programs.ASSOCIATED_TOKEN, Programs.COMPUTE_BUDGET, Programs.MEMO, Programs.MEMO_V1)

        internal fun sha256(text: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))

        /** {amount, decimals, uiAmount, uiAmountString} as Solana reports token amounts. */
        fun uiAmount(amount: Long, decimals: Int): Map<String, Any?> {
            val ui = BigDecimal.valueOf(amount).movePointLeft(decimals)
            return linkedMapOf(
                "amount" to amount.toString(),
                "decimals" to decimals,
                "uiAmount" to ui.toDouble(),
                "uiAmountString" to ui.stripTrailingZeros().toPlainString(),
            )
        }
    }
}
