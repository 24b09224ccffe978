/*
 * Launches MainActivity under Robolectric and checks the SDK state it leaves behind: the values it
 * is initialized with, the language, fiat currency and appearance settings it keeps, and the
 * on-ramp URL that openBuy builds. Each test calls start() first. The settings test ends by
 * setting English, USD and SYSTEM again, and the buy test expects en, usd and auto in its URL.
 */
package com.zendetor.base

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import com.melnelor.xoo_city_wallet.MainActivity
import com.zendetor.core.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ParticleNetworkTest {
    /**
     * setup() drives the activity through create, start and resume, so whatever the launcher
     * initializes in those callbacks is in place before any assertion runs.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun launcherStartsTheSdkWithTheManifestSettings() {
        start()
        assertTrue(ParticleNetwork.isSdkInitialized)
        assertEquals(Env.DEV, ParticleNetwork.getEnv())
        assertTrue(ParticleNetwork.isDebug())
        assertEquals(1L, ParticleNetwork.chainId)
        assertEquals("xoo-city-project", ParticleNetwork.projectUUID)
        assertEquals("xoo-city-client-key", ParticleNetwork.projectClientID)
    }

    @Test
    fun languageCurrencyAndAppearanceAreKept() {
        start()
        ParticleNetwork.setLanguage(LanguageEnum.JA)
        assertEquals(LanguageEnum.JA, ParticleNetwork.getLanguage())
        // The language choice is also written to the "Utils" preferences under KEY_LOCALE, where
        // JA is stored as the string "ja$".
        assertEquals("ja$", PrefsHelper.getInstance("Utils").prefs.getString("KEY_LOCALE", null))
        with(ParticleNetwork) { setFiatCoin(CurrencyEnum.EUR) }
        assertEquals(CurrencyEnum.EUR, ParticleNetwork.getFiatCoin())
        ParticleNetwork.setAppearence(ThemeEnum.DARK)
        assertTrue(ParticleNetwork.isDarkMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // an unknown stored appearance falls back to SYSTEM
        PrefsHelper.getInstance("").putString("pn_setting_appearence", "PURPLE", true)
        assertEquals(ThemeEnum.SYSTEM, ParticleNetwork.getAppearence())
        // Puts the shared SDK settings back; without this the buy test's fiatCoin, language and
        // theme parameters would carry this test's values.
        ParticleNetwork.setLanguage(LanguageEnum.EN)
        with(ParticleNetwork) { setFiatCoin(CurrencyEnum.USD) }
        ParticleNetwork.setAppearence(ThemeEnum.SYSTEM)
    }

    @Test
    fun buyOpensTheOnRampPageForTheCurrentChain() {
        val activity = start()
        // The amount 100 reaches the URL as the string "100", while cryptoCoin is not an argument
        // and comes from the SDK's current state.
        ParticleNetwork.openBuy(activity, walletAddress = "0xabc", amount = 100)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val uri = intent.data!!
        assertEquals("0xabc", uri.getQueryParameter("walletAddress"))
        assertEquals("100", uri.getQueryParameter("fiatAmt"))
        assertEquals("usd", uri.getQueryParameter("fiatCoin"))
        assertEquals("eth", uri.getQueryParameter("cryptoCoin"))
        assertEquals("auto", uri.getQueryParameter("theme"))
        assertEquals("en", uri.getQueryParameter("language"))
    }
}
