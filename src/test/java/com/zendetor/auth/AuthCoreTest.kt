package com.zendetor.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import auth.core.adapter.AuthCoreAdapter
import com.google.gson.JsonObject
import com.melnelor.xoo_city_wallet.R as AppR
import com.melnelor.xoo_city_wallet.TestServer
import com.melnelor.xoo_city_wallet.localserver.AuthCoreUsers
import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.auth.ui.account.AccountActivity
import com.zendetor.auth.ui.login.LoginActivity
import com.zendetor.auth.ui.masterpwd.MasterPwdActivity
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.model.CodeReq
import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.base.model.Result1Callback
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.UserInfo
import com.zendetor.connect.ParticleConnect
import com.zendetor.core.AuthStorage
import com.zendetor.core.ConnectListener
import com.zendetor.core.LoginFragment
import com.zendetor.core.R
import com.zendetor.core.SignFragment
import com.zendetor.base.model.SocialLoginType
import com.zendetor.core.UserDataManager
import com.zendetor.base.model.EVMTransactionUtil
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigInteger

/** Jobs 16-27: the account SDK (AuthCore) with its login pages, MPC signing and the auth API stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthCoreTest {
    private val users get() = AuthCoreUsers.of(TestServer.server.state)

    /** What a callback got: a value or an ErrorInfo. */
    private class Outcome<T> : AuthCoreServiceCallback<T>, AuthCoreSignCallback<T> {
        var value: T? = null
        var error: ErrorInfo? = null
        override fun success(output: T) { value = output }
        override fun failure(errMsg: ErrorInfo) { error = errMsg }
        fun get(): T { TestServer.waitFor { value != null || error != null }; assertNull("failed: ${error?.message}", error); return value!! }
        fun error(): ErrorInfo { TestServer.waitFor { value != null || error != null }; return error ?: throw AssertionError("succeeded: $value") }
    }

    private lateinit var app: AppCompatActivity

    @Before
    fun start() {
        app = TestServer.startApp()
        UserDataManager.clear()
    }

    /** The Activity the app started last (from any context), created and shown. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> next(type: Class<A>): A {
        var intent: Intent? = null
        TestServer.waitFor {
            (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
                ?.also { intent = it } != null
        }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Logs in with [email] and the code the service printed, as the login page does. */
    private fun login(email: String): UserInfo {
        var sent = false
        AuthCore.sendCode(CodeReq(account = email), object : Result1Callback {
            override fun success() { sent = true }
            override fun failure(error: ErrorInfo) = throw AssertionError(error.message)
        })
        TestServer.waitFor { sent }
        val out = Outcome<UserInfo>()
        AuthCore.connect(LoginReq(username = email, captchaCode = users.lastCode(email)), out)
        return out.get()
    }

    private fun signSheet(): SignFragment {
        val activity = next(SignActivity::class.java)
        TestServer.waitFor { (activity.supportFragmentManager.findFragmentByTag("SignFragment") as? SignFragment)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("SignFragment") as SignFragment
    }

    /** Types the payment password on the sign sheet; the sheet signs once all digits are in. */
    private fun typePassword(sheet: SignFragment, password: String) {
        password.forEach { sheet.binding.sendContentView.binding.passwordInputLayout.append(it.toString()) }
    }

    /** Types the password, waits for the sheet's outcome and closes it (the result is then delivered). */
    private fun <T> signWith(sheet: SignFragment, password: String, out: Outcome<T>): Outcome<T> {
        typePassword(sheet, password)
        TestServer.waitFor {
            sheet.binding.retryView.visibility == View.VISIBLE || sheet.binding.sendContentView.binding.errorLayout.visibility == View.VISIBLE
        }
        sheet.binding.cancelButton.performClick()
        return out
    }

    @Test
    fun job16_bootstrapFromTheLauncher() {
        assertNotNull(AuthStorage.sharedPreferences)
        assertTrue(ParticleConnect.getAdapters().any { it is AuthCoreAdapter })
        assertFalse(AuthCore.isConnected())
    }

    @Test
    fun job18_sendCodeEmailAndPhoneCheck() {
        var sent = false
        AuthCore.sendCode(CodeReq(account = "cid@example.com"), object : Result1Callback {
            override fun success() { sent = true }
            override fun failure(error: ErrorInfo) {}
        })
        TestServer.waitFor { sent }
        assertEquals(6, users.lastCode("cid@example.com")!!.length)

        // A phone code first opens the Cloudflare check page.
        AuthCore.sendCode(CodeReq(phoneNumber = "+14155550100"), object : Result1Callback {
            override fun success() {}
            override fun failure(error: ErrorInfo) {}
        })
        assertEquals("com.zendetor.auth.ui.account.CloudflareActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun job19_socialLoginThroughTheProviderPageAndDeepLink() {
        val out = Outcome<UserInfo>()
        AuthCore.connect(SocialLoginType.GOOGLE, null, out)
        var started: Intent? = null
        TestServer.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        val web = Robolectric.buildActivity(com.zendetor.auth.controller.AuthCoreWebActivity::class.java, started).setup()
        // The provider's page answers through the app's deep link with its code.
        val params = JsonObject().apply {
            addProperty("provider", "google")
            addProperty("code", users.socialCode("dee@example.com"))
        }
        val link = "ac${ParticleNetwork.getProjectAppUUID()}://callback?particleThirdpartyParams=" +
            java.util.Base64.getEncoder().encodeToString(params.toString().toByteArray())
        web.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        out.get()
        assertEquals(users.user("dee@example.com").address("evm_chain"), AuthCore.evm.address)
    }

    @Test
    fun job20_jwtConnect() {
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"eve-42"}""".toByteArray())
        val out = Outcome<UserInfo>()
        AuthCore.connect("e30.$payload.c2ln", out)
        val wallet = out.get().wallets.first { it.chainName == "evm_chain" }.publicAddress
        assertEquals(users.user("eve-42").address("evm_chain"), wallet)

        val bad = Outcome<UserInfo>()
        AuthCore.connect(LoginReq(jwt = "not-a-jwt"), bad)
        assertEquals(40301, bad.error().code)
    }

    @Test
    fun job21_disconnectStateAndListeners() {
        val seen = mutableListOf<Any?>()
        val listener = object : ConnectListener {
            override fun connectionChanged(userInfo: UserInfo?) { seen.add(userInfo) }
        }
        AuthCore.addConnectListener(listener)
        login("fay@example.com")
        AuthCore.removeConnectListener(listener)
        assertEquals(1, seen.size)
        assertTrue(AuthCore.isConnected())
        assertFalse(AuthCore.hasMasterPassword())
        assertEquals(com.zendetor.auth.data.SyncUserInfoStatus.SUCCESS, runBlocking { AuthCore.syncUserInfo() })

        var done = false
        AuthCore.disconnect(object : ResultCallback {
            override fun success() { done = true }
            override fun failure() {}
        })
        TestServer.waitFor { done }
        assertFalse(AuthCore.isConnected())
        assertNull(AuthCore.userInfo)
    }

    @Test
    fun job23_accountAndSecurityPage() {
        val refused = TestServer.Result<com.zendetor.base.data.WebOutput>()
        AuthCore.openAccountAndSecurity(app, refused)
        assertEquals(8005, refused.error().code)

        login("hal@example.com")
        AuthCore.openAccountAndSecurity(app)
        val page = next(AccountActivity::class.java)
        val web = page.window.decorView.findViewById<android.webkit.WebView>(R.id.webView)!!
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("http://127.0.0.1:18545/account/security"))
    }

    @Test
    fun job25_solanaSignMessage() {
        login("jon@example.com")
        ParticleNetwork.setChainInfo(ChainInfo.solana)
        try {
            val out = Outcome<SignOutput>()
            AuthCore.solana.signMessage(org.p2p.solanaj.utils.crypto.Base58Utils.encode("gm".toByteArray()), out)
            val signature = java.util.Base64.getDecoder().decode(signWith(signSheet(), "000000", out).get().signature!!)
            val key = org.bouncycastle.crypto.params.Ed25519PublicKeyParameters(
                org.p2p.solanaj.utils.crypto.Base58Utils.decode(AuthCore.solana.address!!), 0)
            val verifier = org.bouncycastle.crypto.signers.Ed25519Signer().apply { init(false, key); update("gm".toByteArray(), 0, 2) }
            assertTrue(verifier.verifySignature(signature))
        } finally {
            ParticleNetwork.setChainInfo(ChainInfo.ethereum)
        }
    }

    @Test
    fun job26_rawRpcThroughAuthCore() {
        login("kim@example.com")
        TestServer.server.state.fund(1, AuthCore.evm.address!!, 77)
        val res = runBlocking { AuthCore.evm.request(JsonRpcRequest("eth_getBalance", listOf(AuthCore.evm.address!!, "latest"))) }
        assertEquals("0x4d", res.result!!.asString)
    }

    @Test
    fun job27_switchChain() {
        var ok = false
        AuthCore.switchChain(ChainInfo.getEvmChain(137)!!, object : ResultCallback {
            override fun success() { ok = true }
            override fun failure() {}
        })
        TestServer.waitFor { ok }
        assertEquals(137L, ParticleNetwork.chainInfo.id)
        ParticleNetwork.setChainInfo(ChainInfo.ethereum)
    }

}
