/*
 * Exercises the local wallet database through the DAOs that DBService exposes after the app
 * starts. Key-value approvals are looked up by type and key, address-book entries by owner, chain
 * and address, and transaction history yields an oldest signature scoped to one owner. Every hit
 * is paired with a miss that differs in just one key part, so a query that matches too broadly
 * fails.
 */
package com.zendetor.api

import com.melnelor.xoo_city_wallet.TestServer
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.service.DBService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 67 (the local wallet database through DBService): rows kept by type and by chain. */
@RunWith(RobolectricTestRunner::class)
class DBServiceTest {
    @After
    fun closeScreens() = TestServer.closeScreens()


    @Test
    fun storedRowsAreReadBackByTheirKeysOnly() = runBlocking {
        TestServer.startApp()
        val kv = DBService.kvDao
        kv.insert(KeyValue("website_approved", "dapp.example", 1L))
        // A row of another type under the same key. It must survive the website row's deletion and
        // be the only row getAll returns below.
        kv.insert(KeyValue("session_approved", "dapp.example", 2L, "s1"))
        assertTrue(kv.isWebsiteApproved("website_approved", "dapp.example"))
        assertFalse(kv.isWebsiteApproved("website_approved", "other.example"))
        kv.deleteItem("website_approved", "dapp.example")
        assertFalse(kv.isWebsiteApproved("website_approved", "dapp.example"))
        // Only session rows come back, so the website row with the same key neither appears here
        // nor was needed for the delete.
        assertEquals(listOf("s1"), kv.getAll("session_approved").map { it.value })

        val book = DBService.addressInfoDao
        book.insert(AddressInfo("0xowner", "evm", "0xfriend", "Friend", 1L, 1L))
        assertEquals("Friend", book.getAddressInfoByAddress("0xowner", "evm", "0xfriend")?.name)
        // The same owner and address on another chain must miss, which shows the chain is part of
        // the lookup key.
        assertNull(book.getAddressInfoByAddress("0xowner", "solana", "0xfriend"))
        book.deleteAddressInfoByAddress("0xowner", "evm", "0xfriend")
        assertNull(book.getAddressInfoByAddress("0xowner", "evm", "0xfriend"))

        // History paging goes on from the oldest record of the account itself.
        val trans = DBService.getTransDao()
        // Chain and chain id stay fixed, so the owner is the only variable the oldest-signature
        // query has to filter on.
        fun record(owner: String, signature: String, time: Long) =
            TransInfo(owner, "solana", 101L, null, 0, 0, signature, time, "success", null, null, null, null, null, null)
        trans.insert(record("owner", "mine", 200L))
        trans.insert(record("other", "theirs", 100L))
        // The other owner's record is older (100 against 200), so a query that ignored the owner
        // would return "theirs" instead of "mine".
        assertEquals("mine", trans.getOldestSignature("owner", "solana", 101L))
    }
}
