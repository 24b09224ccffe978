/*
 * Drives web login, logout, fast logout and login-state queries end to end under Robolectric
 * against the local TestServer. The tests check both the SDK's stored state and the server's
 * account records. Each test starts the app first. It then makes an SDK call with a Result
 * callback, takes the opened page with TestServer.nextPage, and answers, closes or rejects that
 * page before reading the Result. The @After hook closes leftover screens so each test begins with
 * an empty screen stack.
 */
package com.zendetor.network

import com.melnelor.xoo_city_wallet.TestServer
import com.melnelor.xoo_city_wallet.TestServer.Result
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebOutput
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 6, 7 and 13 (web login, logout and fast logout, login state) and the paths they rest on. */
@RunWith(RobolectricTestRunner::class)
class WebAuthLoginTest {
    @After
    fun closeScreens() = TestServer.closeScreens()


    /**
     * Logs in by email and answers the login page with no arguments. This helper does not call
     * TestServer.startApp, so each test must call it first.
     */
    private fun login(account: String): UserInfo {
        val result = Result<UserInfo>()
        ParticleNetwork.login(LoginType.EMAIL, account, loginCallback = result)
        // The login callback is fed by the page, so the page must be answered before the result is
        // read.
        TestServer.nextPage().answer()
        return result.get()
    }

    @Test
    fun loginThroughTheWebPageStoresTheUserAndItsWallet() {
        TestServer.startApp()
        val result = Result<UserInfo>()
        ParticleNetwork.login(LoginType.EMAIL, "ada@example.com", loginCallback = result)
        val web = TestServer.nextPage()
        assertEquals("login", web.page.path)
        assertEquals("email", web.page.param("login_type"))
        assertEquals("ada@example.com", web.page.param("account"))
        web.answer()
        // The expected EVM address comes from the server's own account record. The stored wallet
        // and getAddress are therefore checked against the server rather than against a fixed
        // value.
        val evm = TestServer.pages.accounts.account("ada@example.com").evmAddress
        assertEquals(evm, result.get().getWallet(ChainType.EVM)!!.publicAddress)
        assertTrue(ParticleNetwork.isLogin())
        assertEquals(evm, ParticleNetwork.getAddress())
    }

    @Test
    fun logoutAndFastLogoutEndTheSessionAndTheStoredLogin() {
        TestServer.startApp()
        val first = login("bob@example.com")
        val out = Result<WebOutput>()
        ParticleNetworkAuth.run { ParticleNetwork.logout(out) }
        TestServer.nextPage().answer()
        assertEquals("logout", out.get().redirectType)
        assertFalse(ParticleNetwork.isLogin())
        // After logout the server no longer finds an account by the first login's token, so the
        // session ends on the server and not only in local state.
        assertNull(TestServer.pages.accounts.byToken(first.token))

        // A second login gives a new token, which fastLogout must end. No page is answered here;
        // the test only waits for the callback.
        val second = login("bob@example.com")
        // done stays null until either callback fires. waitFor polls for any outcome, and the
        // assertion then tells success from failure.
        var done: Boolean? = null
        ParticleNetwork.fastLogout(object : ResultCallback {
            override fun success() { done = true }
            override fun failure() { done = false }
        })
        TestServer.waitFor { done != null }
        assertEquals(true, done)
        assertFalse(ParticleNetwork.isLogin())
        assertNull(TestServer.pages.accounts.byToken(second.token))
    }

    @Test
    fun loginStateAndUserQueriesReadTheStoredUserAndTheServer() {
        TestServer.startApp()
        // Before any login, the synchronous queries report a logged-out state and isLoginAsync
        // yields null.
        assertFalse(ParticleNetwork.isLogin())
        assertEquals("", ParticleNetwork.getAddress())
        assertNull(runBlocking { ParticleNetworkAuth.run { ParticleNetwork.isLoginAsync() } })

        login("carol@example.com")
        // The flag is changed on the server after login. The async reads below must pick it up,
        // and getUserInfo is read last, after them, and is expected to show the updated flag as
        // well.
        TestServer.pages.accounts.account("carol@example.com").hasSetPaymentPassword = true
        val security = runBlocking { ParticleNetworkAuth.run { ParticleNetwork.getSecurityAccount() } }
        assertTrue(security!!.hasSetPaymentPassword)
        val user = runBlocking { ParticleNetworkAuth.run { ParticleNetwork.isLoginAsync() } }
        assertTrue(user!!.securityAccount!!.hasSetPaymentPassword)
        assertTrue(ParticleNetwork.getUserInfo()!!.securityAccount!!.hasSetPaymentPassword)
    }

    @Test
    fun aClosedPageGivesTheErrorCallback() {
        TestServer.startApp()
        val result = Result<UserInfo>()
        ParticleNetwork.login(LoginType.EMAIL, "dan@example.com", loginCallback = result)
        // Closing the page instead of answering it must deliver error code 2100 to the callback
        // and leave no login stored.
        TestServer.nextPage().close()
        assertEquals(2100, result.error().code)
        assertFalse(ParticleNetwork.isLogin())
    }

    @Test
    fun badInputAndPageErrorsReachTheCallbackAndAnExpiredTokenEndsTheLogin() {
        TestServer.startApp()
        val bad = Result<UserInfo>()
        // An account that is not an email is refused with 100001 straight away. No page is taken
        // before the error is read.
        ParticleNetwork.login(LoginType.EMAIL, "not-an-email", loginCallback = bad)
        assertEquals(100001, bad.error().code)

        login("erin@example.com")
        val refused = Result<SignOutput>()
        ParticleNetwork.signMessage("hello", refused)
        // A rejection with 4001 reaches the callback but keeps the login. The rejection below uses
        // 10005 with a token-expired message, and it also ends the login.
        TestServer.nextPage().reject(4001, "The user rejected the request")
        assertEquals(4001, refused.error().code)
        assertTrue(ParticleNetwork.isLogin())

        val expired = Result<SignOutput>()
        ParticleNetwork.signMessage("hello", expired)
        TestServer.nextPage().reject(10005, "token expired")
        assertEquals(10005, expired.error().code)
        assertFalse(ParticleNetwork.isLogin())
    }
}
