package com.zendetor.core

import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.UserWallet
import com.zendetor.base.model.ChainType
import com.zendetor.base.utils.Base58Utils
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric

/**
 * The wallet keys of the account. A key is made on the device that first logs in (secp256k1 for
 * EVM chains, Ed25519 for Solana) and only its sealed form is stored by the auth API: sealed with
 * a data key stored beside it while no master password is set, or with the master password. The
 * open keys of this device are kept by [UserDataManager].
 */
object WalletKeyStore {
    private val random = SecureRandom()

    /** The open private key of [wallet] on this device, or null when it must be restored. */
    fun privateKey(wallet: UserWallet): ByteArray? =
        UserDataManager.localKeys()[wallet.uuid]?.let { Numeric.hexStringToByteArray(it) }

    /**
     * After a login: makes the wallets the account lacks, uploads them sealed, and opens on this
     * device the keys sealed with their data key. Keys sealed with a master password stay closed
     * until [unsealWithPassword]. Returns the account as the server now has it.
     */
    suspend fun prepare(userData: UserData): UserData {
        var account = userData
        val missing = ChainType.values().filter { type -> account.wallets.none { it.chainName == type.chainName } }
        if (missing.isNotEmpty() && !account.securityAccount.hasSetMasterPassword) {
            val keys = UserDataManager.localKeys().toMutableMap()
            val created = missing.map { type ->
                val privateKey = ByteArray(32)
                val address = when (type) {
                    ChainType.EVM -> {
                        val pair = Keys.createEcKeyPair(random)
                        Numeric.toBytesPadded(pair.privateKey, 32).copyInto(privateKey)
                        Keys.toChecksumAddress(Keys.getAddress(pair))
                    }
                    ChainType.Solana -> {
                        random.nextBytes(privateKey)
                        Base58Utils.encode(Ed25519PrivateKeyParameters(privateKey, 0).generatePublicKey().encoded)
                    }
                }
                val wallet = UserWallet(UUID.randomUUID().toString(), type.chainName, address)
                keys[wallet.uuid] = Numeric.toHexStringNoPrefix(privateKey)
                sealWithDataKey(wallet, privateKey)
            }
            UserDataManager.saveLocalKeys(keys)
            account = AuthCoreServices.api.updateWallets(account.wallets + created, false)
            if (account.token.isEmpty()) account.token = userData.token
        }
        openWithDataKeys(account)
        return account
    }

    /** Opens with the master password the keys sealed with it; false when it does not fit. */
    fun unsealWithPassword(userData: UserData, password: String): Boolean {
        val keys = UserDataManager.localKeys().toMutableMap()
        for (wallet in userData.wallets) {
            val sealed = wallet.encryptedData ?: continue
            val open = CryptoUtils.decrypt(sealed, derive(password, wallet.uuid)) ?: return false
            keys[wallet.uuid] = Numeric.toHexStringNoPrefix(open)
        }
        UserDataManager.saveLocalKeys(keys)
        return true
    }

    /** The wallets with their keys sealed with [password]; every key must be open here. */
    fun sealWithPassword(userData: UserData, password: String): List<UserWallet> =
        userData.wallets.map { wallet ->
            val key = privateKey(wallet) ?: throw IllegalStateException("the key of wallet ${wallet.uuid} is not on this device")
            wallet.copy(encryptedData = CryptoUtils.encrypt(key, derive(password, wallet.uuid)), encryptedKmsDataKey = null)
        }

    private fun sealWithDataKey(wallet: UserWallet, privateKey: ByteArray): UserWallet {
        val dataKey = ByteArray(32).also { random.nextBytes(it) }
        val encoded = Base64.getEncoder().encodeToString(dataKey)
        return wallet.copy(
            encryptedData = CryptoUtils.encrypt(privateKey, derive(encoded, wallet.uuid)),
            encryptedKmsDataKey = encoded,
        )
    }

    private fun openWithDataKeys(userData: UserData) {
        val keys = UserDataManager.localKeys().toMutableMap()
        val dataKeys = UserDataManager.localKmsDataKeys().toMutableMap()
        for (wallet in userData.wallets) {
            val dataKey = wallet.encryptedKmsDataKey ?: continue
            val sealed = wallet.encryptedData ?: continue
            dataKeys[wallet.uuid] = dataKey
            if (keys.containsKey(wallet.uuid)) continue
            val open = CryptoUtils.decrypt(sealed, derive(dataKey, wallet.uuid)) ?: continue
            keys[wallet.uuid] = Numeric.toHexStringNoPrefix(open)
        }
        UserDataManager.saveLocalKeys(keys)
        UserDataManager.saveLocalKmsDataKeys(dataKeys)
    }

    /** A 256-bit key from [secret] (PBKDF2-HMAC-SHA256, the wallet uuid as salt). */
    private fun derive(secret: String, salt: String): ByteArray {
        val spec = PBEKeySpec(secret.toCharArray(), salt.toByteArray(Charsets.UTF_8), 10_000, 256)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    }

    /** The key pair of an EVM private key. */
    fun ecKeyPair(privateKey: ByteArray): ECKeyPair = ECKeyPair.create(privateKey)
}
