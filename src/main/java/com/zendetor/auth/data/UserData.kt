package com.zendetor.auth.data

import androidx.annotation.Keep
import androidx.biometric.BiometricManager
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.SecurityAccount
import com.zendetor.base.model.UserInfo
import com.zendetor.base.model.Wallet
import com.zendetor.core.AppContextProvider
import com.zendetor.core.PreferenceStore

/**
 * The logged-in account as the auth API returns it and the SDK stores it: the session [token],
 * the account's wallets with their sealed keys, and its security settings.
 */
@Keep
data class UserData(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("token") var token: String,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("wallets") var wallets: List<UserWallet> = emptyList(),
    @SerializedName("security_account") var securityAccount: SecurityAccount = SecurityAccount(),
    @SerializedName("cognito_result") var cognitoResult: JsonElement? = null,
    /** Set when the master password changed elsewhere: the keys here must be restored with it. */
    @SerializedName("master_pwd_need_restore") var masterPwdNeedRestore: Boolean = false,
) {
    /** The public view handed to the app. */
    val info: UserInfo
        get() = UserInfo(
            token,
            wallets.map { Wallet(it.chainName, it.publicAddress) },
            securityAccount,
        )

    val evmWallet: UserWallet?
        get() = wallets.firstOrNull { it.chainName == ChainType.EVM.chainName }

    val solanaWallet: UserWallet?
        get() = wallets.firstOrNull { it.chainName == ChainType.Solana.chainName }

    /** The wallet of the family of the current chain (EVM chains, Tron included, or Solana). */
    val currChainWallet: UserWallet?
        get() = if (ParticleNetwork.chainInfo.isEvmChain()) evmWallet else solanaWallet

    fun needRestoreMasterPwd(): Boolean = masterPwdNeedRestore

    fun hasSetPaymentPassword(): Boolean = securityAccount.hasSetPaymentPassword

    /** Face pay is set once a biometric-sealed payment password is stored on this device. */
    fun hasSetFacePay(): Boolean =
        PreferenceStore.sharedPreferences.contains(uuid + "_payment_password_sha256")

    fun isDeviceSupportedFacePay(): Boolean = try {
        BiometricManager.from(AppContextProvider.getAppContext())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    } catch (e: Exception) {
        false
    }

    /** Takes the profile fields of [other] (the same account as the server now has it). */
    fun update(other: UserData) {
        if (other.token.isNotEmpty()) token = other.token
        email = other.email
        phone = other.phone
        name = other.name
    }
}
