/*
 * Receives a new gas fee result and may apply it to the calculator. It acts only when the gas
 * config's edit mode is 0 or 3 and the fee mode is neither customize nor none. In that case it
 * replaces the calculator's EVM gas parameters with the result's priority fee, max fee and gas
 * limit, then refreshes the shown parameters and the fee.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GasFeeChangeHandler extends Lambda implements Function1 {
    public final GasFeeCalculator this$0;

    public GasFeeChangeHandler(GasFeeCalculator gasFeeCalculator) {
        super(1);
        this.this$0 = gasFeeCalculator;
    }

    @Override
    public final Object invoke(Object obj) {
        GasFeeResult feeResult = (GasFeeResult) obj;
        // In any other edit mode the result is dropped and the calculator is left unchanged.
        if (this.this$0.getGasConfig().getEditMode() == 0 || this.this$0.getGasConfig().getEditMode() == 3) {
            GasFeeCalculator gasFeeCalculator = this.this$0;
            GasFeeMode gasFeeMode = gasFeeCalculator.gasFeeMode;
            if (gasFeeMode != GasFeeMode.customize && gasFeeMode != GasFeeMode.none) {
                gasFeeCalculator.evmGasParams = new EvmGasParams(feeResult.maxPriorityFeePerGas, feeResult.maxFeePerGas, feeResult.gasLimit, gasFeeMode, gasFeeCalculator.getGasConfig().getEvmGasInfo(), this.this$0.getGasConfig().getEditMode());
                // showGasParams and then updateGasFee run only after evmGasParams has been
                // replaced.
                this.this$0.showGasParams();
                this.this$0.updateGasFee();
            }
        }
        return Unit.INSTANCE;
    }
}
