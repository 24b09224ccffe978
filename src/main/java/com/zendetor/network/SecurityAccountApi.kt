package com.zendetor.network

import com.zendetor.base.model.SecurityAccountResp
import com.zendetor.core.Gt0
import com.zendetor.core.MR
import com.zendetor.core.bA0

interface SecurityAccountApi {
    @MR("/apps/{projectAppUuid}/user-simple-info")
    suspend fun getSecurityAccount(
        @Gt0("projectAppUuid") projectAppUuid: String,
        @bA0("token") token: String):
            SecurityAccountResp
}
