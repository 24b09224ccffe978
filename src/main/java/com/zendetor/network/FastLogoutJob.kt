package com.zendetor.network

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.ResultCallback
import com.zendetor.core.Bc1
import com.zendetor.core.Ii
import com.zendetor.core.TT
import com.zendetor.core.Up0
import com.zendetor.core.Yo0
import com.zendetor.core.yi1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FastLogoutJob(
    val pn: ParticleNetwork,
    private val callback: ResultCallback
) {
    suspend fun fastLogout() {
        val token = ParticleNetworkAuth.getUserInfo(pn)!!.token
        val success = try {
            val client = Yo0()
            val json = Up0.T("application/json; charset=utf-8")

            val mapReq = mapOf(
                "token" to token
            )
            val jsonReq = TT().k(mapReq)!!
            val body = yi1.s(jsonReq, json)
            val builder = Ii(11)
            builder.M("https://api.sdk.example/fast_logout")
            builder.j(
                "Authorization",
                Bc1.i(ParticleNetwork.getProjectUUID(), ParticleNetwork.getProjectClientID())
            )
            builder.F(body)
            val response = client.b(builder.k()).e()
            val gson = TT()
            val string = response.g!!.m()
            val bodyJson = gson.e(string, Map::class.java) as Map<String, Any>
            bodyJson["success"] as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        withContext(Dispatchers.Main) {
            ClearPrefsJob(success, callback).execute()
        }
    }
}
