/*
 * Click handler that fills the EVM send screen's amount field with the largest amount the selected
 * token allows. It reads the selected token, the fiat toggle and the current fee info from the
 * held WalletEvmSendFragment, formats a raw integer amount with the token's decimals, removes
 * commas and puts the cursor at the end. For the native token it first subtracts the estimated
 * fee, clamped at zero; other tokens use the full balance. Nothing changes without a selected
 * token or with a zero balance, and any exception is printed, not thrown.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

public final class MaxAmountClickListener extends Lambda implements Function1 {
    public final WalletEvmSendFragment fragment;

    public MaxAmountClickListener(WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((View) object, "it");
        WalletEvmSendFragment walletEvmSendFragment = this.fragment;
        // The token is read once into this local; the native check below reads the field again.
        TokenInfoJoinSplTokenRates token = walletEvmSendFragment.selectedToken;
        if (token != null) {
            try {
                // A zero balance leaves the field untouched; the double is used only for this zero
                // test, while the exact value stays a BigInteger below.
                if (token.getTokenInfo().getAmount().doubleValue() != 0.0) {
                    BigInteger amount = token.getTokenInfo().getAmount();
                    // amountInFiat is a delegated property, so its Boolean is fetched through the
                    // delegate with the fragment's first property descriptor and unboxed.
                    if ((Boolean) walletEvmSendFragment.amountInFiat.getValue(WalletEvmSendFragment.delegatedProperties[0], walletEvmSendFragment)) {
                        DecimalFormat decimalFormat = AmountFormatter.decimalFormat;
                        // The same format call is used in each branch; commas are then removed so
                        // the edit field holds no grouping separators.
                        String text = AmountFormatter.format(amount, token.getTokenInfo().getDecimals(), "", "", 9);
                        ((WalletEvmSendBinding) walletEvmSendFragment.getBinding()).amountEdit.setText(StringsKt.replace(text, ",", "", false));
                        ((WalletEvmSendBinding) walletEvmSendFragment.getBinding()).amountEdit.setSelection(((WalletEvmSendBinding) walletEvmSendFragment.getBinding()).amountEdit.getText().length());
                    } else {
                        TokenInfoJoinSplTokenRates selectedToken = walletEvmSendFragment.selectedToken;
                        // The field was already found non-null at the top of the method.
                        Intrinsics.checkNotNull(selectedToken);
                        if (selectedToken.getTokenInfo().isNative()) {
                            // leave room for the network fee on the native token
                            if (walletEvmSendFragment.feeInfo != null) {
                                // The fee value chosen depends on the current chain: eip1559Fee
                                // when it supports EIP-1559, legacyFee otherwise.
                                if (ParticleNetwork.INSTANCE.getChainInfo().isEIP1559Supported()) {
                                    BigInteger balance = token.getTokenInfo().getAmount();
                                    GasFee feeInfo = walletEvmSendFragment.feeInfo;
                                    Intrinsics.checkNotNull(feeInfo);
                                    // The fee is a double in whole native units, scaled by 10^18
                                    // into the smallest unit and truncated by toBigInteger.
                                    // Example: a fee of 0.0021 becomes about 2.1e15, so a balance
                                    // of 1.5e18 leaves about 1.4979e18.
                                    BigInteger fee = BigDecimal.valueOf(feeInfo.eip1559Fee * Math.pow(10.0, 18.0)).toBigInteger();
                                    Intrinsics.checkNotNullExpressionValue(fee, "toBigInteger(...)");
                                    amount = balance.subtract(fee);
                                    Intrinsics.checkNotNullExpressionValue(amount, "subtract(...)");
                                } else {
                                    BigInteger balance = token.getTokenInfo().getAmount();
                                    GasFee feeInfo = walletEvmSendFragment.feeInfo;
                                    Intrinsics.checkNotNull(feeInfo);
                                    BigInteger fee = BigDecimal.valueOf(feeInfo.legacyFee * Math.pow(10.0, 18.0)).toBigInteger();
                                    Intrinsics.checkNotNullExpressionValue(fee, "toBigInteger(...)");
                                    amount = balance.subtract(fee);
                                    Intrinsics.checkNotNullExpressionValue(amount, "subtract(...)");
                                }
                            }
                            // A fee at or above the balance gives zero or a negative amount; both
                            // become zero so the field never shows a negative value. With feeInfo
                            // null, no fee is subtracted and the full balance is used.
                            if (amount.compareTo(BigInteger.ZERO) <= 0) {
                                amount = BigInteger.valueOf(0L);
                                Intrinsics.checkNotNullExpressionValue(amount, "valueOf(...)");
                            }
                            DecimalFormat decimalFormat = AmountFormatter.decimalFormat;
                            String text = AmountFormatter.format(amount, token.getTokenInfo().getDecimals(), "", "", 9);
                            ((WalletEvmSendBinding) walletEvmSendFragment.getBinding()).amountEdit.setText(StringsKt.replace(text, ",", "", false));
                            ((WalletEvmSendBinding) walletEvmSendFragment.getBinding()).amountEdit.setSelection(((WalletEvmSendBinding) walletEvmSendFragment.getBinding()).amountEdit.getText().length());
                        } else {
                            // Non-native tokens get their whole balance, with no fee deducted.
                            DecimalFormat decimalFormat = AmountFormatter.decimalFormat;
                            String text = AmountFormatter.format(amount, token.getTokenInfo().getDecimals(), "", "", 9);
                            ((WalletEvmSendBinding) walletEvmSendFragment.getBinding()).amountEdit.setText(StringsKt.replace(text, ",", "", false));
                            ((WalletEvmSendBinding) walletEvmSendFragment.getBinding()).amountEdit.setSelection(((WalletEvmSendBinding) walletEvmSendFragment.getBinding()).amountEdit.getText().length());
                        }
                    }
                }
            }
            catch (Exception exception) {
                // Errors from reading, fee math or formatting are printed and swallowed, so the
                // field keeps its old text or whatever was set before the failure.
                exception.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
