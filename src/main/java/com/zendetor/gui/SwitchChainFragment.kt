package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.core.AW0
import com.zendetor.core.Cc1
import com.zendetor.core.E01
import com.zendetor.core.dr
import com.zendetor.core.qc
import com.zendetor.core.vX
import com.zendetor.core.yD0
import java.net.URLEncoder

/**
 * Asks the user to move from the current chain to the one in the "chain_id" argument for the
 * "host" site.
 */
class SwitchChainFragment :
    BaseBindingFragment<PnFragmentConnectSwitchChainBinding>(R.layout.pn_fragment_connect_switch_chain) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var host: String? = null
    private var chainId = DEFAULT_FLAG.toLong()

    var listener: ActionSheetItem? = null


    /**
     * Each button notifies the listener, then dismisses with state loss allowed.
     */
    override fun setListeners() {
        binding.close.setOnClickListener {
            (listener as RejectRequestCallback?)?.rejectRequest()
            dismissAllowingStateLoss()
        }
        binding.btConnect.setSafeOnClickListener {
            (listener as? ConfirmRequestActionCallback)?.confirmRequest()
            dismissAllowingStateLoss()
        }
        binding.btCancel.setSafeOnClickListener {
            (listener as? RejectRequestCallback)?.rejectRequest()
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        super.initView()
        host = arguments?.getString("host")
        // A null arguments bundle throws here; an absent chain_id reads as 0.
        chainId = arguments?.getLong("chain_id")!!

        val currentChain = ParticleNetwork.getChainInfo()
        // There is nothing to ask when already on the requested chain, so the sheet closes at
        // once.
        if (currentChain.id == chainId) {
            dismissAllowingStateLoss()
            return
        }
        binding.tvHost.setText(host!!)
        // The host is URL-encoded so characters like & cannot break the query string.
        val favicon =
            "https://www.google.com/s2/favicons?domain=" + URLEncoder.encode(host!!) + "&sz=256"

        // Load the requesting site's favicon with an empty placeholder
        val icon = binding.icon
        val faviconLoader = dr.A(icon.context)
        val faviconRequest = vX(icon.context)
        faviconRequest.c = favicon
        faviconRequest.f = Cc1.R0(qc.B1(arrayOf<E01>(AW0.h(faviconRequest, icon))))
        faviconRequest.c(R.drawable.pn_fav_empty)
        ImageLoaderUtils.loadWithError(faviconRequest, R.drawable.pn_fav_empty, faviconLoader)

        // The target chain fills the "to" side and the current chain fills the "from" side.
        val nearestChain = ChainInfoUtils.getChainById(chainId)

        val fromChainIcon = binding.ivFromChain
        val fromChainLoader = dr.A(fromChainIcon.context)
        val fromChainRequest = vX(fromChainIcon.context)
        fromChainRequest.c = currentChain.icon
        fromChainRequest.e(fromChainIcon)
        (fromChainLoader as yD0).b(fromChainRequest.a())

        val toChainIcon = binding.ivToChain
        val toChainLoader = dr.A(toChainIcon.context)
        val toChainRequest = vX(toChainIcon.context)
        toChainRequest.c = nearestChain.icon
        toChainRequest.e(toChainIcon)
        (toChainLoader as yD0).b(toChainRequest.a())

        binding.tvFromChain.text = currentChain.fullname
        binding.tvToChain.text = nearestChain.fullname
    }
}
