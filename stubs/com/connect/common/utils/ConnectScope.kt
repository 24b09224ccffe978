// Stand-in for the connect SDK's ConnectScope (not served): the coroutine scope adapters run
// their network work in; one failing job does not cancel the others.
package com.connect.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object ConnectScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
