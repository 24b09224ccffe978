package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The logged-in user as the login page returns it and the SDK stores it: the session [token], the
 * user's wallets and security settings.
 */
@Keep
data class UserInfo(
    @SerializedName("token") val token: String,
    @SerializedName("wallets") var wallets: List<Wallet> = emptyList(),
    @SerializedName("security_account") var securityAccount: SecurityAccount? = null,
) {
    /** The user's wallet of the family [chainType], or null when there is none yet. */
    fun getWallet(chainType: ChainType): Wallet? = wallets.firstOrNull { it.chainName == chainType.chainName }
}
