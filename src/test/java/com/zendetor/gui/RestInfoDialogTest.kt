/*
 * One test shows the info sheet through DialogHelper.showDialog on the started app's fragment
 * manager, then checks its title and text and that Close removes it. After showing and after
 * closing, it runs pending fragment transactions and idles the main looper, because the commit and
 * the view creation are queued and would not yet have happened when the assertions run.
 */
package com.zendetor.gui

import android.view.View
import android.widget.TextView
import com.melnelor.xoo_city_wallet.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The info sheet the swap and bridge slippage buttons open (DialogHelper.showDialog). */
@RunWith(RobolectricTestRunner::class)
class RestInfoDialogTest {
    @Test
    fun infoSheetShowsTitleAndTextAndCloseDismissesIt() {
        val activity = TestServer.startApp()
        val fm = activity.supportFragmentManager
        DialogHelper.showDialog(fm, "Slippage", "The most the price may move.")
        fm.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        // single() fails if no sheet is showing or if more than one is.
        val sheet = fm.fragments.filterIsInstance<InfoDialogFragment>().single()
        val root = sheet.requireView()
        assertEquals("Slippage", root.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("The most the price may move.", root.findViewById<TextView>(R.id.tvContent)!!.text.toString())
        root.findViewById<View>(R.id.btClose)!!.performClick()
        fm.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        assertTrue(fm.fragments.none { it is InfoDialogFragment })
    }
}
