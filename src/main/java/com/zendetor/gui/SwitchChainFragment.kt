/*
 * A dialog that asks the user to let a site switch from the current chain to the chain named in
 * its arguments. It shows the site's favicon and both chains' icons and names. Close and cancel
 * call rejectRequest, and connect calls confirmRequest, each only if listener implements that
 * callback, and every button then dismisses the dialog.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import coil.transform.CircleCropTransformation
import coil.transform.Transformation
import coil.Coil
import coil.request.ImageRequest
import coil.ImageLoader
import java.net.URLEncoder

class SwitchChainFragment :
    BaseBindingFragment<BaseConnectSiteBinding>(R.layout.pn_fragment_connect_switch_chain) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var host: String? = null
    /**
     * Starts at DEFAULT_FLAG (0) and is replaced from the chain_id argument in initView.
     */
    private var chainId = DEFAULT_FLAG.toLong()

    var listener: ActionSheetItem? = null


    override fun setListeners() {
        binding.close.setOnClickListener {
            (listener as? RejectRequestCallback)?.rejectRequest()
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
        // The !! throws only when arguments are null; a Bundle lacking chain_id makes getLong
        // return 0.
        chainId = arguments?.getLong("chain_id")!!

        val currentChain = ParticleNetwork.getChainInfo()
        // This early dismiss invokes no listener callback, so the request is neither confirmed nor
        // rejected here.
        if (currentChain.id == chainId) {
            dismissAllowingStateLoss()
            return
        }
        binding.tvHost.setText(host!!)
        // For host app.example this is faviconUrl followed by ?domain=app.example&sz=256, with the
        // host URL-encoded.
        val favicon =
            DAppsEndpoint.faviconUrl + "?domain=" + URLEncoder.encode(host!!) + "&sz=256"

        // Load the requesting site's favicon with an empty placeholder
        val icon = binding.icon
        val faviconLoader = Coil.imageLoader(icon.context)
        val faviconRequest = ImageRequest.Builder(icon.context)
        faviconRequest.data(favicon)
        faviconRequest.target(icon).transformations(arrayOf<Transformation>(CircleCropTransformation()).toList())
        faviconRequest.placeholder(R.drawable.pn_fav_empty)
        ImageLoaderUtils.loadImageInto(faviconRequest, R.drawable.pn_fav_empty, faviconLoader)

        val nearestChain = ChainInfoUtils.getChainById(chainId)

        val fromChainIcon = binding.ivFromChain
        val fromChainLoader = Coil.imageLoader(fromChainIcon.context)
        val fromChainRequest = ImageRequest.Builder(fromChainIcon.context)
        fromChainRequest.data(currentChain.icon)
        fromChainRequest.target(fromChainIcon)
        (fromChainLoader as ImageLoader).enqueue(fromChainRequest.build())

        val toChainIcon = binding.ivToChain
        val toChainLoader = Coil.imageLoader(toChainIcon.context)
        val toChainRequest = ImageRequest.Builder(toChainIcon.context)
        toChainRequest.data(nearestChain.icon)
        toChainRequest.target(toChainIcon)
        (toChainLoader as ImageLoader).enqueue(toChainRequest.build())

        binding.tvFromChain.text = currentChain.fullname
        binding.tvToChain.text = nearestChain.fullname
    }
}
