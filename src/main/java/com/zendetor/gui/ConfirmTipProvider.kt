package com.zendetor.gui

import com.blankj.utilcode.util.GsonUtils
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.PrefUtils

/** The recent receiver saved for the current chain type (after the last send), or null. */
object ConfirmTipProvider {
    fun load(): RecentAddress? {
        val json = PrefUtils.getSettingString("recent_" + ParticleNetwork.getChainInfo().chainType, null)
            ?: return null
        return runCatching { GsonUtils.fromJson(json, RecentAddress::class.java) }.getOrNull()
    }
}
