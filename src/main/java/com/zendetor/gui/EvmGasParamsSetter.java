/*
 * Receives an EvmGasParams value and stores it in the owning GasFeeCalculator's evmGasParams
 * field, replacing the previous value, then returns Unit as a Kotlin callback does.
 */
package com.zendetor.gui;

import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EvmGasParamsSetter extends Lambda implements Function1 {
    public final GasFeeCalculator owner;

    public EvmGasParamsSetter(GasFeeCalculator gasFeeCalculator) {
        super(1);
        this.owner = gasFeeCalculator;
    }

    @Override
    public final Object invoke(Object obj) {
        EvmGasParams evmGasParams = (EvmGasParams) obj;
        GasFeeCalculator gasFeeCalculator = this.owner;
        // A null value throws here before the field is written, so this path never stores null.
        Intrinsics.checkNotNull(evmGasParams);
        gasFeeCalculator.evmGasParams = evmGasParams;
        return Unit.INSTANCE;
    }
}
