/*
 * On click, rejects the WalletConnect proposal by its proposer's public key and finishes the
 * hosting activity. It throws if the fragment has no proposal.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.walletconnect.ParticleWalletConnect

class WalletConnectRejectClickListener(
    private val fragment: ConnectApproveFragment2
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        ParticleWalletConnect.rejectSession(fragment.proposal!!.proposerPublicKey)
        fragment.requireActivity().finish()
    }
}
