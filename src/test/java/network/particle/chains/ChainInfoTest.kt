/*
 * Checks ChainInfo lookups. A chain is found by id and name together, or by id within the EVM or
 * Solana family. getAllChains lists Solana before Ethereum.
 */
package network.particle.chains

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ChainInfoTest {
    @Test
    fun chainsAreFoundByIdAndNameOrFamily() {
        assertEquals(56L, ChainInfo.getChain(56, "BSC")!!.id)
        // Id 1 with the name Solana gives null, as does id 56 with a different name, so the name
        // must match as well as the id.
        assertNull(ChainInfo.getChain(1, "Solana"))
        assertNull(ChainInfo.getChain(56, "BNB Chain"))
        assertEquals("Solana", ChainInfo.getSolanaChain(101)!!.name)
        assertNull(ChainInfo.getEvmChain(101))
        assertTrue(ChainInfo.getEvmChain(1)!!.isEvmChain())
        assertTrue(ChainInfo.ethereum.isMainnet())
        val all = ChainInfo.getAllChains()
        assertEquals(101L, all[0].id)
        assertEquals(listOf("Solana", "Ethereum"), all.map { it.name }.distinct().take(2))
        // getParticleNode must end with the chain id followed by the given project uuid and key as
        // query parameters.
        assertTrue(ChainInfo.ethereum.getParticleNode("p1", "k1").endsWith("chainId=1&projectUuid=p1&projectKey=k1"))
        assertFalse(ChainInfo.solana.isSupportWalletConnect())
    }
}
