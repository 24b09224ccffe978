package com.zendetor.core

import kotlinx.coroutines.Job

/**
 * Start and complete add and remove this observer from the registry; destroying the host cancels
 * the job.
 */
internal class JobLifecycleObserver(
    private val registry: JobRegistry,
    private val job: Job,
) : LifecycleCallbacks {

    override fun start() {
        registry.register(this)
    }

    override fun complete() {
        registry.unregister(this)
    }

    override fun onDestroy(owner: LifecycleHost) {
        job.cancel()
    }

    override fun checkActive() {}

    override fun onCreate(owner: LifecycleHost) {}

    override fun onStart(owner: LifecycleHost) {}

    override fun onResume(owner: LifecycleHost) {}

    override fun onPause(owner: LifecycleHost) {
        LifecycleCallbacksDefaults.onPause(owner)
    }

    override fun onStop(owner: LifecycleHost) {}
}
