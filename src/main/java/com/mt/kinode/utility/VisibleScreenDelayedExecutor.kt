/*
 * Calls a listener once the lifecycle owner has stayed resumed for a set number of seconds. The
 * constructor registers the object as a lifecycle observer. Each resume starts a delayed coroutine
 * on the main thread, and a pause cancels it, so leaving the screen before the delay ends skips
 * the call.
 */
package com.mt.kinode.utility

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VisibleScreenDelayedExecutor(lifecycleOwner: LifecycleOwner,
                                   val executionDelaySeconds: Long = DEFAULT_EXECUTION_DELAY_SECONDS,
                                   private val listener: () -> Unit) : LifecycleEventObserver {
    companion object {
        private const val DEFAULT_EXECUTION_DELAY_SECONDS = 1L
    }

    private val job = Job()
    /**
     * Coroutines run as children of job, so the pause and destroy branches can cancel them.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                scope.launch {
                    // With the default of 1 second, this waits 1000 ms.
                    delay(TimeUnit.SECONDS.toMillis(executionDelaySeconds))
                    if (isActive)
                        listener.invoke()
                }
            }
            // Cancels only the pending children, so the next resume can still launch.
            Lifecycle.Event.ON_PAUSE -> job.cancelChildren()
            // Cancels the parent job, so this scope cannot run the listener again.
            Lifecycle.Event.ON_DESTROY -> job.cancel()
            else -> {}
        }
    }
}
