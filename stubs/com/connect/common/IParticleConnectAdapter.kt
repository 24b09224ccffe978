// Stand-in for the connect SDK's adapter interface of the app's own account wallet (not served):
// the account calls beyond IConnectAdapter.
package com.connect.common

import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.UserInfo
import network.particle.chains.ChainInfo

interface IParticleConnectAdapter : IConnectAdapter {
    fun getUserInfo(): UserInfo?

    fun openAccountAndSecurity(callback: WebServiceCallback<WebOutput>)

    fun signMessageUnique(publicAddress: String, message: String, callback: SignCallback)

    fun signTypedDataUnique(publicAddress: String, data: String, callback: SignCallback)

    fun switchChain(chain: ChainInfo, callback: ResultCallback)
}
