package com.zendetor.erc4337

import androidx.annotation.Keep
import com.zendetor.base.ParticleNetwork
import com.zendetor.erc4337.aa.BiconomyV1AAService
import com.zendetor.erc4337.aa.BiconomyV2AAService
import com.zendetor.base.iaa.IAAService as AAService
import com.blankj.utilcode.util.GsonUtils
import com.zendetor.core.PrefsHelper

/**
 * Registering both Biconomy services and setting the API key map happen on every init call,
 * whichever overload is used.
 */
@Keep
object ParticleNetworkAA {

    /**
     * Enable AA Mode.
     * [aaService] choose the AA Service.
     */
    fun ParticleNetwork.initAAMode(
        aaService: AAService
    ) {
        // Writes an empty key map, replacing any keys stored by an earlier call.
        val validationKeys = GsonUtils.toJson(emptyMap<Long, String>())
        PrefsHelper.getInstance("sp_auth_erc4337").put("pn_4337_apikeys", validationKeys, false)
        ParticleNetwork.registerAAServices { listOf(BiconomyV1AAService, BiconomyV2AAService) }
        // When a service is already enabled, it is set again and the aaService argument is not
        // used.
        if (ParticleNetwork.isAAServiceEnable()) {
            ParticleNetwork.setAAService(ParticleNetwork.getAAService())
        } else {
            ParticleNetwork.setAAService(aaService)
        }
    }

    /**
     * Enable AA Mode.
     * [name] choose the AA Provider name that developer want to use.
     * [version] choose the AA Provider version.
     */
    fun ParticleNetwork.initAAMode(
        name: String,
        version: String
    ) {
        val validationKeys = GsonUtils.toJson(emptyMap<Long, String>())
        PrefsHelper.getInstance("sp_auth_erc4337").put("pn_4337_apikeys", validationKeys, false)
        ParticleNetwork.registerAAServices { listOf(BiconomyV1AAService, BiconomyV2AAService) }
        // The service is chosen only by name and version; no stored service is kept, unlike the
        // other overloads.
        val aaService = getAAServiceByNameVersion(name, version)
        ParticleNetwork.setAAService(aaService)
    }

    /**
     * Enable AA Mode.
     * [apiKeys] the API keys stored for the AA Service.
     * [aaService] choose the AA Service, Biconomy 2.0.0 if none is given.
     */
    @JvmStatic
    fun ParticleNetwork.initAAMode(
        apiKeys: Map<Long, String> = emptyMap(),
        aaService: AAService? = null
    ) {
        // The given map replaces the stored keys; the default empty map clears them.
        val validationKeys = GsonUtils.toJson(apiKeys)
        PrefsHelper.getInstance("sp_auth_erc4337").put("pn_4337_apikeys", validationKeys, false)
        ParticleNetwork.registerAAServices { listOf(BiconomyV1AAService, BiconomyV2AAService) }
        if (ParticleNetwork.isAAServiceEnable()) {
            ParticleNetwork.setAAService(ParticleNetwork.getAAService())
        } else {
            // If no service is passed, BiconomyV2AAService is used.
            ParticleNetwork.setAAService(aaService ?: BiconomyV2AAService)
        }
    }
}
