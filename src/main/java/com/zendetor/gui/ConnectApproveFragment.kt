/*
 * Shows an approval dialog for a dapp whose URL arrives in the arguments, with the current
 * wallet's name, its address in full and abbreviated form, and the site's favicon. The global
 * ApproveDialogState.isShowing flag stays true from initView until onDestroy. The close and cancel
 * actions and any dismissal call dismissCallback.selectAll(), but onDismiss skips that call once
 * approvalHandled is true.
 */
package com.zendetor.gui

import com.zendetor.gui.FormatUtilsKt.abbreviateHex
import android.content.DialogInterface
import android.view.View
import coil.load
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.core.Logger
import java.net.URLEncoder

class ConnectApproveFragment :
    BaseBindingFragment<ConnectApproveBinding>(R.layout.pn_fragment_connect_approve) {
    /**
     * While false, onDismiss calls dismissCallback.selectAll() when the dialog closes.
     */
    var approvalHandled = false
    @JvmField var dismissCallback: BatchSelectionCallback? = null
    var dappUrl: String? = null

    override fun initView() {
        super.initView()
        // Cleared again in onDestroy, not in onDismiss.
        ApproveDialogState.isShowing = true
        // If the key is missing, dappUrl is null, and the !! below throws inside the try, so no
        // favicon request is made.
        dappUrl = arguments?.getString("DATA_KEY")
        binding.apply {
            tvUrl.text = dappUrl
            addressView.setAddress(ParticleWallet.getWalletAddress())
            tvWalletName.text = ParticleWallet.getWallet()!!.name
            tvAddress.text = abbreviateHex(ParticleWallet.getWalletAddress())
            try {
                icon.load(
                    "${DAppsEndpoint.faviconUrl}?domain=${
                        URLEncoder.encode(
                            dappUrl!!
                        )
                    }" + "&sz=256"
                ) {
                    transformations(coil.transform.CircleCropTransformation())
                    // The same empty icon serves while loading and on failure.
                    placeholder(R.drawable.pn_fav_empty)
                    error(R.drawable.pn_fav_empty)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.d("jdoe", "onDismiss")
        // Exceptions from the callback are printed, not rethrown, so dismissal always completes.
        if (!approvalHandled) {
            try {
                dismissCallback?.selectAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setListeners() {
        binding.apply {
            ivClose.setOnClickListener {
                onCancelClicked(it)
            }
            btConnect.setSafeOnClickListener(ConfirmClickHandler(this@ConnectApproveFragment))
            btCancel.setSafeOnClickListener(
                DismissWithCallbackListener(
                    this@ConnectApproveFragment
                )
            )
        }
    }

    fun onCancelClicked(view: View) {
        // The callback runs before dismissal starts.
        dismissCallback?.selectAll()
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        ApproveDialogState.isShowing = false
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
