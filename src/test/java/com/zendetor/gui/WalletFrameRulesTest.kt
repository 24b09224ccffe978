package com.zendetor.gui

import com.melnelor.xoo_city_wallet.TestServer
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys

/**
 * Job 33 (the wallet UI's start and the wallet in use) and the rules the home rests on: the
 * launcher opens the home only with a stored wallet; the wallet in use keeps its chain; logging it
 * out moves to the next stored wallet.
 */
@RunWith(RobolectricTestRunner::class)
class WalletFrameRulesTest {

    private fun newAddress() = Credentials.create(Keys.createEcKeyPair()).address

    /** Wallets left by an earlier test class (in memory or in the shared database) are not this test's. */
    @Before
    fun noWalletYet() {
        forgetWallets()
        ParticleWallet.wallet = null
    }

    @After
    fun forgetWallets() {
        TestServer.closeScreens()
        runBlocking { DBService.walletInfoDao.getAllWallets().forEach { WalletUtils.logout(it, false) } }
        ParticleConnect_setEthereum()
    }

    private fun ParticleConnect_setEthereum() = com.zendetor.connect.ParticleConnect.setChain(ChainInfo.ethereum)

    @Test
    fun launcherOpensTheHomeOnlyWithAStoredWallet() {
        val app = RuntimeEnvironment.getApplication()
        TestServer.startApp()
        assertFalse(ParticleWallet.isWalletLogin)
        assertNull(shadowOf(app).nextStartedActivity)

        runBlocking {
            WalletUtils.setWalletChain(WalletInfo.create(newAddress(), "WalletConnect", "Polygon", ChainInfo.Polygon.id, "Mine"))
        }
        TestServer.startApp()
        val next = shadowOf(app).nextStartedActivity
        assertEquals("com.zendetor.gui.ui.wallet.WalletMainActivity", next.component!!.className)
        // the home puts the SDK back on the stored wallet's chain
        WalletUtils.initWalletChain()
        assertEquals(ChainInfo.Polygon.id, ParticleNetwork.getChainInfo().id)
    }

    @Test
    fun storedWalletComesBackWithItsChainAndLogoutMovesToTheNext() = runBlocking {
        TestServer.startApp()
        val first = newAddress()
        val second = newAddress()
        WalletUtils.setWalletChain(WalletUtils.createSelectedWallet(first, "WalletConnect"))
        ParticleWallet.changeChain(ChainInfo.Polygon)
        ParticleConnect_setEthereum()
        WalletUtils.setWalletChain(WalletUtils.createSelectedWallet(second, "WalletConnect"))
        assertEquals(ChainInfo.ethereum.id, ParticleWallet.wallet!!.chainId)
        assertEquals(second, ParticleWallet.walletAddress)
        // a stored wallet keeps its label; a new one is named after the count of its kind
        assertEquals("Wallet 2", ParticleWallet.wallet!!.name)

        // what a new process finds: only the database
        ParticleWallet::class.java.getDeclaredField("wallet").apply { isAccessible = true }.set(null, null)
        WalletUtils.initWalletChain()
        assertEquals(second, ParticleWallet.walletAddress)
        assertEquals(1, DBService.walletInfoDao.getAllWallets().count { it.isSelected == 1 })

        WalletUtils.logout(ParticleWallet.wallet!!, false)
        assertEquals(first, ParticleWallet.walletAddress)
        assertEquals(ChainInfo.Polygon.id, ParticleNetwork.getChainInfo().id)
        WalletUtils.logout(ParticleWallet.wallet!!, false)
        assertNull(ParticleWallet.wallet)
        assertFalse(WalletUtils.isWalletLogin())
        assertTrue(DBService.walletInfoDao.getAllWallets().isEmpty())
    }
}
