/*
 * Checks how TransInfoTextFormatter reads an EVM transaction row against the wallet's address:
 * whether it is outgoing, a contract call or neutral, and how its native value is shown. The tx
 * helper varies only from, to, value and data, and Ethereum is set as the chain before any value
 * is formatted.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of an EVM transaction row: direction, contract calls and the shown native value. */
class TransInfoTextFormatterTest {
    private val wallet = "0x00000000000000000000000000000000000000aa"

    private fun tx(from: String?, to: String?, value: String?, data: String?) = TransInfoEvm(
        publicKey = wallet, chainName = "ethereum", chainId = 1, from = from, to = to, hash = "0x01",
        value = value, data = data, gasLimit = null, gasSpent = null, gasPrice = null, fees = null, type = 0,
        nonce = null, maxPriorityFeePerGas = null, maxFeePerGas = null, timestamp = 0, status = 1,
        deserializedData = null,
    )

    @Test
    fun directionContractCallsAndValue() {
        ParticleNetwork.setChainInfo(ChainInfo.ethereum)
        val other = "0x00000000000000000000000000000000000000bb"
        // The sender is the wallet upper-cased with its "0x" prefix restored, so the outgoing
        // check must ignore case. Data "0x" does not count as a call, and 1500000000000000000 wei
        // shows as "1.5 ETH".
        val sent = tx(wallet.uppercase().replace("0X", "0x"), other, "1500000000000000000", "0x")
        assertTrue(TransInfoTextFormatter.isOutgoing(sent))
        assertFalse(TransInfoTextFormatter.isContractCall(sent))
        assertFalse(TransInfoTextFormatter.isNeutral(sent))
        assertEquals("1.5 ETH", TransInfoTextFormatter.formatValue(sent))

        // A hex value is read too: 0x2386f26fc10000 is 10^16 wei, shown as "0.01 ETH".
        val received = tx(other, wallet, "0x2386f26fc10000", null)
        assertFalse(TransInfoTextFormatter.isOutgoing(received))
        assertEquals("0.01 ETH", TransInfoTextFormatter.formatValue(received))

        // Data holding a four-byte selector makes a contract call, which is neutral, and its zero
        // value shows as an empty string.
        val call = tx(wallet, other, "0", "0xa9059cbb")
        assertTrue(TransInfoTextFormatter.isContractCall(call))
        assertTrue(TransInfoTextFormatter.isNeutral(call))
        assertEquals("", TransInfoTextFormatter.formatValue(call))

        // From and to are both the wallet, so the row is neutral even with a value of 1.
        assertTrue(TransInfoTextFormatter.isNeutral(tx(wallet, wallet, "1", null)))
    }
}
