/*
 * Retrofit interface with one suspend GET that fetches user-simple-info for an app uuid, sending
 * the token as a "token" header.
 */
package com.zendetor.network

import com.zendetor.base.model.SecurityAccountResp
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.Header

interface SecurityAccountApi {
    @GET("/apps/{projectAppUuid}/user-simple-info")
    suspend fun getSecurityAccount(
        @Path("projectAppUuid") projectAppUuid: String,
        @Header("token") token: String):
            SecurityAccountResp
}
