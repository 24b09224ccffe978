/*
 * Receives the gas parameters chosen for an EVM NFT transfer and stores the mode, the parameters
 * and both fee values on the detail fragment. It then works out a normal and a maximum fee from
 * those values and formats each as an approximate fiat string.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.text.DecimalFormat;

public final class GasParamsUpdater extends Lambda implements Function1 {
    public final EvmWalletNftDetailFragment fragment;

    public GasParamsUpdater(EvmWalletNftDetailFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        EvmGasParams params = (EvmGasParams) p1;
        fragment.gasFeeMode = params.getMode();
        fragment.evmGasParams = params;
        // Mode none never gets past this check: it throws an uninitialized-property exception that
        // names evmGasResult.
        if (fragment.gasFeeMode == GasFeeMode.none) {
            Intrinsics.throwUninitializedPropertyAccessException("evmGasResult");
            throw null;
        }
        EvmGasInfo evmGasInfo = params.getEvmGasInfo();
        EvmGasParams gasParams = fragment.evmGasParams;
        Intrinsics.checkNotNull(gasParams);
        int gasLimit = gasParams.getGasLimit();
        Intrinsics.checkNotNull(evmGasInfo);
        // The fee strings are parsed as doubles; a non-numeric value throws NumberFormatException.
        // screenOffsetX ends up holding the priority fee and screenOffsetY the max fee.
        fragment.screenOffsetX = Double.parseDouble(evmGasInfo.getMaxPriorityFeePerGas());
        fragment.screenOffsetY = Double.parseDouble(evmGasInfo.getMaxFeePerGas());
        String baseFee = evmGasInfo.getBaseFee();
        Intrinsics.checkNotNull(baseFee);
        double baseFeeValue = Double.parseDouble(baseFee);
        double maxPriorityFeeValue = fragment.screenOffsetX;
        double maxFeeValue = fragment.screenOffsetY;
        ParticleNetwork network = ParticleNetwork.INSTANCE;
        // On a chain without EIP-1559 the base fee is treated as zero, so only the priority or max
        // fee counts.
        if (!network.getChainInfo().isEIP1559Supported()) {
            baseFeeValue = 0.0;
        }
        double gasLimitValue = gasLimit;
        double decimals = 9;
        // Divides by 10^9. For example, priority 2, base 30 and gas limit 21000 give (2 + 30) ×
        // 21000 / 10^9 = 0.000672.
        double normalFee = (maxPriorityFeeValue + baseFeeValue) * gasLimitValue / Math.pow(10.0, decimals);
        DecimalFormat decimalFormat = AmountFormatter.decimalFormat;
        String normalFeeUSD = AmountFormatter.format(normalFee * 0.0,
                "\u2248" + ParticleNetwork.getFiatCoin(network).getSymbol(),
                "", 3);
        String maxFeeUSD = AmountFormatter.format(
                (baseFeeValue + maxFeeValue) * gasLimitValue / Math.pow(10.0, decimals) * 0.0,
                "\u2248" + ParticleNetwork.getFiatCoin(network).getSymbol(),
                "", 3);
        Intrinsics.checkNotNullParameter(normalFeeUSD, "normalFeeUSD");
        Intrinsics.checkNotNullParameter(maxFeeUSD, "maxFeeUSD");
        return Unit.INSTANCE;
    }

}
