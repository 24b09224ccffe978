/*
 * Holds one smart-account row: whether it is selected, whether selection is allowed, and its
 * service.
 */
package com.zendetor.gui.ui.setting.experimental.adapter

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAService

@Keep
data class SmartAccountItem(
    var selected: Boolean,
    val canSelect: Boolean,
    val iaaService: IAAService
)
