/*
 * On each click, launches SearchCoroutine in the activity's lifecycleScope, which cancels it when
 * the activity is destroyed.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity
import kotlinx.coroutines.launch

class SearchClickHandler(val activity: DAppBrowserSearchActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.lifecycleScope.launch {
            SearchCoroutine(activity)
        }
    }
}
