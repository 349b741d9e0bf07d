/*
 * Keeps an in-memory list of Topic values that mirrors the CleverPush subscription tags of this
 * install. initiate reads the current tags, keeps those that map to a Topic, and marks the utility
 * initialized. subscribe and unsubscribe change that list and then call saveTopics, which writes
 * every Topic tag back to CleverPush as added or removed. showTopicDialog opens the topic picker
 * and runs initiate first when that has not yet happened.
 */
package com.mt.kinode.utility

import com.cleverpush.CleverPush
import com.mt.kinode.KinoDeApplication
import com.mt.kinode.R
import com.mt.kinode.activities.BaseActivity
import com.mt.kinode.gcm.Topic
import com.mt.kinode.home.PushTopicsDialogFragment
import timber.log.Timber

private const val PUSH_TAG_TOPICS_1 = "Topics1"
private const val PUSH_TAG_TOPICS_2 = "Topics2"

class PushUtility {
    companion object {
        /**
         * Set only from the initiate callback, so it stays false until initiate has run once.
         */
        private var initialized = false

        /**
         * Replaced whole by fetchTopics and saveTopics, but changed in place by subscribe and
         * unsubscribe before saving.
         */
        var topics: MutableList<Topic> = mutableListOf()

        @JvmStatic
        @JvmOverloads
        fun initiate(callback: ((Boolean) -> Unit)? = null) {
            fetchTopics { success ->
                initialized = success
                callback?.invoke(success)
            }
        }

        @JvmStatic
        fun isInitialized(): Boolean {
            return initialized
        }

        private fun fetchTopics(callback: (Boolean) -> Unit) {
            // Tags that match no Topic are dropped, so the list holds only known topics.
            topics = getTopicEnumList(CleverPush.getInstance(KinoDeApplication.getInstance()).subscriptionTags.toList()).toMutableList()
            callback.invoke(true)
        }

        fun subscribe(topic: Topic, callback: (Boolean) -> Unit) {
            // Subscribing twice reports false and sends nothing to CleverPush.
            if(!topics.contains(topic)) {
                topics.add(topic)
                saveTopics(topics, callback)
            } else {
                callback.invoke(false)
            }
        }

        fun unsubscribe(topic: Topic, callback: (Boolean) -> Unit) {
            if(topics.contains(topic)) {
                topics.remove(topic)
                saveTopics(topics, callback)
            } else {
                callback.invoke(false)
            }
        }

        @JvmStatic
        fun showTopicDialog(activity: BaseActivity?) {
            if (activity == null) {
                return
            }
            // The fragment tag "Topics" is used only on this path; the delayed path below passes
            // null.
            if (isInitialized()) {
                PushTopicsDialogFragment().show(activity.supportFragmentManager, "Topics")
            } else {
                activity.showLoading(activity.getString(R.string.loading_threedots))
                // Initialize first, then show the dialog if the activity is still alive
                initiate { success ->
                    activity.hideLoading()
                    // The activity can finish while initiate runs, so the dialog is shown only if
                    // it is still alive.
                    if (!activity.isFinishing) {
                        if (success) {
                            PushTopicsDialogFragment().show(activity.supportFragmentManager, null)
                        } else {
                            Timber.d("Re-initialization failed!")
                        }
                    }
                }
            }
        }

        private fun initializeTopics(callback: (Boolean) -> Unit) {
            saveTopics(Topic.values().toList()) { success ->
                callback.invoke(success)
            }
        }

        fun saveTopics(topics: List<Topic>, callback: (Boolean) -> Unit) {
            val push = CleverPush.getInstance(KinoDeApplication.getInstance())
            val tags = getTopicTagList(topics)
            // Loops over the tag of every Topic, not just the given list, so any topic left out is
            // removed; for a list [A] out of topics A, B and C, A's tag is added and B's and C's
            // tags are removed.
            getTopicTagList(Topic.values().toList()).forEach { if (tags.contains(it)) push.addSubscriptionTag(it) else push.removeSubscriptionTag(it) }
            // Stores a copy, so later subscribe and unsubscribe calls change this object's list
            // and not the caller's.
            this.topics = topics.toMutableList()
            callback.invoke(true)
        }

        private fun getTopicEnumList(tags: List<String>?): List<Topic> {
            return mutableListOf<Topic>().apply {
                // A null tag list gives an empty result.
                tags?.forEach { tag ->
                    Topic[tag]?.let { topic ->
                        add(topic)
                    }
                }
            }.toList()
        }

        private fun getTopicTagList(enums: List<Topic>): List<String> {
            return enums.map { it.tag }
        }
    }
}
