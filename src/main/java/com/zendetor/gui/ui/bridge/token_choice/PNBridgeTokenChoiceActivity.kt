package com.zendetor.gui.ui.bridge.token_choice

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.zendetor.core.Iterables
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
    }

    @JvmField
    var chainId: Long = 0L

    @JvmField
    var showAllToken: Boolean = false

    @JvmField
    var tokenAdapter: BridgeTokenAdapter? = null

    @JvmField
    var choiceAdapter: BridgeTokenChoiceAdapter? = null

    @JvmField
    var shownTokens: List<BridgeToken> = emptyList()

    @JvmField
    var allTokens: List<BridgeToken> = shownTokens

    /**
     * All exits go through here, including the back button and the loading dialog's cancel
     * callback. If the keyboard is open, it is closed first and finishing waits 333 ms.
     */
    override fun finish() {
        if (KeyboardUtils.getKeyboardHeight(window) > 0) {
            // Close the keyboard first and finish once it is gone
            KeyboardUtils.closeKeyboard(window)
            lifecycleScope.launch {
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
        // Cancelling the loading dialog finishes the activity through the override above.
        LoadingDialog.show(this) { finish() }

        if (!showAllToken) {
            lifecycleScope.launch {
                BridgePool.bridge(this@PNBridgeTokenChoiceActivity)
                    .tokens
                    .whenSuccess(this@PNBridgeTokenChoiceActivity) {
                        val tokens = ArrayList<BridgeToken>()
                        // The native token is always first, ahead of the chain's bridge tokens.
                        tokens.add(BridgePool.BRIDGE_TOKEN_NATIVE)
                        // A token is kept when any of its paths starts or ends on chainId.
                        tokens.addAll(it.filter { token ->
                            token.paths.any { path ->
                                path.source.chainId == chainId || path.target.chainId == chainId
                            }
                        })
                        // allTokens keeps the full list, and shownTokens is the list bound to the
                        // adapter and searched.
                        allTokens = tokens
                        lifecycleScope.launch {
                            val shownTokens = Iterables.filter(tokens) {
                                it.internalShow.let { show -> show == null }.or(true)
                            }
                            this@PNBridgeTokenChoiceActivity.shownTokens = shownTokens
                            binding.tokenRecyclerView.adapter = BridgeTokenChoiceAdapter(
                                shownTokens, PN.EMPTY_INT, PN.EMPTY_INT
                            ).apply {
                                choiceAdapter = this
                            }
                        }
                    }
            }
        } else {
            lifecycleScope.launch {
                TokenTypePool.shared().read(this@PNBridgeTokenChoiceActivity) {
                    val tokens = ArrayList<TokenType>()
                    tokens.add(TokenTypePool.nativeTokenType())
                    tokens.addAll(TokenTypePool.tokenList(this@PNBridgeTokenChoiceActivity))
                    // Bridge tokens come from peek on the bridge pool. Ones the transform maps to
                    // null are dropped.
                    tokens.addAll(
                        Iterables.filter(
                            BridgePool.bridge(this@PNBridgeTokenChoiceActivity).tokens
                                .peek(this@PNBridgeTokenChoiceActivity),
                            Iterables.BridgeTokenConvertTransform()
                        ).filterNotNull()
                    )
                    lifecycleScope.launch {
                        binding.tokenRecyclerView.adapter = BridgeTokenAdapter(
                            tokens, PN.EMPTY_INT, PN.EMPTY_INT
                        ).apply {
                            tokenAdapter = this
                        }
                    }
                }
            }
        }

    }

    override fun setListeners() {
        super.setListeners()

        binding.backButton.setOnClickListener {
            finish()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            var lastInput: String = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(sEdit: Editable) {
                // Blank input returns early and leaves the current list as it is.
                val input = sEdit.toString().lowercase().ifBlank {
                    return@afterTextChanged
                }
                // Input is lowercased before comparing, so a change only in case does not filter
                // again.
                if (lastInput == input) {
                    return
                }
                lastInput = input
                if (showAllToken) {
                    tokenAdapter?.setList(Iterables.filter(allTokens) {
                        it.isLike(input)
                    })
                } else {
                    choiceAdapter?.setList(Iterables.filter(shownTokens) {
                        it.isLike(input)
                    })
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })
        // The emptied text reaches afterTextChanged as blank, which returns without filtering.
        binding.clearButton.setOnClickListener {
            binding.etSearch.setText("")
            KeyboardUtils.hideKeyboard(it.rootView)
        }
    }
}
