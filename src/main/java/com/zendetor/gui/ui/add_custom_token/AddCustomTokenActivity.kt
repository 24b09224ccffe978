/*
 * Lets the user enter a token address, checks it when the keyboard listener reports 0, and fills
 * in symbol, decimals, name, image and formatted amount once a result arrives through
 * showTokenResult. The loading flag in LoadingStateViewModel works as the screen's step state. The
 * first Next press sets it, and a second press while it is true inserts the token. Back clears the
 * flag before it ever closes the screen. The Next button stays disabled and dimmed until a result
 * is shown.
 */
package com.zendetor.gui.ui.add_custom_token

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AddCustomTokenBinding
import com.zendetor.gui.AddressTextWatcher
import com.zendetor.gui.AmountFormatter
import com.zendetor.gui.insertCustomToken
import com.zendetor.gui.LoadCustomTokenCoroutine
import com.zendetor.gui.LoadingStateViewModel
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.getTrimmedTextOrDefault
import com.zendetor.gui.isValidAddress
import com.zendetor.core.KeyboardUtils
import java.math.BigInteger
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddCustomTokenActivity : BaseActivity<AddCustomTokenBinding>(R.layout.pn_activity_add_custom_token) {

    private val viewModel by viewModels<LoadingStateViewModel>()
    var tokenResult: CustomTokenResult? = null
    var job: Job? = null
    // Armed by the first non-zero value from the keyboard listener
    private var hasInteracted = false

    override fun initView() {
        binding.viewModel = viewModel
        setConfirmButtonDisabled()
        // Runs in lifecycleScope, so the load is cancelled when the activity is destroyed.
        lifecycleScope.launch { LoadCustomTokenCoroutine(this@AddCustomTokenActivity).run() }
    }

    override fun onBackPressed() {
        // A true loading flag is only reset to false. finish runs only when the flag is false or
        // null, because also hands back the non-null flag.
        viewModel.loading.value?.takeIf { it }?.also { viewModel.loading.value = false } ?: finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in setListeners, so the window listener does not outlive the
        // activity.
        KeyboardUtils.unregisterKeyboardListener(window)
    }

    override fun setListeners() {
        KeyboardUtils.registerKeyboardListener(window) { onAddressInputEvent(it) }
        binding.btnBack.setOnClickListener { onBackButtonClick(it) }
        binding.etAddress.addTextChangedListener(AddressTextWatcher(this))
        binding.btnNext.setOnClickListener { onNextClick(it) }
    }


    fun onNextClick(view: View?) {
        if (viewModel.loading.value == true) {
            // On the second press loading is already true, so the token is inserted instead of the
            // flag being set again.
            lifecycleScope.launch { insertCustomToken() }
        } else {
            viewModel.loading.value = true
        }
    }

    fun onBackButtonClick(view: View) {
        // Uses the same rule as system back: first leave the loading step, then close.
        viewModel.loading.value?.takeIf { it }?.also { viewModel.loading.value = false } ?: finish()
    }

    fun showInvalidAddressError() {
        binding.tvAddressError.visibility = View.VISIBLE
        binding.tvAddressError.text = getString(R.string.pn_token_address_invalid_error)
        binding.tvSymbol.setText("")
        binding.tvDecimals.setText("")
    }

    // A value of 0 validates the entered address, any other value arms the validation
    fun onAddressInputEvent(id: Int) {
        when (id) {
            0 -> {
                // Reports of 0 are ignored until a non-zero report has set hasInteracted, so no
                // error shows before the keyboard has been used.
                if (!hasInteracted) return
                val address = binding.etAddress.getTrimmedTextOrDefault("")
                if (TextUtils.isEmpty(address)) {
                    binding.tvAddressError.visibility = View.VISIBLE
                    binding.tvAddressError.text = getString(R.string.pn_token_address_empty_error)
                    binding.tvSymbol.setText("")
                    binding.tvDecimals.setText("")
                } else {
                    // EVM chains use isValidAddress. Every other chain needs 32 to 44 characters
                    // from 1-9 and the letters except I, O and l, so a 31-character address fails.
                    if (ParticleNetwork.isEvmChain()) {
                        if (!address.isValidAddress()) {
                            showInvalidAddressError()
                        }
                    } else {
                        if (!Pattern.matches("^[1-9A-HJ-NP-Za-km-z]{32,44}\$", address)) {
                            showInvalidAddressError()
                        }
                    }
                }
            }

            else -> {
                hasInteracted = true
            }
        }
    }

    fun setConfirmButtonDisabled() {
        binding.btnNext.isEnabled = false
        binding.btnNext.alpha = 0.4f
    }

    fun showTokenResult(list: List<CustomTokenResult>) {
        // Only the first result is used, and an empty list throws NoSuchElementException.
        tokenResult = list.first()
        // A blank symbol falls back to the first five characters of the address plus "...", so
        // 0x1234abcd gives 0x123.... substring throws if the address is shorter than five
        // characters.
        binding.tvSymbol.setText(tokenResult!!.symbol.takeIf { it.isNotEmpty() }
            ?: "${tokenResult!!.address.substring(0, 5)}...")
        binding.tvDecimals.setText(tokenResult!!.decimals.toString())
        binding.address = tokenResult!!.image

        binding.tvName.text = tokenResult!!.name

        // The amount is turned into a BigInteger and scaled by decimals in AmountFormatter, with
        // the symbol appended after a space.
        binding.tvAmount.text = AmountFormatter.format(
            BigInteger(tokenResult!!.amount),
            tokenResult!!.decimals,
            "",
            " ${tokenResult!!.symbol}"
        )
        binding.btnNext.isEnabled = true
        binding.btnNext.alpha = 1f
    }

    companion object {
        /** The checkers' entry to [showTokenResult]. */
        @JvmStatic
        fun showTokenResult(activity: AddCustomTokenActivity, list: List<CustomTokenResult>) =
            activity.showTokenResult(list)
    }
}
