package com.zendetor.network.controller

import com.zendetor.network.CancelWebActivityJob

/**
 * Ends a web flow the user left without a redirect: the pending callback gets "canceled by user"
 * (2100) and [activity] finishes. Runs on the caller's thread, which must be the main thread.
 */
internal fun cancelWebActivityJob(activity: WebActivity) {
    CancelWebActivityJob(activity, null).invokeSuspend(Unit)
}
