/*
 * Runs callbacks on the main thread after a delay and drops those still waiting when the owner's
 * lifecycle pauses. Every coroutine is a child of a single job. cancel, whether called directly or
 * on ON_PAUSE, aborts all pending callbacks. The scope still accepts later executeDelayed calls.
 */
package com.mt.kinode.utility

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

data class DelayedExecutor (var lifecycleOwner: LifecycleOwner? = null): LifecycleEventObserver {
    private val delayedTrackingJob: CompletableJob = Job()
    private val delayedTrackingScope = CoroutineScope(Dispatchers.Main + delayedTrackingJob)

    init {
        // With no owner, nothing cancels the callbacks automatically, and only an explicit cancel
        // stops them.
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun executeDelayed(delay: Long = Constants.TRACKING_EVENT_DELAY, listener: () -> Unit) {
        delayedTrackingScope.launch {
            delay(delay)
            // A cancelled delay throws before this check. A callback that has already started is
            // not interrupted by a later cancel.
            if (isActive) {
                listener.invoke()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                cancel()
            }
            else -> {}
        }
    }

    fun cancel() {
        // Cancelling only the children keeps the parent job active, so new launches still run
        // after a pause.
        delayedTrackingJob.cancelChildren()
    }
}
