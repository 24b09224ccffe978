/*
 * Hosts the address book as two swipeable pages, saved addresses and the user's own wallets, under
 * a strip of tab titles. The pick-mode flag read from the intent is kept in the shared
 * AddressBookViewModel, where the pages can read it. The pager and the title strip both take their
 * count and order from the same pages list. Every touch-down's screen position is stored on
 * AddressBookFragment for the entry popups.
 */
package com.zendetor.gui.ui.setting.address_book

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zendetor.gui.AddressBookViewModel
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookWalletFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The address book: saved addresses of the current wallet and chain (add, edit, delete) and the user's own wallets. Opened with the extra RouterPath.AddressBook = true it is a picker: a tapped
 * entry goes back to the caller with result 201 and ADDRESS_BOOK_ITEM_RESULT.
 */
class AddressBookActivity : BaseActivity<ViewDataBinding>(R.layout.pn_activity_address_book) {

    private val viewModel: AddressBookViewModel by viewModels()

    override fun initView() {
        super.initView()
        // An absent extra reads as false, so by default the screen opens for browsing, not
        // picking.
        viewModel.pickMode = intent.getBooleanExtra(RouterPath.AddressBook.toString(), false)
        // Each page is a factory, so a fragment is built only when the pager asks for it. Titles
        // and pages share this order, with index 0 the saved addresses.
        val pages = listOf<Pair<Int, () -> Fragment>>(
            R.string.pn_address_book to { AddressBookFragment() },
            R.string.pn_my_wallets to { AddressBookWalletFragment() },
        )
        val viewPager = findViewById<ViewPager>(R.id.viewPager)!!
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other
        // stays started but gets no onResume.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position].second()
        }
        val indicator = findViewById<MagicIndicator>(R.id.magicIndicator)!!
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = pages.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    text = getString(pages[index].first)
                    // The selected colour is the title's own default text colour, read before any
                    // transition runs; unselected titles use the fixed colour below.
                    selectedColor = currentTextColor
                    normalColor = 0xFF8B8EA1.toInt()
                    // Tapping a title moves the pager, and ViewPagerHelper.bind below moves the
                    // titles when the pager is swiped.
                    setOnClickListener { viewPager.currentItem = index }
                }

            // No indicator is drawn under the titles; only their colour change marks the current
            // page.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        indicator.navigator = navigator
        ViewPagerHelper.bind(indicator, viewPager)
    }

    /** Keeps where the screen was last touched: an entry's edit/delete popup opens there. */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is recorded, and it is recorded before super dispatches the event. The
        // point is therefore in place before any child's click handler, which fires on the later
        // up event.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            AddressBookFragment.lastTouchPoint.set(ev.rawX.toInt(), ev.rawY.toInt())
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun setListeners() {
        super.setListeners()
        findViewById<View>(R.id.back)?.setOnClickListener { finish() }
    }

    companion object {
        /** The result code an entry picked here comes back with. */
        const val requestCode = 201

        @JvmField
        val mode = 0

        @JvmField
        val companionMarker = 0
    }
}
