/*
 * Drives the AuthCore account SDK end to end under Robolectric against the local auth service. It
 * covers login by email code, phone code, social deep link, JWT and the connect kit, along with
 * disconnect and listeners. It also covers setting, changing and recovering the master password
 * through MasterPwdActivity's fragments, the account page, EVM and Solana signing on the sign
 * sheet, raw RPC and chain switching. Before each test the wallet is logged out and stored user
 * data cleared, so the launcher shows its login buttons. Screens are reached by following the
 * intents the SDK starts, callbacks are collected in Outcome or PwdOutcome and awaited with
 * TestServer.waitFor, and codes come from AuthCoreUsers over the server state.
 */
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
import com.zendetor.connectkit.ui.login.view.CkEmailPhoneLoginFragment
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
import org.junit.After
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
    @After
    fun closeScreens() = TestServer.closeScreens()

    /**
     * A getter, so it reads the server state that exists only after startApp.
     */
    private val users get() = AuthCoreUsers.of(TestServer.server.state)

    /** What a callback got: a value or an ErrorInfo. */
    private class Outcome<T> : AuthCoreServiceCallback<T>, AuthCoreSignCallback<T> {
        var value: T? = null
        var error: ErrorInfo? = null
        override fun success(output: T) { value = output }
        override fun failure(errMsg: ErrorInfo) { error = errMsg }
        // Waits for either callback, then fails with the error's message if the call failed.
        fun get(): T { TestServer.waitFor { value != null || error != null }; assertNull("failed: ${error?.message}", error); return value!! }
        // The reverse of get: it fails if a value arrived instead of an error.
        fun error(): ErrorInfo { TestServer.waitFor { value != null || error != null }; return error ?: throw AssertionError("succeeded: $value") }
    }

    /**
     * The launcher activity, started anew before every test.
     */
    private lateinit var app: AppCompatActivity

    @Before
    fun start() {
        // with a wallet stored (by an earlier test class) the launcher would open the wallet home
        runBlocking { com.zendetor.gui.utils.WalletUtils.logout(null, null, false) }
        app = TestServer.startApp()
        // Clears stored user data so every test begins disconnected.
        UserDataManager.clear()
    }

    /** The Activity the app started last (from any context), created and shown. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> next(type: Class<A>): A {
        var intent: Intent? = null
        // The intent can be recorded on the application or on the launcher activity depending on
        // which context started it, so both are polled.
        TestServer.waitFor {
            (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
                ?.also { intent = it } != null
        }
        // Fails when the SDK started a different activity than expected.
        assertEquals(type.name, intent!!.component!!.className)
        // Robolectric does not launch started intents itself, so the activity is built from the
        // intent and taken through setup so that its views exist.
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
        // lastCode reads the code that the local service generated for this email.
        AuthCore.connect(LoginReq(username = email, captchaCode = users.lastCode(email)), out)
        return out.get()
    }

    private fun signSheet(): SignFragment {
        val activity = next(SignActivity::class.java)
        // The sheet is added after the activity is created, so this waits until the tagged
        // fragment has a view.
        TestServer.waitFor { (activity.supportFragmentManager.findFragmentByTag("SignFragment") as? SignFragment)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("SignFragment") as SignFragment
    }

    /** Types the payment password on the sign sheet; the sheet signs once all digits are in. */
    private fun typePassword(sheet: SignFragment, password: String) {
        // One character per append, the way key presses arrive.
        password.forEach { sheet.binding.sendContentView.binding.passwordInputLayout.append(it.toString()) }
    }

    /** Types the password, waits for the sheet's outcome and closes it (the result is then delivered). */
    private fun <T> signWith(sheet: SignFragment, password: String, out: Outcome<T>): Outcome<T> {
        typePassword(sheet, password)
        TestServer.waitFor {
            // Either the retry view or the error layout becoming visible ends the wait; which one
            // appeared decides whether get or error succeeds later.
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
    fun job17_emailLoginFromTheLauncherWithThePrintedCode() {
        // The launcher's email button opens the SDK login page.
        app.findViewById<View>(AppR.id.login_email)!!.performClick()
        val page = next(LoginActivity::class.java)
        val sheet = page.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment
        val root = sheet.requireView()
        root.findViewById<EditText>(R.id.etPhoneOrEmail)!!.setText("ann@example.com")
        // This requests a code; waiting for lastCode confirms that the service issued one.
        root.findViewById<View>(R.id.mcvSend)!!.performClick()
        TestServer.waitFor { users.lastCode("ann@example.com") != null }
        val code = users.lastCode("ann@example.com")!!

        // A wrong code: the page shows the service's error and stays open.
        root.findViewById<EditText>(R.id.etCode)!!.setText(if (code == "000000") "111111" else "000000")
        val error = root.findViewById<TextView>(R.id.errorText)!!
        TestServer.waitFor { error.text.isNotEmpty() }
        assertEquals("Invalid verification code", error.text.toString())
        assertFalse(AuthCore.isConnected())

        root.findViewById<EditText>(R.id.etCode)!!.setText(code)
        // The wait needs both the connection and a toast, and the toast must then carry the EVM
        // address.
        TestServer.waitFor { AuthCore.isConnected() && ShadowToast.getTextOfLatestToast() != null }
        val user = users.user("ann@example.com")
        assertEquals(user.address("evm_chain"), AuthCore.evm.address)
        assertEquals(user.address("solana"), AuthCore.solana.address)
        assertTrue(ShadowToast.getTextOfLatestToast().contains(AuthCore.evm.address!!))
    }

    @Test
    fun job18_sendCodeEmailAndPhoneCheck() {
        var sent = false
        AuthCore.sendCode(CodeReq(account = "cid@example.com"), object : Result1Callback {
            override fun success() { sent = true }
            override fun failure(error: ErrorInfo) {}
        })
        TestServer.waitFor { sent }
        // Email codes are six characters long.
        assertEquals(6, users.lastCode("cid@example.com")!!.length)

        // A phone code first opens the Cloudflare check page.
        AuthCore.sendCode(CodeReq(phoneNumber = "+14155550100"), object : Result1Callback {
            override fun success() {}
            override fun failure(error: ErrorInfo) {}
        })
        // The phone path starts the check page at once, so it is asserted without waiting and
        // before any code is sent.
        assertEquals("com.zendetor.auth.ui.account.CloudflareActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun job19_socialLoginThroughTheProviderPageAndDeepLink() {
        val out = Outcome<UserInfo>()
        // Starts the provider page; the outcome arrives only after the deep link below.
        AuthCore.connect(SocialLoginType.GOOGLE, null, out)
        var started: Intent? = null
        TestServer.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        val web = Robolectric.buildActivity(com.zendetor.auth.controller.AuthCoreWebActivity::class.java, started).setup()
        // The provider's page answers through the app's deep link with its code.
        val params = JsonObject().apply {
            addProperty("provider", "google")
            // socialCode is the provider code the local server accepts for this account.
            addProperty("code", users.socialCode("dee@example.com"))
        }
        // The scheme is ac followed by the project app UUID. The provider params travel as base64
        // JSON in particleThirdpartyParams.
        val link = "ac${ParticleNetwork.getProjectAppUUID()}://callback?particleThirdpartyParams=" +
            java.util.Base64.getEncoder().encodeToString(params.toString().toByteArray())
        // Delivered as a new intent to the already open web activity, as a browser returning to
        // the app would deliver it.
        web.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        out.get()
        assertEquals(users.user("dee@example.com").address("evm_chain"), AuthCore.evm.address)
    }

    @Test
    fun job20_jwtConnect() {
        // The header and signature parts are fixed strings, so only the payload's sub decides
        // which user connects.
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"eve-42"}""".toByteArray())
        val out = Outcome<UserInfo>()
        AuthCore.connect("e30.$payload.c2ln", out)
        val wallet = out.get().wallets.first { it.chainName == "evm_chain" }.publicAddress
        assertEquals(users.user("eve-42").address("evm_chain"), wallet)

        val bad = Outcome<UserInfo>()
        AuthCore.connect(LoginReq(jwt = "not-a-jwt"), bad)
        // A token without the three-part form fails with 40301.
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
        // Exactly one change is seen, the login. The listener is removed before disconnect, so the
        // disconnect is not counted.
        assertEquals(1, seen.size)
        assertTrue(AuthCore.isConnected())
        // A fresh account starts without a master password.
        assertFalse(AuthCore.hasMasterPassword())
        assertEquals(com.zendetor.auth.data.SyncUserInfoStatus.SUCCESS, runBlocking { AuthCore.syncUserInfo() })

        var done = false
        AuthCore.disconnect(object : ResultCallback {
            override fun success() { done = true }
            override fun failure() {}
        })
        TestServer.waitFor { done }
        assertFalse(AuthCore.isConnected())
        // Disconnect also clears userInfo, not only the connected flag.
        assertNull(AuthCore.userInfo)
    }

    /** What a master-password page told its caller. */
    private class PwdOutcome : com.zendetor.auth.data.MasterPwdServiceCallback {
        var ok = false
        var error: ErrorInfo? = null
        override fun success() { ok = true }
        override fun failure(errMsg: ErrorInfo) { error = errMsg }
    }

    /**
     * Reified so that the as? cast checks the actual fragment type while waiting.
     */
    private inline fun <reified F : androidx.fragment.app.Fragment> sheet(tag: String): F {
        val page = next(MasterPwdActivity::class.java)
        TestServer.waitFor { (page.supportFragmentManager.findFragmentByTag(tag) as? F)?.view != null }
        return page.supportFragmentManager.findFragmentByTag(tag) as F
    }

    private fun typeNewPassword(sheet: com.zendetor.core.SetMasterPwdFragment, pwd: String, confirm: String = pwd) {
        sheet.binding.pwdEdit.setText(pwd)
        sheet.binding.confirmEdit.setText(confirm)
        // Next submits both fields, and a mismatch is rejected on the page without calling the
        // service.
        sheet.binding.nextButton.performClick()
    }

    @Test
    fun job22_masterPasswordSetChangeAndRecover() {
        login("gil@example.com")
        val address = AuthCore.evm.address

        // Set: two different entries are refused on the page, then a password is set.
        val set = PwdOutcome()
        AuthCore.setMasterPassword(set, true)
        val setSheet = sheet<com.zendetor.core.SetMasterPwdFragment>("SetMasterPwdFragment")
        // The two entries differ only in the case of the last letter, so the comparison is
        // case-sensitive.
        typeNewPassword(setSheet, "first-secret", "first-secreT")
        assertEquals("The passwords do not match", setSheet.binding.confirmError.text.toString())
        typeNewPassword(setSheet, "first-secret")
        TestServer.waitFor { set.ok }
        // Both the server's record and the SDK must report the password as set.
        assertTrue(users.user("gil@example.com").hasSetMasterPassword)
        assertTrue(AuthCore.hasMasterPassword())

        // Change: the current password first, then the new one.
        val change = PwdOutcome()
        AuthCore.changeMasterPassword(change)
        val current = sheet<com.zendetor.core.RestoreMasterPwdFragment>("RestoreMasterPwdFragment")
        // A wrong one first: the page shows the error and takes the right one.
        current.binding.passwordInput.setText("wrong-secret")
        current.binding.restoreButton.performClick()
        TestServer.waitFor { current.binding.errorText.text.toString() == "Incorrect master password" }
        current.binding.passwordInput.setText("first-secret")
        current.binding.restoreButton.performClick()
        // After the current password is accepted, the change flow swaps fragments inside the same
        // activity, so the set fragment is looked up there rather than through next.
        val page = current.requireActivity() as MasterPwdActivity
        TestServer.waitFor { (page.supportFragmentManager.findFragmentByTag("SetMasterPwdFragment") as? com.zendetor.core.SetMasterPwdFragment)?.view != null }
        typeNewPassword(page.supportFragmentManager.findFragmentByTag("SetMasterPwdFragment") as com.zendetor.core.SetMasterPwdFragment, "second-secret")
        TestServer.waitFor { change.ok }
        assertNull(change.error)

        // Another device: the keys open only with the new password.
        UserDataManager.saveLocalKeys(emptyMap())
        val wrong = PwdOutcome()
        AuthCore.recoverWallet(wrong)
        val restore = sheet<com.zendetor.core.RestoreMasterPwdFragment>("RestoreMasterPwdFragment")
        restore.binding.passwordInput.setText("first-secret")
        restore.binding.restoreButton.performClick()
        TestServer.waitFor { restore.binding.errorText.text.toString() == "Incorrect master password" }
        // Closing after a rejected password reports an error to the caller and never ok.
        restore.binding.closeButton.performClick()
        TestServer.waitFor { wrong.error != null }
        assertFalse(wrong.ok)

        val right = PwdOutcome()
        AuthCore.recoverWallet(right)
        val again = sheet<com.zendetor.core.RestoreMasterPwdFragment>("RestoreMasterPwdFragment")
        again.binding.passwordInput.setText("second-secret")
        again.binding.restoreButton.performClick()
        TestServer.waitFor { right.ok }
        // The restored keys give the same address as before the change.
        assertEquals(address, AuthCore.evm.address)
    }

    @Test
    fun job23_accountAndSecurityPage() {
        val refused = TestServer.Result<com.zendetor.base.data.WebOutput>()
        AuthCore.openAccountAndSecurity(app, refused)
        // Without a login the page is refused with 8005 instead of opening.
        assertEquals(8005, refused.error().code)

        login("hal@example.com")
        AuthCore.openAccountAndSecurity(app)
        val page = next(AccountActivity::class.java)
        val web = page.window.decorView.findViewById<android.webkit.WebView>(R.id.webView)!!
        // The web view loads the local server's account security path.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("http://127.0.0.1:18545/account/security"))
    }

    /** The account page's 10005 clears the account on an IO thread while the main thread reads it. */
    @Test
    fun aReadOverlappingAClearOnAWorkerLeavesNoAccount() {
        // The save, overlapping read and clear are repeated 200 times to make the overlap likely.
        // The test thread reads in a loop while another thread clears, and after join no account
        // may remain.
        val user = com.zendetor.auth.data.UserData(uuid = "u-1", token = "t-1")
        repeat(200) {
            UserDataManager.saveUserData(user)
            val clearing = kotlin.concurrent.thread { UserDataManager.clear() }
            while (clearing.isAlive) UserDataManager.getUserData()
            clearing.join()
            assertNull("try $it", UserDataManager.getUserData())
        }
    }

    @Test
    fun job24_evmSignTwoMessagesAndSendATransfer() {
        // The payment password is set on the server before login, so the sign sheet asks for it.
        users.user("ida@example.com").setPaymentPassword("135790")
        login("ida@example.com")
        val address = AuthCore.evm.address!!
        val message = "0x" + Numeric.toHexStringNoPrefix("hello xoo".toByteArray())

        val signatures = (1..2).map {
            val out = Outcome<SignOutput>()
            AuthCore.evm.personalSign(message, out)
            // Two sheets in a row: a second signature must work after the first sheet closed.
            signWith(signSheet(), "135790", out).get().signature!!
        }
        signatures.forEach {
            val sig = Numeric.hexStringToByteArray(it)
            val key = Sign.signedPrefixedMessageToKey("hello xoo".toByteArray(),
                Sign.SignatureData((sig[64].toInt().let { v -> if (v < 27) v + 27 else v }).toByte(), sig.copyOfRange(0, 32), sig.copyOfRange(32, 64)))
            assertEquals(address.lowercase(), "0x" + Keys.getAddress(key))
        }

        // A wrong payment password: the service's error, nothing signed.
        val wrong = Outcome<SignOutput>()
        AuthCore.evm.personalSign(message, wrong)
        // A wrong payment password fails with 50009.
        assertEquals(50009, signWith(signSheet(), "111111", wrong).error().code)

        // A transfer the local chain applies.
        val state = TestServer.server.state
        // Funds the sender with one ether on chain 1.
        state.fund(1, address, BigInteger.TEN.pow(18))
        val to = "0x00000000000000000000000000000000000000b0"
        val tx = EVMTransactionUtil.createTransactionWithJson(
            """{"chainId":"0x1","from":"$address","to":"$to","value":"0x2386f26fc10000","gasLimit":"0x5208","gasPrice":"0x4a817c800"}""")
        val sent = Outcome<SignOutput>()
        AuthCore.evm.sendTransaction(tx, sent)
        val hash = signWith(signSheet(), "135790", sent).get().signature!!
        assertTrue(hash.startsWith("0x"))
        // Only the recipient's balance is checked, against the 10^16 wei the local chain applied.
        assertEquals(BigInteger.TEN.pow(16), state.balance(1, to))
    }

    @Test
    fun job24_aWrongPasswordThenTheRightOneOnOneSheetSigns() {
        users.user("ivy@example.com").setPaymentPassword("135790")
        login("ivy@example.com")
        val address = AuthCore.evm.address!!
        val out = Outcome<SignOutput>()
        AuthCore.evm.personalSign("0x" + Numeric.toHexStringNoPrefix("hello xoo".toByteArray()), out)
        val sheet = signSheet()
        // The same sheet takes a second password after the first is refused; no new sheet is
        // opened.
        typePassword(sheet, "111111")
        TestServer.waitFor { sheet.binding.sendContentView.binding.errorLayout.visibility == View.VISIBLE }
        typePassword(sheet, "135790")
        TestServer.waitFor { sheet.binding.retryView.visibility == View.VISIBLE }
        sheet.binding.cancelButton.performClick()
        val sig = Numeric.hexStringToByteArray(out.get().signature!!)
        val key = Sign.signedPrefixedMessageToKey("hello xoo".toByteArray(),
            Sign.SignatureData((sig[64].toInt().let { v -> if (v < 27) v + 27 else v }).toByte(), sig.copyOfRange(0, 32), sig.copyOfRange(32, 64)))
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(key))
    }

    @Test
    fun job25_solanaSignMessage() {
        login("jon@example.com")
        ParticleNetwork.setChainInfo(ChainInfo.solana)
        try {
            val out = Outcome<SignOutput>()
            AuthCore.solana.signMessage(org.p2p.solanaj.utils.crypto.Base58Utils.encode("gm".toByteArray()), out)
            // The Solana signature comes back base64, unlike the hex EVM signatures.
            val signature = java.util.Base64.getDecoder().decode(signWith(signSheet(), "000000", out).get().signature!!)
            // The public key is the account's base58 address decoded, and verification runs over
            // the raw message bytes.
            val key = org.bouncycastle.crypto.params.Ed25519PublicKeyParameters(
                org.p2p.solanaj.utils.crypto.Base58Utils.decode(AuthCore.solana.address!!), 0)
            val verifier = org.bouncycastle.crypto.signers.Ed25519Signer().apply { init(false, key); update("gm".toByteArray(), 0, 2) }
            assertTrue(verifier.verifySignature(signature))
        } finally {
            ParticleNetwork.setChainInfo(ChainInfo.ethereum)
        }
    }

    @Test
    fun job26_rawRpcThroughAuthCoreOnTheCurrentChain() {
        login("kim@example.com")
        // Different balances per chain, so the balance returned shows which chain the request went
        // to.
        TestServer.server.state.fund(1, AuthCore.evm.address!!, 77)
        TestServer.server.state.fund(137, AuthCore.evm.address!!, 88)
        var switched = false
        AuthCore.switchChain(ChainInfo.getEvmChain(137)!!, object : ResultCallback {
            override fun success() { switched = true }
            override fun failure() {}
        })
        TestServer.waitFor { switched }
        try {
            val chainId = runBlocking { AuthCore.evm.request(JsonRpcRequest("eth_chainId")) }
            assertEquals("0x89", chainId.result!!.asString)
            val res = runBlocking { AuthCore.evm.request(JsonRpcRequest("eth_getBalance", listOf(AuthCore.evm.address!!, "latest"))) }
            // The balance must be the one funded on chain 137, not chain 1's.
            assertEquals("0x58", res.result!!.asString)
        } finally {
            // The chain is reset here because later tests expect Ethereum as the current chain.
            ParticleNetwork.setChainInfo(ChainInfo.ethereum)
        }
    }

    @Test
    fun job27_switchChain() {
        var ok = false
        AuthCore.switchChain(ChainInfo.getEvmChain(137)!!, object : ResultCallback {
            override fun success() { ok = true }
            override fun failure() {}
        })
        TestServer.waitFor { ok }
        // switchChain updates ParticleNetwork's current chain as well.
        assertEquals(137L, ParticleNetwork.chainInfo.id)
        ParticleNetwork.setChainInfo(ChainInfo.ethereum)
    }

    @Test
    fun job63_connectKitEmailLoginFromTheLauncher() {
        app.findViewById<View>(AppR.id.login_connect_kit)!!.performClick()
        // A lambda so the fragment is looked up again on every call, since it appears only after
        // the click.
        val page = { app.supportFragmentManager.fragments.filterIsInstance<CkEmailPhoneLoginFragment>().singleOrNull() }
        TestServer.waitFor { page()?.childFragmentManager?.fragments?.isNotEmpty() == true }
        val email = page()!!.childFragmentManager.fragments.single() as com.zendetor.connectkit.ui.login.view.CkEmailLoginFragment
        email.requireView().findViewById<EditText>(com.zendetor.connectkit.R.id.etEmail)!!.setText("liv@example.com")
        email.requireView().findViewById<View>(com.zendetor.connectkit.R.id.mcvEmailContinue)!!.performClick()
        // The code confirmation fragment is a child of the email fragment, not of the activity.
        TestServer.waitFor { email.childFragmentManager.findFragmentByTag("CkConfirmVerificationCodeFragment")?.view != null }
        val confirm = email.childFragmentManager.findFragmentByTag("CkConfirmVerificationCodeFragment")!!
        confirm.requireView().findViewById<EditText>(com.zendetor.connectkit.R.id.etCode)!!.setText(users.lastCode("liv@example.com"))
        // The launcher finishes once the login completes.
        TestServer.waitFor { app.isFinishing }
        assertEquals(users.user("liv@example.com").address("evm_chain"), AuthCore.evm.address)
    }
}
