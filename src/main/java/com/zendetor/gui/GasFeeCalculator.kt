/*
 * Shows a bottom sheet where the user picks a preset gas tier or types a gas limit and, on
 * EIP-1559 chains, a priority tip and max fee in gwei. onCreate registers observers on the two
 * shared view models, reads the current params from SendGasParamsHolder, and runs initData and
 * then initListeners. initData seeds the fields and writes the starting mode into
 * GasFeeViewModel.sendState, whose observer fills the edit fields and highlights the tier. The
 * companion helpers let field edits switch the mode to customize, refresh the fee totals through
 * gasChanges and enable or disable saving. Save posts a new EvmGasParams to gasParamsResult, and
 * the dialog closes.
 */
package com.zendetor.gui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.FloatRange
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.viewmodel.EvmGasParams
import com.zendetor.core.KeyboardUtils
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.ceil
import kotlin.math.floor

class GasFeeCalculator(
    ctx: FragmentActivity,
    val evmSendViewModel: SendGasParamsHolder,
    val gasSettingVm: GasFeeViewModel,
    val lifecycleOwner: LifecycleOwner
) : BottomSheetDialog(
    ctx, R.style.BottomSheetDialogStyle
) {

    /**
     * Kept as an Activity to read strings and the theme accent colour.
     */
    private val activity: Activity = ctx
    lateinit var binding: SetGasBinding
    lateinit var evmGasParams: EvmGasParams
    /**
     * The estimated limit; the limit increment button jumps straight to it from any lower value.
     */
    var gasLimit: Double = 0.0    // gasLimit
    var lowTipGwei: Double = 0.0 // low maxPriorityFee
    var mediumTipGwei: Double = 0.0
    /**
     * Twice the medium tip, e.g. a medium tip of 1.5 gives 3.0; the max fee fields follow the same
     * pattern.
     */
    var doubledTipGwei: Double = 0.0
    var lowMaxFeeGwei: Double = 0.0
    var mediumMaxFeeGwei: Double = 0.0
    var doubledMaxFeeGwei: Double = 0.0
    /**
     * These three flags are combined in updateSaveButton, and saving is enabled only while all of
     * them are false.
     */
    @JvmField var isGasLimitInvalid: Boolean = false
    @JvmField var tipTooLow: Boolean = false
    @JvmField var maxTipTooLow: Boolean = false
    /**
     * The last mode seen from sendState or set by onCustomizeSelected, copied into the saved
     * result.
     */
    lateinit var feeMode: GasFeeMode
    /**
     * Replaced in onCreate from the chain info before initData reads it.
     */
    var isEip1559: Boolean = true

    init {
        feeMode  = GasFeeMode.none
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<SetGasBinding>(
            layoutInflater, R.layout.pn_activity_set_gas, null, false
        )

        setContentView(binding.root)
        val window = window
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.show_dialog_animStyle)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // 观察 gas 通知
        gasSettingVm.sendState.observe(lifecycleOwner) {
            // Stored first so that a later save carries the mode the user last chose.
            feeMode = it
            when (it) {
                GasFeeMode.slow, GasFeeMode.standard, GasFeeMode.fastest -> {
                    // Preset tiers lock the tip and max fee step buttons but not the limit
                    // buttons, and the fields are overwritten with the tier's values.
                    binding.btTipIncrement.isEnabled = false
                    binding.btTipDecrement.isEnabled = false
                    binding.btMaxTipIncrement.isEnabled = false
                    binding.btMaxTipDecrement.isEnabled = false

                    val gasInfo: EvmGasInfo = gasInfoFor(it)
                    // 预估的 gasLimit
                    binding.etLimit.setText(evmGasParams.gasLimit.toString())
                    // On chains without EIP-1559 only the limit field is written, because the tip
                    // rows are hidden.
                    if (isEip1559) {
                        // 预估的 maxPriorityFeePerGas
                        binding.etTipGwei.setText(
                            BigDecimal(gasInfo.maxPriorityFeePerGas)
                                .toPlainString()
                        )
                        //预估的 maxFeePerGas
                        binding.etMaxTipGwei.setText(
                            BigDecimal(gasInfo.maxFeePerGas)
                                .toPlainString()
                        )
                    }
                }

                GasFeeMode.customize -> {
                    binding.btTipIncrement.isEnabled = true
                    binding.btTipDecrement.isEnabled = true
                    binding.btMaxTipIncrement.isEnabled = true
                    binding.btMaxTipDecrement.isEnabled = true
                    // A selectionStart of -1 means the field has no cursor, so focus moves to the
                    // max fee field with the cursor at the end of its text.
                    if (binding.etMaxTipGwei.selectionStart == -1) {
                        binding.etMaxTipGwei.requestFocus()
                        binding.etMaxTipGwei.setSelection(binding.etMaxTipGwei.text.length)
                    }
                }

                GasFeeMode.none -> {
                    // Falls through to evmGasParams.evmGasInfo in gasInfoFor, so this branch needs
                    // that value to be non-null.
                    val gasInfo: EvmGasInfo = gasInfoFor(it)
                    // 预估的 gasLimit
                    binding.etLimit.setText(evmGasParams.gasLimit.toString())
                    if (isEip1559) {
                        // 预估的 maxPriorityFeePerGas
                        binding.etTipGwei.setText(
                            BigDecimal(gasInfo.maxPriorityFeePerGas)
                                .toPlainString()
                        )
                        //预估的 maxFeePerGas
                        binding.etMaxTipGwei.setText(
                            BigDecimal(gasInfo.maxFeePerGas)
                                .toPlainString()
                        )
                    }
                }
            }
            // Runs for every mode, so the icons always match the latest state.
            highlightMode(it)
        }
        // Any posted result closes the sheet, including the one that the save button posts.
        evmSendViewModel.gasParamsResult.observe(lifecycleOwner) {
            this.dismiss()
        }

        // updateFeeDisplay and recalculate post here, so one signal refreshes both fee totals.
        evmSendViewModel.gasChanges.observe(lifecycleOwner) {
            updateTipFee()
            updateMaxFee()
        }

        // 获取当前gas值
        evmGasParams = evmSendViewModel.params!!

        // Read after the observers are registered and before initData, which uses it to decide row
        // visibility.
        isEip1559 = ParticleNetwork.chainInfo.isEIP1559Supported()

        // The text watchers are attached only after initData, so text written while initData runs
        // does not reach them.
        initData()
        initListeners()
    }

    fun initData() {
        gasLimit = evmGasParams.gasLimit.toDouble()
        lowTipGwei = evmGasParams.gasResult.low.maxPriorityFeePerGas.toDouble()
        mediumTipGwei = evmGasParams.gasResult.medium.maxPriorityFeePerGas.toDouble()
        // The doubled values are derived from the medium tier and not from the high tier.
        doubledTipGwei = evmGasParams.gasResult.medium.maxPriorityFeePerGas.toDouble() * 2
        lowMaxFeeGwei = evmGasParams.gasResult.low.maxFeePerGas.toDouble()
        mediumMaxFeeGwei = evmGasParams.gasResult.medium.maxFeePerGas.toDouble()
        doubledMaxFeeGwei = evmGasParams.gasResult.medium.maxFeePerGas.toDouble() * 2

        // editMode 1 and 2 pick the speed-up and cancel titles, and every other value gets the
        // edit title.
        if (evmGasParams.editMode == 1) { // speed up
            binding.tvTitle.text = activity.getString(R.string.pn_speed_up_trans)
        } else if (evmGasParams.editMode == 2) { // cancel
            binding.tvTitle.text = activity.getString(R.string.pn_cancel_trans)
        } else {
            binding.tvTitle.text = activity.getString(R.string.pn_edit_priority)
        }

        // 推荐tip
        binding.tvTipEstimate.text = context.getString(R.string.pn_estimate) + "：" + mediumTipGwei + " " + context.getString(R.string.pn_gwei)
        //  推荐maxTip
        binding.tvMaxTipEstimate.text = context.getString(R.string.pn_estimate) + "：" + BigDecimal.valueOf(mediumMaxFeeGwei).toPlainString() + " " + context.getString(R.string.pn_gwei)

        if (isEip1559) {
            binding.layoutTipRow.visibility = View.VISIBLE
            binding.layoutMaxTipRow.visibility = View.VISIBLE
            binding.layoutEip1559Hint.visibility = View.VISIBLE

        } else {
            binding.layoutTipRow.visibility = View.GONE
            binding.layoutMaxTipRow.visibility = View.GONE
            binding.layoutEip1559Hint.visibility = View.GONE
        }

        // For edit modes other than 0 and 3 the options panel starts open, and every tier value is
        // replaced by the existing transaction's evmGasInfo, whose gasLimit must be non-null. The
        // estimate labels above were already set from the medium tier.
        if (evmGasParams.editMode != 0 && evmGasParams.editMode != 3) {
            binding.layoutEditOptions.visibility = View.VISIBLE
            binding.ivArrow.setImageResource(R.drawable.pn_ic_arrow_up)
            val evmGasInfo: EvmGasInfo = evmGasParams.evmGasInfo!!
            gasLimit = evmGasInfo.gasLimit!!.toDouble()
            lowTipGwei = evmGasInfo.maxPriorityFeePerGas.toDouble()
            mediumTipGwei = evmGasInfo.maxPriorityFeePerGas.toDouble()
            doubledTipGwei = evmGasInfo.maxPriorityFeePerGas.toDouble() * 2
            lowMaxFeeGwei = evmGasInfo.maxFeePerGas.toDouble()
            mediumMaxFeeGwei = evmGasInfo.maxFeePerGas.toDouble()
            doubledMaxFeeGwei = evmGasInfo.maxFeePerGas.toDouble() * 2
        }

        binding.viewModel = gasSettingVm
        val mode = evmGasParams.mode
        // Cleared before the mode is set, so field fills that follow are not taken by
        // onCustomizeSelected as a switch to customize.
        gasSettingVm.initialized = false
        gasSettingVm.feeModeState.set(mode)
        // Setting sendState runs the observer registered in onCreate, which fills the fields for
        // this mode.
        gasSettingVm.sendState.value = mode
    }

    fun initListeners() {
        binding.etLimit.addTextChangedListener(
            GasLimitTextWatcher(binding.etLimit, this)
        )
        binding.etTipGwei.addTextChangedListener(TipGweiWatcher(this))
        binding.etMaxTipGwei.addTextChangedListener(MaxTipGweiWatcher(this))
        initStepButtons()
        initFocusAreas()
        // Toggles the options panel. On opening, it fades in the EIP-1559 rows and re-applies the
        // tier highlight, because the icons may have changed while the panel was hidden.
        binding.llOpt.setSafeOnClickListener {
            if (binding.layoutEditOptions.visibility == View.GONE) {
                binding.layoutEditOptions.visibility = View.VISIBLE
                binding.ivArrow.setImageResource(R.drawable.pn_ic_arrow_up)
                if (isEip1559) {
                    startAlphaAnimation()
                }
                highlightMode(feeMode)
            } else {
                binding.layoutEditOptions.visibility = View.GONE
                binding.ivArrow.setImageResource(R.drawable.pn_ic_arrow_down)
            }

        }

        binding.close.setSafeOnClickListener {
            this.cancel()
        }

        binding.btSave.setOnClickListener { v ->
            val limit: Int = getTrimmedTextOrDefault(binding.etLimit, "0").toInt()
            // The tip and max fee are kept as the typed strings and go into the saved EvmGasInfo
            // unchanged.
            val maxPriorityFeePerGas: String = getTrimmedTextOrDefault(binding.etTipGwei, "")
            val maxFeePerGas: String = getTrimmedTextOrDefault(binding.etMaxTipGwei, "")
            // maxFeePerGas > maxPriorityFeePerGas
            if (ParticleNetwork.chainInfo.isEIP1559Supported()
                    && maxFeePerGas.toDouble() <= maxPriorityFeePerGas.toDouble()
            ) {
                // Reached on EIP-1559 chains when the max fee is not above the tip, e.g. tip 2
                // with max fee 2 or 1.5; the dialog stays open.
                ToastyUtil.showError(R.string.pn_tip_max_error)
                return@setOnClickListener
            }
            // Wait times come from the high tier and the base fee from the estimate, whatever mode
            // is active.
            val default = EvmGasInfo(
                maxFeePerGas, maxPriorityFeePerGas,
                evmGasParams.gasResult.high.minWaitTime, evmGasParams.gasResult.high.maxWaitTime,
                limit, evmGasParams.gasResult.baseFee
            )

            // Keeps the original estimate, rate and editMode, and replaces the limit, the mode and
            // the chosen gas info.
            val result = EvmGasParams(
                evmGasParams.gasResult,
                limit,
                evmGasParams.rate,
                feeMode,
                default,
                evmGasParams.editMode
            )
            evmSendViewModel.gasParamsResult.value = result
            this.dismiss()
        }
        // The show listener is set here, so it is in place only after onCreate has run.
        initShowListener()
    }

    /**
     * Each step lands on a whole number. Decrement gives ceil minus one, so 9.1 becomes 9 and 9
     * becomes 8. Increment gives floor plus one, so 9.9 becomes 10 and 9 becomes 10.
     */
    fun initStepButtons() {
        binding.btTipDecrement.setOnClickListener { view ->
            val tip: Double = getTrimmedTextOrDefault(binding.etTipGwei, "0").toDouble()

            // A tip of zero or below is left unchanged.
            if (tip <= 0) return@setOnClickListener

            binding.etTipGwei.setText(
                // Math.ceil == 9.1->10
                (ceil(tip) - 1).toInt().toString()
            )
        }
        binding.btTipIncrement.setOnClickListener { view ->
            val tip: Double = getTrimmedTextOrDefault(binding.etTipGwei, "0").toDouble()
            // Math.floor == 9.9->9
            binding.etTipGwei.setText(
                (floor(tip) + 1).toInt().toString()
            )
        }
        // max
        binding.btMaxTipDecrement.setOnClickListener { v ->
            val maxTip: Double = getTrimmedTextOrDefault(binding.etMaxTipGwei, "0").toDouble()

            if (maxTip <= 0) return@setOnClickListener

            binding.etMaxTipGwei.setText(
                (ceil(maxTip) - 1).toInt().toString()
            )
        }
        binding.btMaxTipIncrement.setOnClickListener { v ->
            val maxTip: Double = getTrimmedTextOrDefault(binding.etMaxTipGwei, "0").toDouble()
            // Math.floor == 9.9->9
            binding.etMaxTipGwei.setText(
                (floor(maxTip) + 1).toInt().toString()
            )
        }
        // gas
        binding.btLimitDecrement.setOnClickListener { v ->
            val limit: Double = getTrimmedTextOrDefault(binding.etLimit, "0").toDouble()

            // Unlike the tip buttons, this button has no lower bound check.
            binding.etLimit.setText(
                (ceil(limit) - 1).toInt().toString()
            )
        }
        binding.btLimitIncrement.setOnClickListener { v ->
            // below the estimated limit, jump straight to it
            if (getTrimmedTextOrDefault(binding.etLimit, "0").toInt() < gasLimit) {
                binding.etLimit.setText(gasLimit.toInt().toString())
            } else {
                binding.etLimit.setText(
                    (Math.floor(getTrimmedTextOrDefault(binding.etLimit, "0").toDouble()) + 1).toInt().toString()
                )
            }
        }
    }

    /**
     * Tapping the area around a field focuses it, shows the keyboard and puts the cursor at the
     * end unless the value is "0".
     */
    fun initFocusAreas() {
        binding.tipFocusArea.setOnClickListener { v ->
            if (binding.etTipGwei.isFocused) return@setOnClickListener
            KeyboardUtils.showSoftInput(v)
            binding.etTipGwei.requestFocus()
            if (getTrimmedTextOrDefault(binding.etTipGwei, "0") != "0") {
                binding.etTipGwei.setSelection(binding.etTipGwei.text.length)
            }
        }
        binding.maxTipFocusArea.setOnClickListener { v ->
            KeyboardUtils.showSoftInput(v)
            binding.etMaxTipGwei.requestFocus()
            if (getTrimmedTextOrDefault(binding.etMaxTipGwei, "0") != "0") {
                binding.etMaxTipGwei.setSelection(getTrimmedTextOrDefault(binding.etMaxTipGwei, "").length)
            }
        }
    }

    fun initShowListener() {
        setOnShowListener { dialog ->
            val bottomSheetDialog = (dialog as BottomSheetDialog).findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
            )!!
            // The sheet's parent is cast to CoordinatorLayout so that it can be re-laid out after
            // the peek height changes.
            val coordinatorLayout = bottomSheetDialog.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(bottomSheetDialog)
            // peek at the full height of the sheet
            behavior.peekHeight = bottomSheetDialog.height
            coordinatorLayout.parent.requestLayout()
            // root view set to the transparent, so you can see outer
            bottomSheetDialog.setBackgroundColor(Color.TRANSPARENT)
            BottomSheetBehavior.from(bottomSheetDialog)
                .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // 隐藏
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            // Dragging the sheet fully down dismisses the dialog instead of
                            // leaving it hidden.
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, @FloatRange(
                            from = -1.0,
                            to = 1.0
                    ) slideOffset: Float) {
                        // Below the peek position, slideOffset runs from 0 to -1 and alpha goes
                        // from 0.6 to 0.3, e.g. -0.5 gives 0.45. At or above the peek position the
                        // sheet is fully opaque.
                        if (slideOffset < 0) {
                            binding.root.alpha = 0.3f + 0.3f * (1f + slideOffset)
                        } else {
                            binding.root.alpha = 1f
                        }
                    }
                }
                )
        }
    }

    /**
     * Holds the most recent fade started by startAlphaAnimation.
     */
    var animator : ValueAnimator? = null

    /**
     * Fades the tip label and the max fee row and label from 0.05 to full opacity over 2.5
     * seconds, creating a new animator on each call.
     */
    fun startAlphaAnimation() {
        animator = ValueAnimator.ofFloat(0.05f, 1f)
        animator!!.addUpdateListener { animation: ValueAnimator ->
            binding.apply {
                val value: Float = animation.animatedValue as Float
                tvTipLabel.alpha = value
                layoutMaxTipRow.alpha = value
                tvMaxTipLabel.alpha = value
            }
        }
        animator!!.interpolator = AccelerateDecelerateInterpolator()
        animator!!.duration = 2500L
        animator!!.start()
    }

    /**
     * Reads the pnAccent theme attribute, falling back to 0 if it is absent, and recycles the
     * typed array after reading.
     */
    private fun accentColor(): Int {
        val typedArray = activity.obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnAccent))
        val color = typedArray.getColor(0, 0)
        typedArray.recycle()
        return color
    }

    /**
     * Tints the chosen tier's icon with the accent colour and clears the tint on the other two.
     * The none and customize modes leave all three unselected.
     */
    private fun highlightMode(mode: GasFeeMode) {
        when (mode) {
            GasFeeMode.slow -> {
                binding.ivGasSlow.setImageResource(R.drawable.pn_ic_gas_seleceted)
                binding.ivGasSlow.imageTintList = ColorStateList.valueOf(
                    accentColor()
                )

                binding.ivGasStandard.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasFastest.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasStandard.imageTintList = null
                binding.ivGasFastest.imageTintList = null
            }
            GasFeeMode.standard -> {
                binding.ivGasStandard.setImageResource(R.drawable.pn_ic_gas_seleceted)
                binding.ivGasStandard.imageTintList = ColorStateList.valueOf(
                    accentColor()
                )

                binding.ivGasSlow.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasSlow.imageTintList = null
                binding.ivGasFastest.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasFastest.imageTintList = null
            }
            GasFeeMode.fastest -> {
                binding.ivGasFastest.setImageResource(R.drawable.pn_ic_gas_seleceted)
                binding.ivGasFastest.imageTintList = ColorStateList.valueOf(
                    accentColor()
                )

                binding.ivGasSlow.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasSlow.imageTintList = null
                binding.ivGasStandard.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasStandard.imageTintList = null
            }
            else -> {
                // customize 的时候不亮
                binding.ivGasSlow.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasStandard.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasFastest.setImageResource(R.drawable.pn_ic_gas_unseleceted)
                binding.ivGasSlow.imageTintList = null
                binding.ivGasStandard.imageTintList = null
                binding.ivGasFastest.imageTintList = null
            }
        }
    }

    /**
     * slow, standard and fastest map to the low, medium and high tiers. Null, none and customize
     * return the existing evmGasInfo, which must be non-null.
     */
    fun gasInfoFor(mode: GasFeeMode?): EvmGasInfo {
        return when (mode) {
            GasFeeMode.slow -> evmGasParams.gasResult.low
            GasFeeMode.standard -> evmGasParams.gasResult.medium
            GasFeeMode.fastest -> evmGasParams.gasResult.high
            else -> evmGasParams.evmGasInfo!!
        }
    }

    /**
     * Has no effect until gasSettingVm.initialized is true. It updates feeMode and feeModeState
     * but not sendState, so the sendState observer does not run.
     */
    fun onCustomizeSelected() {
        val vm = gasSettingVm
        if (vm.initialized) {
            feeMode = GasFeeMode.customize
            vm.feeModeState.set(GasFeeMode.customize)
        }
    }

    /**
     * Multiplies the tip by the limit and truncates the fraction before formatting, e.g. tip "1.5"
     * with limit 21000 gives 31500, which is 0.0000315 in the native currency at 9 decimals. A tip
     * that does not parse counts as 0.
     */
    fun updateTipFee() {
        val tip: String = getTrimmedTextOrDefault(binding.etTipGwei, "0")
        val limit: Double = getTrimmedTextOrDefault(binding.etLimit, "0").toDouble()
        // tip (gwei) times gas limit, formatted with 9 decimals in the native currency
        val fee: BigInteger = BigDecimal.valueOf((tip.toDoubleOrNull() ?: 0.0) * limit).toBigInteger()
        binding.tvTipFee.text = AmountFormatter.formatUnits(
            fee, 9, "", " " + ParticleNetwork.chainInfo.nativeCurrency.symbol, 10
        )
    }

    /**
     * Works like updateTipFee, using the max fee field, so it shows the highest total the
     * transaction may cost.
     */
    fun updateMaxFee() {
        val maxTip: String = getTrimmedTextOrDefault(binding.etMaxTipGwei, "0")
        val limit: Double = getTrimmedTextOrDefault(binding.etLimit, "0").toDouble()
        // max fee (gwei) times gas limit, formatted with 9 decimals in the native currency
        val fee: BigInteger = BigDecimal.valueOf((maxTip.toDoubleOrNull() ?: 0.0) * limit).toBigInteger()
        binding.tvMaxFee.text = AmountFormatter.formatUnits(
            fee, 9, "", " " + ParticleNetwork.chainInfo.nativeCurrency.symbol, 10
        )
    }

    fun updateSaveButton() {
        val btSave: AppCompatButton = binding.btSave
        btSave.applyEnabledAlpha(!isGasLimitInvalid && !tipTooLow && !maxTipTooLow)
    }

    /**
     * A disabled view is also made unclickable and dimmed to 0.4 alpha.
     */
    private fun View.applyEnabledAlpha(enabled: Boolean) {
        isEnabled = enabled
        isClickable = enabled
        alpha = if (enabled) 1f else 0.4f
    }

    /**
     * Both accessors return the lateinit binding, so calling either before onCreate throws.
     */
    fun binding(): SetGasBinding = binding

    fun requireBinding(): SetGasBinding = binding

    /** The steps the field watchers run after each edit. */
    companion object {
        /**
         * Unlike updateFeeDisplay, this refreshes only the max fee total and does so directly,
         * without going through gasChanges.
         */
        @JvmStatic
        fun updateMaxFee(calculator: GasFeeCalculator) = calculator.updateMaxFee()

        @JvmStatic
        fun updateFeeValue(calculator: GasFeeCalculator) = calculator.updateTipFee()

        @JvmStatic
        fun updateSaveButton(calculator: GasFeeCalculator) = calculator.updateSaveButton()

        /**
         * Same effect as updateSaveButton.
         */
        @JvmStatic
        fun applyValidation(calculator: GasFeeCalculator) = calculator.updateSaveButton()

        @JvmStatic
        fun updateFeeDisplay(calculator: GasFeeCalculator) {
            // Posting to gasChanges runs the observer in onCreate, which refreshes both totals. As
            // a LiveData setValue, this must be called on the main thread.
            calculator.evmSendViewModel.gasChanges.value = Unit
        }

        @JvmStatic
        fun recalculate(calculator: GasFeeCalculator) {
            calculator.evmSendViewModel.gasChanges.value = Unit
        }

        /** An edit of the tip fields makes the fees the user's own. */
        @JvmStatic
        fun onTipEdited(calculator: GasFeeCalculator) = calculator.onCustomizeSelected()

        @JvmStatic
        fun onMaxTipEdited(calculator: GasFeeCalculator) = calculator.onCustomizeSelected()
    }
}
