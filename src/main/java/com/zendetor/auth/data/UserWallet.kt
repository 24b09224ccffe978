package com.zendetor.auth.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One wallet of the logged-in account, as the auth API stores it. The private key never leaves
 * the device in clear: [encryptedData] is the key sealed either with [encryptedKmsDataKey] (no
 * master password) or with the user's master password (then the data key is null).
 */
@Keep
data class UserWallet(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("chain_name") val chainName: String,
    @SerializedName("public_address") val publicAddress: String,
    @SerializedName("encrypted_data") var encryptedData: String? = null,
    @SerializedName("encrypted_kms_data_key") var encryptedKmsDataKey: String? = null,
)
