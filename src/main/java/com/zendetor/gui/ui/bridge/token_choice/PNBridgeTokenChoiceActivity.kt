/*
 * Lets the user pick a token for one chain and filter the list with a search box. initData reads
 * chainId and showAllToken from the intent, shows a loading dialog whose cancel finishes the
 * screen, and starts one of two coroutine loads. showAllToken picks which load runs. It also
 * decides whether the search filters tokens into adapter or shownTokens into choiceAdapter. finish
 * is overridden so an open keyboard is closed before the screen goes away.
 */
package com.zendetor.gui.ui.bridge.token_choice

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.gui.TokenChoiceDelayTask
import com.zendetor.gui.TokenChoiceLoader
import com.zendetor.gui.loadBridgeTokens
import com.zendetor.gui.BridgeTokenAdapter
import com.zendetor.gui.BridgeTokenChoiceAdapter
import com.zendetor.gui.R
import com.zendetor.gui.TokenSearchBinding
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PNBridgeTokenChoiceActivity :
    BaseActivity<TokenSearchBinding>(R.layout.pn_activity_bridge_token_choice) {
    companion object {
        const val DEFAULT_FLAG = 0

        /** The wallet's tokens on [chainId] the bridge can send (TokenChoiceLoader). */
        @JvmStatic
        fun loadNetworkInfo(activity: PNBridgeTokenChoiceActivity) {
            // Runs on lifecycleScope, so the load is cancelled when the activity is destroyed.
            activity.lifecycleScope.launch { TokenChoiceLoader(activity).load() }
        }
    }

    @JvmField
    var chainId: Long = 0L

    @JvmField
    var showAllToken: Boolean = false

    /**
     * Nothing in this class assigns adapter or choiceAdapter. The watcher uses safe calls, so
     * while they are null a search does nothing.
     */
    @JvmField
    var adapter: BridgeTokenAdapter? = null

    @JvmField
    var choiceAdapter: BridgeTokenChoiceAdapter? = null

    /**
     * shownTokens is searched when showAllToken is true and tokens otherwise. Both start empty, so
     * a search before data arrives shows an empty list.
     */
    @JvmField
    var shownTokens: List<BridgeSupportedToken> = emptyList()

    @JvmField
    var tokens: List<TokenInfoJoinSplTokenRates> = emptyList()

    override fun finish() {
        if (KeyboardUtils.getKeyboardHeight(window) > 0) {
            // Close the keyboard first and finish once it is gone
            KeyboardUtils.closeKeyboard(window)
            lifecycleScope.launch {
                // The wait gives the keyboard time to close. The qualified super call runs the
                // base finish directly, so this override is not re-entered.
                delay(333L)
                super@PNBridgeTokenChoiceActivity.finish()
            }
        } else {
            super.finish()
        }
    }

    override fun initData() {
        super.initData()

        this.chainId = intent.getLongExtra("chainId", 0L)
        this.showAllToken = intent.getBooleanExtra("showAllToken", false)
        // Cancelling the loading dialog finishes the screen even while a load is still running.
        LoadingDialog.show(this) { finish() }

        // The load chosen here must match the branch the search watcher filters, since both read
        // the same flag.
        if (!showAllToken) {
            lifecycleScope.launch { TokenChoiceDelayTask(this@PNBridgeTokenChoiceActivity).execute() }
        } else {
            lifecycleScope.launch { loadBridgeTokens() }
        }
    }

    override fun setListeners() {
        super.setListeners()

        binding.backButton.setOnClickListener {
            finish()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            // lastInput starts empty, so clearing a box that is already empty returns early and
            // leaves the list as it is.
            var lastInput: String = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(sEdit: Editable) {
                // Blank input matches every token, so the full list is shown again.
                val input = sEdit.toString().lowercase().ifBlank {
                    ""
                }
                // Typing "ETH" after "eth" lowercases to the same text, so no new filtering
                // happens.
                if (lastInput == input) {
                    return
                }
                lastInput = input
                if (!showAllToken) {
                    // The symbol, token symbol and address are joined with spaces and searched as
                    // one lowercase string. So "usd" matches a symbol "USDC", and an input with a
                    // space can match across two fields.
                    adapter?.setList(tokens.filter {
                        "${it.symbol} ${it.tokenInfo.tokenSymbol} ${it.tokenInfo.address}".lowercase().contains(input)
                    })
                } else {
                    choiceAdapter?.setList(shownTokens.filter {
                        "${it.symbol} ${it.address}".lowercase().contains(input)
                    })
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })
        // The emptied text reaches afterTextChanged as blank, which shows the full list again.
        binding.clearButton.setOnClickListener {
            binding.searchInput.setText("")
            KeyboardUtils.hideKeyboard(it.rootView)
        }
    }
}
