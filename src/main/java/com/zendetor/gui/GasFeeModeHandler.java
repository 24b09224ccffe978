/*
 * Handles the choice of a gas fee mode for GasFeeCalculator. It records the mode and computes the
 * estimated and maximum fee in the native currency and in fiat. It writes those values and the
 * mode's wait time into the calculator's views, and fills the gas limit and fee inputs. Fee rates
 * for customize come from currentParams, and for other modes from gasInfoFor. The calculator's
 * inputState.edited flag is set at the end, and while it is set, choosing customize again leaves
 * everything untouched.
 */
package com.zendetor.gui;

import android.graphics.Color;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class GasFeeModeHandler extends Lambda implements Function1 {
    public final GasFeeCalculator owner;

    public GasFeeModeHandler(GasFeeCalculator gasFeeCalculator) {
        super(1);
        this.owner = gasFeeCalculator;
    }

    @Override
    public final Object invoke(Object p0) {
        GasFeeMode mode = (GasFeeMode) p0;
        Intrinsics.checkNotNullParameter(mode, "it");
        // The static onModeSelected hook runs for every mode, even when the rest of this method is
        // skipped.
        GasFeeCalculator.onModeSelected(this.owner, mode);
        GasFeeCalculator calculator = this.owner;
        // A customized fee that was already filled in is not recalculated
        if (!calculator.inputState.edited || mode != GasFeeMode.customize) {
            // selectedMode changes only when the recalculation runs.
            calculator.selectedMode = mode;
            int gasLimit = calculator.currentParams().getGasLimit();
            double rate = calculator.currentParams().getRate();
            String baseFee = calculator.currentParams().getGasResult().getBaseFee();
            EvmGasInfo modeGasInfo = calculator.gasInfoFor(mode);
            double priorityFee;
            double maxFee;
            // Customize reads priority fee, max fee and base fee from the current params'
            // EvmGasInfo, and checkNotNull throws if any of them is absent. Other modes take both
            // fee caps from the mode's gas info and keep the base fee of the current gas result.
            if (mode == GasFeeMode.customize) {
                EvmGasInfo evmGasInfo = calculator.currentParams().getEvmGasInfo();
                String maxPriorityFeePerGas;
                Double customPriorityFee;
                if (evmGasInfo != null && (maxPriorityFeePerGas = evmGasInfo.getMaxPriorityFeePerGas()) != null) {
                    customPriorityFee = Double.parseDouble(maxPriorityFeePerGas);
                } else {
                    customPriorityFee = null;
                }
                Intrinsics.checkNotNull(customPriorityFee);
                priorityFee = customPriorityFee;
                EvmGasInfo evmGasInfo2 = calculator.currentParams().getEvmGasInfo();
                String maxFeePerGas;
                Double customMaxFee;
                if (evmGasInfo2 != null && (maxFeePerGas = evmGasInfo2.getMaxFeePerGas()) != null) {
                    customMaxFee = Double.parseDouble(maxFeePerGas);
                } else {
                    customMaxFee = null;
                }
                Intrinsics.checkNotNull(customMaxFee);
                maxFee = customMaxFee;
                EvmGasInfo evmGasInfo3 = calculator.currentParams().getEvmGasInfo();
                if (evmGasInfo3 != null) {
                    baseFee = evmGasInfo3.getBaseFee();
                } else {
                    baseFee = null;
                }
                Intrinsics.checkNotNull(baseFee);
            } else {
                priorityFee = Double.parseDouble(modeGasInfo.getMaxPriorityFeePerGas());
                maxFee = Double.parseDouble(modeGasInfo.getMaxFeePerGas());
            }
            double baseFeeValue = Double.parseDouble(baseFee);
            ParticleNetwork network = ParticleNetwork.INSTANCE;
            // On chains without EIP-1559 the base fee is dropped, so the estimate becomes priority
            // fee times gas limit; for example, 2 gwei times 21000 gives 0.000042.
            if (!network.getChainInfo().isEIP1559Supported()) {
                baseFeeValue = 0.0;
            }
            double gasLimitValue = gasLimit;
            double gweiDecimals = 9;
            // Fees are given in gwei, converted here to the native currency
            double estimatedFee = (priorityFee + baseFeeValue) * gasLimitValue / Math.pow(10.0, gweiDecimals);
            DecimalFormat amountFormat = AmountUtilsKt.decimalFormat;
            // The fiat estimate is the native estimate times the rate, prefixed with ≈ and the
            // fiat symbol.
            String estimatedFiat = AmountUtilsKt.toAmountString(estimatedFee * rate, "\u2248" + ParticleNetwork.getFiatCoin(network).getSymbol(), "", 3);
            // The max total uses maxFee alone, which already includes the base fee. Example: base
            // 30, priority 2, max 50 gwei, gas limit 21000. The estimate is (2+30)*21000/1e9 =
            // 0.000672 and the max is 50*21000/1e9 = 0.00105 in the native currency.
            double maxTotalFee = maxFee * gasLimitValue / Math.pow(10.0, gweiDecimals);
            String maxFiat = AmountUtilsKt.toAmountString(rate * maxTotalFee, "\u2248" + ParticleNetwork.getFiatCoin(network).getSymbol(), "", 3);
            new TokenFeeInfo(estimatedFee, estimatedFiat, maxTotalFee, maxFiat);
            // With maxFeeMode set, the main amount shows the estimate with the native symbol
            // beside it, and the max line shows the native max and its fiat value. Otherwise the
            // main amount shows the native max and the max line shows only its fiat value.
            if (calculator.maxFeeMode) {
                calculator.binding().tvNativeAmount.setText(AmountUtilsKt.toAmountString(estimatedFee, "", " ", 6));
                calculator.binding().tvNativeSymbol.setText(network.getChainInfo().getNativeCurrency().getSymbol());
                calculator.binding().tvMaxFee.setText(AmountUtilsKt.toAmountString(maxTotalFee, "Max Fee: ", " " + network.getChainInfo().getNativeCurrency().getSymbol(), 6)
                        + "(" + maxFiat + ")");
            } else {
                calculator.binding().tvNativeAmount.setText(AmountUtilsKt.toAmountString(maxTotalFee, "", " " + network.getChainInfo().getNativeCurrency().getSymbol(), 6));
                calculator.binding().tvMaxFee.setText(String.valueOf(maxFiat));
            }
            EvmGasInfo selectedGasInfo = calculator.gasInfoFor(mode);
            // A wait time of zero leaves the previous wait text as it was. The value is in
            // milliseconds: 45000 shows "<45s", and 150000 is 150 s, which shows ">2 min" in the
            // other colour because integer division drops the remainder.
            if (selectedGasInfo.getMaxWaitTime() != 0) {
                int waitSeconds = selectedGasInfo.getMaxWaitTime() / 1000;
                if (waitSeconds < 60) {
                    calculator.binding().tvWaitTime.setTextColor(Color.parseColor("#58C08F"));
                    calculator.binding().tvWaitTime.setText("<" + waitSeconds + "s");
                } else {
                    calculator.binding().tvWaitTime.setTextColor(Color.parseColor("#F55F0D"));
                    calculator.binding().tvWaitTime.setText(">" + waitSeconds / 60 + " min");
                }
            }
            // The inputs are filled from the selected mode's gas info, customize included.
            // toPlainString keeps the max fee free of exponent notation, so 1.0E-4 is shown as
            // 0.00010.
            int currentGasLimit = calculator.currentParams().getGasLimit();
            double selectedPriorityFee = Double.parseDouble(selectedGasInfo.getMaxPriorityFeePerGas());
            double selectedMaxFee = Double.parseDouble(selectedGasInfo.getMaxFeePerGas());
            calculator.binding().etGasLimit.setText(String.valueOf(currentGasLimit));
            calculator.binding().etMaxPriorityFee.setText(String.valueOf(selectedPriorityFee));
            calculator.binding().etMaxFee.setText(BigDecimal.valueOf(selectedMaxFee).toPlainString());
            // Once edited is set, a later customize selection skips everything above.
            calculator.inputState.edited = true;
        }
        return Unit.INSTANCE;
    }
}
