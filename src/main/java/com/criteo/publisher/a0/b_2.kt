package com.criteo.publisher.a0

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import com.criteo.publisher.m0.m
import java.lang.ref.WeakReference

/**
 * Reports the app's top activity, using resumed-activity tracking when available and the running
 * task list otherwise.
 */
open class b_2(context: Context) {

    private val a: Context = context

    // Stores the resumed activity, whether or not it belongs to the app
    private var b: WeakReference<Activity> = WeakReference(null)

    /**
     * Get the [ComponentName] of the top activity of this application.
     *
     * If the application is in foreground, then this method will return the activity in resume
     * state.
     * Otherwise, this method will inspect the running tasks and see if the top activity belongs to
     * this application anyway.
     *
     * @return the [ComponentName] of the top activity of this app or `null` if we didn't manage to
     * obtain this.
     */
    open fun a(): ComponentName? {
        b.get()?.let {
            return it.componentName
        } ?: run {
            val activityManager = a.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // Running tasks are only inspected when m.a allows it for this activity manager
            @Suppress("DEPRECATION")
            if (!m.a(activityManager)) {
                return null
            }

            val runningTasks = try {
                // Asks for at most one task, the most recent one.
                activityManager.getRunningTasks(1)
            }
            catch(security: SecurityException) {
                // A SecurityException is handed to m.a and treated like an empty task list, so
                // this method returns null instead of throwing.
                m.a(security)
                null
            }

            return if (runningTasks.isNullOrEmpty()) {
                null
            } else {
                val top = runningTasks.firstOrNull()?.topActivity

                // This is a prefix match, so any package whose name begins with this app's package
                // name also counts.
                if (top?.packageName?.startsWith(a.packageName) == true) {
                    top
                } else {
                    null
                }
            }
        }
    }

    open fun a(application: Application) {
        // Until this is called, b stays empty and a() always falls back to the task list.
        application.registerActivityLifecycleCallbacks(object: a_2() {

            override fun onActivityPaused(activity: Activity) {
                // Only the stored activity is cleared, so pausing some other activity leaves the
                // tracked one in place.
                if (activity == this@b_2.b.get()) {
                    this@b_2.b = WeakReference(null)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                this@b_2.b = WeakReference(activity)
            }
        })
    }
}
