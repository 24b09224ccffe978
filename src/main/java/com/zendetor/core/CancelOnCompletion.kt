/*
 * Completion handler that, whatever the cause, cancels the optional cancellation signal and then
 * the job.
 */
package com.zendetor.core

import android.os.CancellationSignal
import kotlinx.coroutines.Job

class CancelOnCompletion(val signal: CancellationSignal?,val job: Job) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        signal?.let {
            signal?.cancel()
        }
        job.cancel()
    }
}
