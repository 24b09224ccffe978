package com.zendetor.gui.ui.swap

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.launch

/**
 * The swap screen's token picker: the current chain's tokens (without the ones the caller excludes,
 * i.e. the other side of the swap). A tapped token goes back as SEARCH_ITEM_RESULT with result 200
 * when it is the token sold and 300 when it is the token bought.
 */
class WrapTokenSelectorActivity : AppCompatActivity() {

    private val tokens = ArrayList<SplToken>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        val excluded = intent.getStringArrayListExtra(KEY_EXCLUDED).orEmpty()
        val resultCode = intent.getIntExtra(KEY_RESULT_CODE, RESULT_BUY)
        lifecycleScope.launch {
            DBService.splTokenDao.getTokenList(ParticleNetwork.chainName, ParticleNetwork.chainId)
                .filter { it.address !in excluded }
                .let { tokens.addAll(it) }
            list.adapter = ArrayAdapter(this@WrapTokenSelectorActivity, android.R.layout.simple_list_item_1,
                tokens.map { it.symbol })
        }
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(resultCode, Intent().putExtra("SEARCH_ITEM_RESULT", tokens[position].address))
            finish()
        }
    }

    companion object {
        private const val KEY_EXCLUDED = "excludedTokens"
        private const val KEY_RESULT_CODE = "resultCode"
        private const val RESULT_SELL = 200
        private const val RESULT_BUY = 300

        /** Solana: picks the token bought ([type] BUY_TOKEN) or sold (SELL_TOKEN); [current] is the side's token now. */
        fun start(
            activity: SwapActivity,
            current: String?,
            openForResult: Boolean,
            type: SplTokenType,
            launcher: ActivityResultLauncher<Intent>,
        ) = start(activity, emptyList(), current, openForResult, type, launcher)

        /**
         * EVM: picks a token of either side ([type] ALL) other than [excluded]; the side is the one
         * whose token is [current] (the token bought when both are the same or unset).
         */
        fun start(
            activity: SwapActivity,
            excluded: List<String>,
            current: String?,
            openForResult: Boolean,
            type: SplTokenType,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            val resultCode = when (type) {
                SplTokenType.SELL_TOKEN -> RESULT_SELL
                SplTokenType.BUY_TOKEN -> RESULT_BUY
                SplTokenType.ALL -> if (current == activity.swapViewModel.toToken?.address) RESULT_BUY else RESULT_SELL
            }
            val intent = Intent(activity, WrapTokenSelectorActivity::class.java)
                .putStringArrayListExtra(KEY_EXCLUDED, ArrayList(excluded))
                .putExtra(KEY_RESULT_CODE, resultCode)
            if (openForResult) launcher.launch(intent) else activity.startActivity(intent)
        }
    }
}
