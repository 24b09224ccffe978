/*
 * Ties a coroutine Job to a Lifecycle: start registers this delegate as an observer, lifecycle
 * destruction cancels the job, and complete unregisters it.
 */
package com.zendetor.core

import kotlinx.coroutines.Job
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import coil.request.RequestDelegate

internal class JobLifecycleObserver(
    private val registry: Lifecycle,
    private val job: Job,
) : RequestDelegate {

    override fun start() {
        registry.addObserver(this)
    }

    override fun complete() {
        registry.removeObserver(this)
    }

    /**
     * Fires only while registered, so it depends on start having been called and complete not yet
     * having run.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }

    /**
     * Performs no check, so callers never get an exception from it.
     */
    override fun assertActive() {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {}
}
