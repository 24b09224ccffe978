package com.zendetor.gui

import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.walletconnect.sign.client.Sign

/**
 * The WalletConnect sessions of the connected-sites screen, one pn_item_connected_site row each:
 * the dapp's icon and name; its "disconnect" action opens the disconnect sheet on the screen that
 * [onSiteDisconnect] holds.
 */
class ConnectedSiteAdapter : BaseQuickAdapter<Sign.Model.Session, BaseViewHolder>(R.layout.pn_item_connected_site) {

    @JvmField
    var onSiteDisconnect: ConnectedSiteHolder? = null

    override fun convert(holder: BaseViewHolder, item: Sign.Model.Session) {
        val meta = item.metaData
        val name = meta?.name?.takeIf { it.isNotEmpty() } ?: meta?.url ?: ""
        holder.setText(R.id.tvWalletName, name)
        holder.getView<ImageView>(R.id.ivIcon).load(meta?.icons?.firstOrNull()) {
            transformations(CircleCropTransformation())
            placeholder(R.drawable.pn_fav_empty)
            error(R.drawable.pn_fav_empty)
        }
        val onDisconnect = SessionClickHandler(this, item)
        holder.getView<android.view.View>(R.id.tvDiconnect).setOnClickListener { onDisconnect.invoke(it) }
    }
}
