// Stand-in for the solanaj fork's SerializeConfig (not served): the checks Transaction.serialize
// makes before writing the wire form.
package org.p2p.solanaj.core

data class SerializeConfig(
    /** Every required signer must have signed. */
    val requireAllSignatures: Boolean,
    /** Every present signature must verify against the message. */
    val verifySignatures: Boolean,
)
