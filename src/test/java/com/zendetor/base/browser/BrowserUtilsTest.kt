/*
 * Checks that BrowserUtils.loadAuthURI opens an auth page in a Custom Tab whose height follows
 * ParticleNetworkBrowser's height percent, and that invalid percents are refused. The test
 * registers a browser in Robolectric's package manager so a Custom Tabs provider can be resolved,
 * then reads the intent that was started.
 */
package com.zendetor.base.browser

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsService
import com.blankj.utilcode.util.ScreenUtils
import com.melnelor.xoo_city_wallet.MainActivity
import com.zendetor.base.browser.utils.auth.BrowserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserUtilsTest {
    @Test
    fun authPageOpensInACustomTabOfTheSetHeight() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One package gets both a browsable http activity and a Custom Tabs connection service,
        // and the intent's package is later asserted to be that package.
        val pm = shadowOf(activity.packageManager)
        val page = ComponentName("org.example.browser", "org.example.browser.Page")
        pm.addActivityIfNotPresent(page)
        pm.addIntentFilterForActivity(page, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http")
        })
        val tabs = ComponentName("org.example.browser", "org.example.browser.Tabs")
        pm.addServiceIfNotPresent(tabs)
        pm.addIntentFilterForService(tabs, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        val launcher = activity.activityResultRegistry.register("auth", ActivityResultContracts.StartActivityForResult()) {}

        // Zero and NaN are both rejected with IllegalArgumentException before the valid 0.5 is
        // set.
        assertThrows(IllegalArgumentException::class.java) { ParticleNetworkBrowser.setBrowserHeightPercent(0f) }
        assertThrows(IllegalArgumentException::class.java) { ParticleNetworkBrowser.setBrowserHeightPercent(Float.NaN) }
        ParticleNetworkBrowser.setBrowserHeightPercent(0.5f)
        try {
            BrowserUtils.loadAuthURI(activity, launcher, Uri.parse("https://auth.example/login"), "unset")
        } finally {
            // Sets the percent back to 0.9 even if loadAuthURI throws, so the 0.5 used here does
            // not reach other code that reads the same setting.
            ParticleNetworkBrowser.setBrowserHeightPercent(0.9f)
        }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("org.example.browser", intent.`package`)
        assertEquals("https://auth.example/login", intent.dataString)
        val height = ScreenUtils.getScreenHeight()
        // The extra must equal the screen height times the percent, truncated to an int: a
        // 1920-pixel screen at 0.5 gives 960.
        assertEquals((height * 0.5f).toInt(), intent.getIntExtra("androidx.browser.customtabs.extra.INITIAL_ACTIVITY_HEIGHT_PX", -1))
    }
}
