package com.zendetor.network

import android.net.Uri
import com.zendetor.core.Bc1
import com.zendetor.core.Ii
import com.zendetor.core.TT
import com.zendetor.core.Up0
import com.zendetor.core.Yo0
import com.zendetor.core.dg0
import com.zendetor.core.yi1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AuthSessionCreator(
    private val uriBuilder: Uri.Builder,
    private val callback: UriCallback,
    private val payload: String
) {
    /**
     * Everything before withContext runs on the caller's dispatcher. No exception is caught here,
     * so failures reach the caller.
     */
    suspend fun create() {
        val data = dg0.v0(
            "data" to (payload + WebAuthManager.secretKey)
        )

        val authSessions = yi1.s(
            TT().k(data),
            Up0.T("application/json; charset=utf-8")
        )

        // g!! throws when g is null, and a missing or non-string "key" fails the String cast.
        val result = Yo0().b(
            Ii(11).apply {
                M("https://api.auth-provider.example/auth-sessions")
                j("Authorization", com.zendetor.base.ParticleNetwork.run {
                    Bc1.i(projectUUID, projectClientID)
                })
                F(authSessions)
            }.k()
        ).e().g!!.m().let { json ->
            TT().e(json, Map::class.java).let {
                it as Map<String, String>
            }
        }["key"] as String

        // AppendSessionKeyJob runs on the main dispatcher, and only after the key is obtained.
        withContext(Dispatchers.Main) {
            AppendSessionKeyJob(uriBuilder, callback, result).run()
        }

    }
}
