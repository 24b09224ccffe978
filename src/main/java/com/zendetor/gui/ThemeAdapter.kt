package com.zendetor.gui

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendetor.base.ParticleNetwork

/**
 * The appearance choices: "follow system" (item type 0, with its explanation) and the fixed
 * light and dark modes (item type 1). The current choice is checked.
 */
class ThemeAdapter(items: List<ThemeItem>) :
    BaseMultiItemQuickAdapter<ThemeItem, BaseViewHolder>(items.toMutableList()) {

    init {
        addItemType(TYPE_FOLLOW_SYSTEM, R.layout.pn_item_appearence_follow_system)
        addItemType(TYPE_USER_SETTING, R.layout.pn_item_appearence_user_setting)
    }

    override fun convert(holder: BaseViewHolder, item: ThemeItem) {
        // ThemeItem keeps the title's string resource in spanSize.
        holder.setText(R.id.tvName, context.getString(item.spanSize))
        holder.getView<View>(R.id.ivSelectStatus).visibility =
            if (item.themeEnum == ParticleNetwork.getAppearence()) View.VISIBLE else View.GONE
    }

    companion object {
        const val TYPE_FOLLOW_SYSTEM = 0
        const val TYPE_USER_SETTING = 1
    }
}
