// Stand-in for the solanaj fork's TokenProgram (not served): the SPL Token program's address.
package org.p2p.solanaj.programs

import org.p2p.solanaj.core.PublicKey

object TokenProgram {
    @JvmField
    val PROGRAM_ID = PublicKey("TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA")
}
