/*
 * A click starts TokenDetailLoader2 in the activity's lifecycle scope, so the load is cancelled
 * when the activity is destroyed; each click starts another load.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import kotlinx.coroutines.launch

internal class TokenDetailClickHandler(
    private val activity: WalletTokenTransDetailEvmActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.lifecycleScope.launch { TokenDetailLoader2(activity).load() }
    }
}
