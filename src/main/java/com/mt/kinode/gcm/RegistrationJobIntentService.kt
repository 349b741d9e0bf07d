/*
 * A JobIntentService, enqueued with a fixed job id, that reads a stored push registration id from
 * shared preferences into regId each time it is started. getRegistrationId returns an empty string
 * when no id is stored, or when the app version saved with the id differs from the current one. A
 * stale id is therefore never returned. onHandleWork does no work for the enqueued job.
 */
package com.mt.kinode.gcm

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.mt.kinode.network.ApiService
import com.mt.kinode.utility.ProjectUtility

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

class RegistrationJobIntentService : JobIntentService() {

    companion object {

        private const val JOB_ID = 1

        /**
         * Every call uses JOB_ID and an empty Intent.
         */
        fun enqueueWork(context: Context) {
            JobIntentService.enqueueWork(context, RegistrationJobIntentService::class.java, JOB_ID, Intent())
        }
    }

    @Inject
    lateinit var service: ApiService

    private var regId: String? = null

    /**
     * Holds a single topic tag.
     */
    private val topics = arrayOf("global")

    override fun onHandleWork(intent: Intent) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on each start command, before the superclass dispatches the work.
        regId = getRegistrationId(this)
        return super.onStartCommand(intent, flags, startId)
    }

    private fun getRegistrationId(context: Context): String {
        val prefs = getSharedPreferences("kino_de_prefs.xml", Context.MODE_PRIVATE)
        // A missing value and an empty value are both treated as not registered.
        val registrationId = prefs.getString("prefs_registration_id", "")

        if (registrationId == null || registrationId.isEmpty()) {
            Timber.i("Registration not found.")
            return ""
        }
        // Check if app was updated; if so, it must clear the registration ID
        // since the existing regID is not guaranteed to work with the new
        // app version.
        val registeredVersion = prefs.getInt("prefs_app_version", Integer.MIN_VALUE)
        val currentVersion = ProjectUtility.getAppVersion(context)
        // For example, a saved version of 12 with a current version of 13 yields an empty string.
        if (registeredVersion != currentVersion) {
            Timber.i("App version changed.")
            return ""
        }
        return registrationId
    }

    @Throws(IOException::class)
    private fun subscribeTopics(token: String) {
    }
}
