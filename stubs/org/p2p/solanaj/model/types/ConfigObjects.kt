// Stand-in for the solanaj fork's ConfigObjects (not served): the commitment config object of
// Solana RPC calls, serialized as {"commitment": "..."}.
package org.p2p.solanaj.model.types

class ConfigObjects {
    class Commitment(val commitment: String)
}
