package com.zendetor.core

import com.zendetor.auth.ui.account.CloudflareActivity

/** The binding of the Cloudflare check page, for the job that reveals it after its delay. */
fun CloudflareActivity.Companion.`access$getBinding`(activity: CloudflareActivity): AcActivityCloudflareBinding =
    activity.binding
