/*
 * Acts as the wallet side of WalletConnect. It accepts pairing URIs, subscribes once to
 * WalletConnect event flows, and sends each incoming RPC request to the connect adapter. Results
 * go back through SignClient.respond in sendResp. With AA mode on, a send-transaction request
 * first stores the encoded transaction in currTransHex and fetches fee quotes. The user's fee
 * choice then returns through launcherResult, and handleLauncherResult maps it to a FeeMode for
 * sendAATrans. So currTransHex and feeQuotesResult must be set before a result code arrives.
 */
package com.zendetor.gui.ui.wallet

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.connect.common.IParticleConnectAdapter
import com.google.gson.reflect.TypeToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.model.EVMRpcMethod
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.utils.HexUtils
import com.zendetor.base.utils.PnModuleUtils
import com.zendetor.base.utils.isHexStr
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.AaDeployCallback
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.BindingBase
import com.zendetor.gui.fetchAAFeeQuotes
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SignClientErrorHandler
import com.zendetor.gui.SignTypedDataCallback
import com.zendetor.gui.WalletAddressUtils
import com.zendetor.gui.WalletAdapterUtils
import com.zendetor.gui.WalletConnectCallback
import com.zendetor.gui.WalletConnectSignCallback
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel
import com.zendetor.gui.ui.wallet.viewmodel.clearPendingConnect
import com.zendetor.gui.ui.wallet.viewmodel.isSchemeComeIn
import com.zendetor.gui.ui.wallet.viewmodel.resetSchemeComeIn
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.WalletConnectEvents
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zendetor.walletconnect.ParticleWalletConnect
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.walletconnect.dapp.domain.ParticleSignDappDelegate

@Keep
class PnWalletMainFragment : BaseBindingFragment2<BindingBase>(R.layout.pn_activity_fragment_container_wallet_main) {

    /**
     * Holds isWalletConnectInit, so the once-only subscription guard follows this view model's
     * lifetime, not the view's.
     */
    val viewModel by viewModels<WalletMainViewModel>()

    override fun initView() {
        syncWalletInfo()
    }

