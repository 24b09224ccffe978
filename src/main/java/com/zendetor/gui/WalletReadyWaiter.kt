/*
 * Only for a Particle wallet: waits until it is ready, then runs the callback.
 */
package com.zendetor.gui

private suspend fun waitForWalletReady(callback: () -> Unit) {
    if (isParticleWallet(ParticleWallet.wallet)) {
        WalletReadiness.awaitReady()
        callback()
    }
}
