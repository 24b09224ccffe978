/*
 * Declares Retrofit suspend endpoints that fetch the DApps list and a user's simple info for a
 * project app, passing the token as a header.
 */
package com.zendetor.gui

import com.zendetor.base.model.SecurityAccountResp
import com.zendetor.gui.api.data.DAppsItem
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface DAppsApi {
    @GET("/dapps")
    suspend fun getDApps(): List<DAppsItem>

    @GET("/apps/{projectAppUuid}/user-simple-info")
    suspend fun getUserSimpleInfo(
        @Path("projectAppUuid") projectAppUuid: String,
        @Header("token") token: String
    ): SecurityAccountResp
}