    fun parseConnectData(data: Uri?) {
        // A null URI does nothing, and a URI that is not a WalletConnect URI is dropped silently.
        data?.let {
            try {
                val ctx = ParticleWalletConnect

                val it = data.toString()
                if (ctx.isWCUri(it)) {
                    // A null wallet throws NullPointerException here, which the catch below logs.
                    if (WalletUtils.isParticleAdapter(ParticleWallet.wallet!!)) {
                        // The pending connect is cleared and subscriptions are made before
                        // connecting, so events from this pairing have collectors.
                        // initWalletConnect returns at once if it has already run.
                        clearPendingConnect()
                        initWalletConnect()
                        ParticleWalletConnect.connect(data.toString())
                    }
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    override fun setListeners() {
        super.setListeners()
        initWalletConnect()

        regObserver()
    }

    private fun regObserver(){
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleLauncherResult(this, it)
        }
    }
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    // 500 native, 501 gasless, 503 token fee mode; 502 only hides the loading dialog
    private fun handleLauncherResult(fragment: PnWalletMainFragment,activityResult: ActivityResult){
        // Any other result code is ignored, and the loading dialog stays as it is.
        when (activityResult.resultCode) {
            502 -> {
                LoadingDialog.hide()
            }
            503 -> {
                val feeQuote: FeeQuote? =
                    activityResult.data?.getParcelableExtra("ChoiceERC4337FeeQuoteInfo")
                // Both !! assertions throw if the chosen quote extra or the token paymaster
                // address is missing.
                fragment.sendAATrans(FeeModeToken(feeQuote!!,feeQuotesResult?.tokenPaymaster?.tokenPaymasterAddress!!))
            }
            501 -> {
                fragment.sendAATrans(FeeModeGasless(feeQuotesResult?.verifyingPaymasterGasless))
            }
            500 -> {
                fragment.sendAATrans(FeeModeNative(feeQuotesResult?.verifyingPaymasterNative))
            }
        }
    }
    private fun sendAATrans(feeMode: FeeMode) {
        val adapter = WalletAdapterUtils.getConnectAdapter(ParticleWallet, WalletUtils)
        // The connect layer is pointed at the current chain before signing.
        ParticleConnect.setChain(ParticleNetwork.getChainInfo())
        try {
            // A non-Particle adapter hides the dialog up front but still sends when non-null.
            if (adapter !is IParticleConnectAdapter) {
                LoadingDialog.hide()
            }

            if (adapter != null) {
                adapter.signAndSendTransaction(
                    ParticleWallet.getEOAPublicAddress(),
                    currTransHex!!,
                    feeMode,
                    AaDeployCallback(this)
                )
            }
        } catch (e: Exception) {
            LoadingDialog.hide()
            e.printStackTrace()
        }
    }

    /**
     * These fields carry one AA request across the fee-quote fetch, the fee-choice screen and the
     * final send.
     */
    var aaRequestId: Long? = null
    var aaTopic: String? = null
    var currTransHex: String? = null
    var feeQuotesResult: FeeQuotesResult? = null
    private fun initWalletConnect() {
        // The flag is set before the module check, so a missing WalletConnect implementation is
        // checked only once.
        if (viewModel.isWalletConnectInit) {
            return
        }
        viewModel.isWalletConnectInit = true
        LogUtils.d("initWalletConnect")
        if (!PnModuleUtils.isParticleWalletConnectImplementation()) {
            return
        }
        // Both collectors run in the fragment's lifecycleScope and stop when the fragment is
        // destroyed.
        WalletConnectEvents.events.onEach {
            handleWalletConnectEvent(it)
        }.launchIn(lifecycleScope)
        ParticleSignDappDelegate.wcEventModels.onEach {
            handleSessionDeleted(it)
        }.launchIn(lifecycleScope)
    }

    // ParticleNetwork 实现连接之后的处理
    fun particleWalletProvider(
        topic: String,
        requestId: Long,
        method: String,
        params: String
    ) {
        // Both lookups assert non-null, so a request arriving with no wallet throws here.
        val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!
        val account = WalletAddressUtils.getWalletAddress(ParticleWallet.wallet!!)
        when (method) {
            EVMRpcMethod.ETH_PERSONAL_SIGN.value -> {
                // personal_sign params arrive as a JSON string array, and the message is element
                // 0.
                val paramList: List<String> =
                    GsonUtils.getGson().fromJson(params, object : TypeToken<List<String>>() {}.type)
                val message = paramList[0]
                adapter.signMessage(account, message,WalletConnectSignCallback(this,topic,requestId))
            }
            EVMRpcMethod.ETH_SIGN_TYPE_DATA.value, EVMRpcMethod.ETH_SIGN_TYPE_DATA_V4.value -> {
                // For typed data, element 1 holds the payload. Arrays and objects are turned back
                // into JSON text, and primitives use their string value. The UTF-8 bytes of that
                // text go to HexUtils.encodeWithPrefix.
                val element = GsonUtils.fromJson(
                    params,
                    JsonArray::class.java
                ).get(1)
                val message = if (element is JsonArray) {
                    element.toString()
                } else if (element is JsonObject) {
                    element.toString()
                } else {
                    element.asString
                }
                adapter.signTypedData(
                    account, HexUtils.encodeWithPrefix(message.toByteArray()),
                    WalletConnectSignCallback(this,topic,requestId)
                )
            }
            EVMRpcMethod.ETH_SEND_TRANSACTION.value -> {
                // Element 0 is the transaction object as JSON. When it is not already hex,
                // EVMTransactionUtil rebuilds it from the JSON and encodes it.
                var signParam = GsonUtils.fromJson(
                    params,
                    JsonArray::class.java
                ).get(0).asJsonObject.toString()
                if (!signParam.isHexStr()) {
                    signParam = EVMTransactionUtil.createTransactionWithJson(signParam).encode()
                }
                // In AA mode the send waits for a fee choice, so the dialog stays up until a
                // result or error hides it.
                if (ParticleNetwork.isAAModeEnable()) {
                    currTransHex = signParam
                    LoadingDialog.show(requireActivity())
                    lifecycleScope
                        .launch {
                            fetchAAFeeQuotes(this@PnWalletMainFragment,topic, requestId)
                        }

                } else {
                    adapter.signAndSendTransaction(
                        account,
                        signParam,
                        WalletConnectCallback(this,topic,requestId)
                    )
                }
            }
            else -> {}
        }

    }

    // 组装结果
    fun sendResp(topic: String, requestId: Long, result: String) {
        // The JSON-RPC result carries the request id and session topic, which SignClient uses to
        // route it to the waiting dApp request.
        val resp = Sign.Params.Response(
            sessionTopic = topic,
            jsonRpcResponse = Sign.Model.JsonRpcResponse.JsonRpcResult(
                id = requestId,
                result = result
            )
        )
        SignClient.respond(resp, onError = SignClientErrorHandler.INSTANCE as (Sign.Model.Error) -> Unit)
    }

    fun processWalletConnectResult() {
        // The flag is reset before backgrounding, so only the first result after a scheme launch
        // moves the whole task back and returns the user to the calling app.
        if (isSchemeComeIn()) {
            resetSchemeComeIn()
            val ctxA = requireActivity()
            ctxA.moveTaskToBack(true)
        }
    }
    fun syncWalletInfo() {
        // On non-EVM chains no wallet sync is started.
        if (!ParticleNetwork.isEvmChain()) {
            return
        }
        lifecycleScope.launch {
            syncWalletData()
        }
    }


}
