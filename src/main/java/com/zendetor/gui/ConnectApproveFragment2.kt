/*
 * Shows a WalletConnect session proposal in a dismissible fragment and lets the user approve or
 * reject it. initView parses the proposal from the arguments and fills the URL, wallet and icon
 * views. setListeners wires the close, cancel and connect buttons. Connect builds account and
 * method lists from the proposal's Eth namespaces, saves the dApp session and approves it. Every
 * button finishes the host activity, and onDismiss rejects the proposal unless the approved flag
 * is set.
 */
package com.zendetor.gui

import com.zendetor.gui.FormatUtilsKt.abbreviateHex
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import coil.load
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.Eth
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.Logger
import com.google.gson.Gson
import coil.transform.CircleCropTransformation
import com.zendetor.walletconnect.ParticleWalletConnect
import com.walletconnect.sign.client.Sign
import java.net.URI
import kotlinx.coroutines.launch

class ConnectApproveFragment2 : BaseBindingFragment<ConnectApproveBinding>(R.layout.pn_fragment_connect_approve){



    /**
     * This is set only in initView. Every handler reads it with !!, so initView must run before
     * any of them.
     */
    var proposal: Sign.Model.SessionProposal? = null

    // Set once the user approves, so dismissing the dialog does not reject the session
    private var approved = false

    override fun initView() {
        super.initView()

        // The arguments must carry the proposal as JSON under DATA_KEY. Otherwise Gson returns
        // null and the !! below throws.
        val payload = arguments?.getString("DATA_KEY")
        proposal = Gson().fromJson(payload, Sign.Model.SessionProposal::class.java)
        val details = proposal!!.url

        binding.tvUrl.setText(details)
        binding.addressView.setAddress(ParticleWallet.getWalletAddress())
        binding.tvWalletName.text = ParticleWallet.wallet!!.name
        binding.tvAddress.text = abbreviateHex(ParticleWallet.getWalletAddress())

        try{
            val icon = binding.icon
            // An empty icon list or a first icon that is not a URI throws here. The catch then
            // leaves the image unset instead of failing the view setup.
            val data = (proposal!!.icons[0] as URI).toString()
            icon.load(data) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.pn_fav_empty)
                error(R.drawable.pn_fav_empty)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }


    }

    override fun onDetach() {
        super.onDetach()
        // The fragment is hosted by WalletConnectDialogActivity, so detaching finishes that
        // activity and no empty host is left behind.
        if(activity is WalletConnectDialogActivity){
            activity?.finish()
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.log("walletlog", "onDismiss")
        if (!approved) {
            try {
                ParticleWalletConnect.rejectSession(proposal!!.proposerPublicKey)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun setListeners() {

        // Close and cancel reject the proposal explicitly and then finish the activity, so the
        // user never returns to a pending proposal screen.
        binding.ivClose.setOnClickListener {
            dismiss()
            ParticleWalletConnect.rejectSession(proposal!!.proposerPublicKey)
            requireActivity().finish()
        }

        binding.btConnect.setSafeOnClickListener {
            // This is set before the try, so onDismiss does not reject an approved proposal; the
            // catch clears it, so a failed approval is rejected when the sheet goes.
            approved = true
            try {
                val sessionProposal = proposal!!
                val requiredNamespaces = sessionProposal.requiredNamespaces
                val optionalNamespaces = sessionProposal.optionalNamespaces
                var requiredProposal: Sign.Model.Namespace.Proposal? = null
                var optionalProposal: Sign.Model.Namespace.Proposal? = null
                if (requiredNamespaces.isNotEmpty()) {
                    // Required namespaces without Eth.chain throw here. The catch below clears
                    // approved, so the proposal is rejected when the finishing activity takes
                    // the sheet down.
                    requiredProposal = requiredNamespaces[Eth.chain]!!
                }
                if (optionalNamespaces.containsKey(Eth.chain)) {
                    optionalProposal = optionalNamespaces[Eth.chain]
                }

                val chainList = ArrayList<String>()
                requiredProposal?.chains?.let {
                    chainList.addAll(it)
                }
                optionalProposal?.chains?.let {
                    chainList.addAll(it)
                }
                // These are the full chain ids from both namespaces with duplicates removed,
                // keeping first-seen order. The same list is passed to approveSession as the chain
                // set.
                val chainReferenceSet = chainList.distinct()
                // Each account is built from the part after the first colon. For example, the
                // entry "eip155:137" gives "<Eth.chain>:137:<wallet address>". An entry with no
                // colon throws, and the catch below handles it.
                val availableChains = chainReferenceSet.map {
                    "${Eth.chain}:${it.split(":").toTypedArray()[1]}:${ParticleWallet.getWalletAddress()}"
                }

                val methodList = mutableListOf<String>()
                // Methods start from Eth.defaultMethods. Optional methods are added only when the
                // required proposal has a methods list. distinct keeps the first occurrence of
                // each method.
                methodList.addAll(Eth.defaultMethods)
                requiredProposal?.methods?.let {
                    methodList.addAll(it)
                    optionalProposal?.methods?.let { optional -> methodList.addAll(optional) }
                }
                val availableMethods = methodList.distinct()


                // The session save runs in the fragment's lifecycle scope, and approveSession
                // below does not wait for it.
                lifecycleScope.launch {
                    DAppSessionSaveTask(this@ConnectApproveFragment2).save()
                }

                ParticleWalletConnect.approveSession(
                    sessionProposal.proposerPublicKey,
                    Eth.chain,
                    availableChains,
                    chainReferenceSet,
                    availableMethods
                )



                // The success toast names the dApp URL and is shown only when the proposal has
                // one.
                proposal?.url?.let { url ->

                    ToastyUtil.showSuccess(
                        getString(R.string.pn_connect_success),
                        url
                    )

                }
            } catch (e: Exception) {
                e.printStackTrace()
                approved = false
            }
            // The activity is finished on success and on failure. This takes the fragment down and
            // triggers onDismiss, which rejects the proposal if approved was cleared.
            requireActivity().finish()

        }

        binding.btCancel.setSafeOnClickListener {
            dismiss()
            ParticleWalletConnect.rejectSession(proposal!!.proposerPublicKey)
            requireActivity().finish()
        }
    }



}
