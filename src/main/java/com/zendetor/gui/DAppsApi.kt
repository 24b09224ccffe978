package com.zendetor.gui

import com.zendetor.base.model.SecurityAccountResp
import com.zendetor.gui.api.data.DAppsItem
import com.zendetor.core.MR
import com.zendetor.core.bA0
import retrofit2.http.Path

interface DAppsApi {
    @MR("/dapps")
    suspend fun getDApps(): List<DAppsItem>

    /**
     * projectAppUuid fills the path segment, and the token is passed through bA0.
     */
    @MR("/apps/{projectAppUuid}/user-simple-info")
    suspend fun getUserSimpleInfo(
        @Path("projectAppUuid") projectAppUuid: String,
        @bA0("token") token: String
    ): SecurityAccountResp
}
