// Stand-in for the solanaj fork's ITransactionData (not served): a transaction the wallet can
// pass around in its encoded string form.
package org.p2p.solanaj.core

interface ITransactionData {
    fun encode(): String
}
