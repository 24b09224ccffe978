package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Text of token amounts and fiat values on the wallet screens. Amounts come in the token's
 * smallest unit and are shown in whole units with grouping commas and at most the given number of
 * fraction digits (cut, not rounded up); fiat values keep two fraction digits.
 */
object AmountFormatter {
    /** Grouped number with up to 18 fraction digits and no trailing zeros; zero is "0". */
    @JvmField
    val decimalFormat: DecimalFormat = pattern("#,##0.##################")

    /** Grouped number with up to two fraction digits, for fiat values. */
    @JvmField
    val fiatFormat: DecimalFormat = pattern("#,##0.##")

    private fun pattern(p: String): DecimalFormat =
        DecimalFormat(p, DecimalFormatSymbols(Locale.US)).apply { roundingMode = RoundingMode.DOWN }

    private fun units(amount: BigInteger, decimals: Int): BigDecimal =
        BigDecimal(amount).movePointLeft(decimals)

    private fun text(value: BigDecimal, maxFraction: Int): String {
        val f = pattern("#,##0").apply {
            maximumFractionDigits = maxFraction.coerceAtLeast(0)
            minimumFractionDigits = 0
        }
        return f.format(value.setScale(maxFraction.coerceAtLeast(0), RoundingMode.DOWN))
    }

    /** prefix + amount in whole units (up to [maxFraction] fraction digits) + suffix. */
    @JvmStatic
    fun format(amount: BigInteger, decimals: Int, prefix: String, suffix: String, maxFraction: Int = 9): String =
        prefix + text(units(amount, decimals), maxFraction) + suffix

    /** prefix + fiat value of [amount] at [rate] per whole unit + suffix. */
    @JvmStatic
    fun format(rate: Double, amount: BigInteger, decimals: Int, prefix: String, suffix: String): String =
        formatFiat(rate, amount, decimals, prefix, suffix)

    /** prefix + [value] with up to [maxFraction] fraction digits + suffix. */
    @JvmStatic
    fun format(value: Double, prefix: String, suffix: String, maxFraction: Int): String =
        prefix + text(BigDecimal.valueOf(value), maxFraction) + suffix

    @JvmStatic
    fun formatAmount(amount: BigInteger, tokenDecimals: Int, prefix: String = "", suffix: String = "", decimals: Int = 9): String =
        format(amount, tokenDecimals, prefix, suffix, decimals)

    /** prefix + the token's balance with up to [decimals] fraction digits. */
    @JvmStatic
    fun formatAmount(token: TokenInfoJoinSplTokenRates, prefix: String, decimals: Int): String =
        format(token.tokenInfo.amount, token.tokenInfo.decimals, prefix, "", decimals)

    @JvmStatic
    fun formatTokenAmount(token: TokenInfoJoinSplTokenRates, prefix: String, decimals: Int): String =
        formatAmount(token, prefix, decimals)

    @JvmStatic
    fun formatUnits(amount: BigInteger, decimals: Int, prefix: String, suffix: String, maxFraction: Int): String =
        format(amount, decimals, prefix, suffix, maxFraction)

    @JvmStatic
    fun formatFiat(rate: Double, amount: BigInteger, decimals: Int, prefix: String, suffix: String): String {
        val value = units(amount, decimals).multiply(BigDecimal.valueOf(rate))
        return prefix + fiatFormat.format(value.setScale(2, RoundingMode.DOWN)) + suffix
    }

    @JvmStatic
    fun formatFiatValue(rate: Double, amount: BigInteger, decimals: Int, prefix: String, suffix: String): String =
        formatFiat(rate, amount, decimals, prefix, suffix)

    /** The token's balance with up to [decimals] fraction digits, then [suffix] (e.g. " ETH"). */
    @JvmStatic
    fun formatBalance(token: TokenInfoJoinSplTokenRates, suffix: String, decimals: Int): String =
        format(token.tokenInfo.amount, token.tokenInfo.decimals, "", suffix, decimals)
}
