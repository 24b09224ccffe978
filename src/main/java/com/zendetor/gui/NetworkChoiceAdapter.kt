package com.zendetor.gui

import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendetor.gui.ui.bridge.data.NetWorkItemData

/** The chains of the bridge's network choice: icon, name, and a mark on the chosen one. */
class NetworkChoiceAdapter : BaseQuickAdapter<NetWorkItemData, BaseViewHolder>(R.layout.pn_item_chain_change) {
    override fun convert(holder: BaseViewHolder, item: NetWorkItemData) {
        holder.setText(R.id.tvChainName, item.chainInfo.fullname)
        holder.getView<ImageView>(R.id.ivChainIcon).load(item.chainInfo.icon) {
            transformations(CircleCropTransformation())
        }
        holder.setVisible(R.id.ivSelectStatus, item.isSelected)
    }
}
