/*
 * Callback run when a token is chosen on the EVM send screen. It clears the amount field, then
 * stores the token on the fragment and its binding. Next it fills the symbol and max-amount labels
 * and rescales the fragment's rawAmount into the amount field using the new token's decimals.
 * Finally it sets tokenRate and calls refreshAmount. selectedToken and tokenRate must both be set
 * before refreshAmount runs.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import com.zendetor.gui.utils.Constants;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class RatesUpdateHandler extends Lambda implements Function1 {

    public final WalletEvmSendFragment fragment;

    public RatesUpdateHandler(WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public final Object invoke(Object value) {
        TokenInfoJoinSplTokenRates rs = (TokenInfoJoinSplTokenRates) value;
        Intrinsics.checkNotNullParameter(rs, "rs");
        WalletEvmSendFragment fragment = this.fragment;
        KProperty[] fragmentPropertyArr = WalletEvmSendFragment.delegatedProperties;
        ((WalletEvmSendBinding) fragment.getBinding()).etAmount.setText("");
        fragment.selectedToken = rs;
        ((WalletEvmSendBinding) fragment.getBinding()).setToken(rs);
        ((WalletEvmSendBinding) fragment.getBinding()).setLogoUrl(rs.getLogoURI());
        WalletEvmSendBinding walletEvmSendBinding = (WalletEvmSendBinding) fragment.getBinding();
        String tokenSymbol;
        // The symbol comes from the first usable source: the token info symbol, then the row
        // symbol, then the first five characters of the address, then the whole address. For
        // example, with no symbols and address "0x1234abcd" the result is "0x123".
        if (!TextUtils.isEmpty(rs.getTokenInfo().getTokenSymbol())) {
            tokenSymbol = rs.getTokenInfo().getTokenSymbol();
            Intrinsics.checkNotNull(tokenSymbol);
        }
        else if (!TextUtils.isEmpty(rs.getSymbol())) {
            tokenSymbol = rs.getSymbol();
            Intrinsics.checkNotNull(tokenSymbol);
        }
        else if (rs.getTokenInfo().getAddress().length() > 5) {
            tokenSymbol = rs.getTokenInfo().getAddress().substring(0,5);
            Intrinsics.checkNotNullExpressionValue(tokenSymbol, "substring(...)");
        }
        else {
            tokenSymbol = rs.getTokenInfo().getAddress();
        }
        walletEvmSendBinding.setTokenSymbol(tokenSymbol);
        TextView textView = ((WalletEvmSendBinding) fragment.getBinding()).maxAmountText;
        DecimalFormat decimalFormat = AmountFormatter.decimalFormat;
        // The label is the localized max text plus "(" followed by the formatted balance, built
        // from the raw amount and the token's decimals; the closing part goes into a separate view
        // below.
        textView.setText(AmountFormatter.format(rs.getTokenInfo().getAmount(), rs.getTokenInfo().getDecimals(), fragment.getString(R.string.pn_send_max) + "(", "", 9));
        TextView textView2 = ((WalletEvmSendBinding) fragment.getBinding()).maxSymbolText;
        String str2 = ")";
        String str;
        // For the native-token address the suffix uses the current chain's native currency symbol,
        // as in " XYZ)". Otherwise it uses the trimmed row symbol when present, and only ")" when
        // neither applies.
        if (Intrinsics.areEqual(rs.getTokenInfo().getAddress(), Constants.INSTANCE.getNATIVE())) {
            str = " " + ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol() + ")";
        }
        else if (!TextUtils.isEmpty(rs.getSymbol())) {
            String symbol = rs.getSymbol();
            Intrinsics.checkNotNull(symbol);
            str = " " + StringsKt.trim(symbol).toString() + ")";
        }
        else {
            str = str2;
        }
        textView2.setText(str);
        // Turns the raw integer amount into units: rawAmount / 10^decimals. For example, rawAmount
        // 1500000 with 6 decimals gives 1.5.
        BigDecimal bigDecimal = BigDecimal.valueOf(fragment.rawAmount.doubleValue()).divide(new BigDecimal(Math.pow(10.0d, (double) rs.getTokenInfo().getDecimals())));
        // Only positive amounts are written back; zero leaves the field empty from the earlier
        // clear.
        if (bigDecimal.compareTo(new BigDecimal(0)) > 0) {
            ((WalletEvmSendBinding) fragment.getBinding()).etAmount.setText(bigDecimal.stripTrailingZeros().toPlainString());
        }
        // Reads back the token stored above, so this check cannot fail here.
        TokenInfoJoinSplTokenRates rates = fragment.selectedToken;
        Intrinsics.checkNotNull(rates);
        Double rate = rates.getRate();
        // A missing rate becomes 0.0, so refreshAmount sees a zero rate rather than null.
        fragment.tokenRate = rate != null ? rate.doubleValue() : 0.0d;
        fragment.refreshAmount();
        return Unit.INSTANCE;
    }
}
