/*
 * Maps Ethereum JSON-RPC method names to ParticleNetwork signing, sending and account calls.
 * Params arrive as a JSON array string, which gson decodes into strings, a JsonArray or a
 * WCEthereumTransaction depending on the method. Payloads are hex-encoded before signing. Each
 * signing method wraps the same WebServiceCallback in its own callback class, while chain id and
 * account queries answer the callback directly.
 */
package com.zendetor.network

import com.google.gson.reflect.TypeToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.model.EVMRpcMethod
import com.zendetor.base.utils.HexUtils
import com.zendetor.base.utils.str2HexStr
import com.zendetor.core.Logger
import com.github.salomonbrys.kotson.isWildcard
import com.github.salomonbrys.kotson.removeTypeWildcards
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonElement
import com.zendetor.network.service.model.jsonrpc.WCEthereumTransaction
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object AuthProvider {

    /**
     * HTML escaping is off, so typed data and transaction JSON keep characters such as < and &
     * unescaped when written back out.
     */
    private val gson = GsonBuilder().apply { disableHtmlEscaping() }.create()

    // Type handed to gson for T: the raw type when isWildcard() accepts the parameterized type, otherwise removeTypeWildcards' form of it
    private inline fun <reified T> typeToken(): Type {
        val type = object : TypeToken<T>() {}.type
        return if (type is ParameterizedType && type.isWildcard()) type.rawType else removeTypeWildcards(type)
    }

    /**
     * Method names that match no branch run nothing, so the callback is not called for them.
     */
    fun request(method: String, params: String, callback: WebServiceCallback<String>) {
        Logger.a("AuthProvider", "params:$params")
        when (method) {
            EVMRpcMethod.ETH_PERSONAL_SIGN.value -> {
                // Params must be an array of strings. Element 0 is the message and goes to
                // signMessage unchanged, and an empty array makes data[0] throw.
                val data = gson.fromJson(params, typeToken<List<String>>()) as List<String>

                ParticleNetwork.signMessage(
                    data[0],
                    SignatureCallbackWrapper(callback)
                )
            }

            EVMRpcMethod.ETH_SIGN_TYPE_DATA_V1.value -> {
                val data = gson.fromJson(params, typeToken<List<String>>()) as List<String>
                // V1 reads the typed data from element 1 as a plain string and hex-encodes its
                // UTF-8 bytes. It differs from V3 only in the version flag and the callback
                // wrapper.
                val typedDataString = HexUtils.encodeWithPrefix(data[1].toByteArray())
                ParticleNetwork.signTypedData(
                    typedDataString,
                    SignTypedDataVersion.V1,
                    SignatureStringCallback(callback)
                )
            }

            EVMRpcMethod.ETH_SIGN_TYPE_DATA_V3.value -> {
                val data = gson.fromJson(params, typeToken<List<String>>()) as List<String>
                val typedDataString = HexUtils.encodeWithPrefix(data[1].toByteArray())
                ParticleNetwork.signTypedData(
                    typedDataString,
                    SignTypedDataVersion.V3,
                    SignatureValueCallback(callback)
                )
            }

            EVMRpcMethod.ETH_SIGN_TYPE_DATA.value,
            EVMRpcMethod.ETH_SIGN_TYPE_DATA_V4.value -> {
                // Read as a JsonArray rather than a list of strings, because element 1 may be a
                // JSON object instead of a string.
                val data = gson.fromJson(params, typeToken<JsonArray>()) as JsonArray
                // Element 1 may come in different forms. An array or an object uses toString, and
                // every other form uses asString.
                val typedDataString = when (val paramType: JsonElement = data.get(1)) {
                    is JsonArray -> paramType.toString()
                    is JsonObject -> paramType.toString()
                    else -> paramType.asString
                }
                Logger.a("AuthProvider", "typedDataString:$typedDataString")
                // asString gives a string element's raw text without the surrounding quotes and
                // escapes that toString would keep. Objects and arrays become compact JSON text.
                val hexTyeData = HexUtils.encodeWithPrefix(typedDataString.toByteArray())
                ParticleNetwork.signTypedData(
                    hexTyeData,
                    SignTypedDataVersion.V4,
                    SignatureTextCallback(callback)
                )
            }

            EVMRpcMethod.ETH_SEND_TRANSACTION.value -> {
                // Only element 0 is used, and it is decoded as the transaction object.
                val data = gson.fromJson(params, typeToken<JsonArray>()) as JsonArray
                val parameter = gson.fromJson(
                    data.get(0),
                    typeToken<WCEthereumTransaction>()
                ) as WCEthereumTransaction

                // A missing chainId is filled from the current chain in hex, so chain 137 becomes
                // "0x89". A chainId already present is kept.
                if (parameter.chainId == null) {
                    parameter.chainId = "0x${ParticleNetwork.chainId.toString(16)}"
                }
                Logger.a("AuthProvider", "chainId:${parameter.chainId}")
                Logger.a("AuthProvider", "transaction:${gson.toJson(parameter)}")

                // The transaction is serialized again so that any filled-in chainId is included,
                // then converted with str2HexStr before sending.
                ParticleNetwork.signAndSendTransaction(
                    gson.toJson(parameter).str2HexStr(),
                    SignatureResultCallback(callback),
                    FeeModeNative()
                )
            }

            EVMRpcMethod.ETH_CHAINID.value -> {
                // Returns bare hex text, for example "0x89" for chain 137, not JSON-encoded.
                callback.success("0x${ParticleNetwork.chainId.toString(16)}")
            }

            EVMRpcMethod.ETH_ACCOUNTS.value,
            EVMRpcMethod.ETH_REQUESTACCOUNTS.value -> {
                // Both account methods return a JSON array string holding the single current
                // address.
                callback.success(gson.toJson(listOf(ParticleNetwork.getAddress())))
            }
        }
    }

}
