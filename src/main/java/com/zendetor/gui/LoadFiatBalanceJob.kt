package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

private suspend fun loadFiatBalanceJob(model: SendViewModel) {
    val balance = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
        ParticleWallet.getWalletAddress(),
        ParticleNetwork.chainName,
        ParticleNetwork.chainId,
        Constants.NATIVE
    )
    // A missing rate yields a fiat value of zero.
    val rate = balance?.rate ?: 0.0
    val prefix = "\u2248" + ParticleNetwork.getFiatCoin().symbol
    // Fiat value of the free SOL amount, scaled down by the SOL decimals
    val amount = BigDecimal.valueOf(rate).multiply(BigDecimal(BigInteger.valueOf(Constants.solFreeAmount.toLong())))
        .divide(BigDecimal.valueOf(10.0.pow(Constants.solDecimals)))
    // Rounded to solDecimals places. For example, with 2 decimals, 150 units at rate 3.0 give 3.0
    // × 150 / 100 = 4.5.
    model.addressLiveData.value = StringBuilder(prefix)
        .append(AmountFormatter.decimalFormat.format(BigDecimalRounder.round(amount, Constants.solDecimals)))
        .append(" ").toString()
}

/** Shows the fiat value of the network fee on the send screen. */
suspend fun SendViewModel.loadFiatBalance() = loadFiatBalanceJob(this)

/** Refreshes the same fee line with the current rate. */
suspend fun SendViewModel.loadFiatRate() = loadFiatBalanceJob(this)
