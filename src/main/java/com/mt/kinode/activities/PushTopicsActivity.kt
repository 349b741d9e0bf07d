/*
 * Lets the user turn push-notification topics on and off. onCreate copies the current
 * subscriptions from PushUtility into topics, then adds one PushTopicView per Topic value, checked
 * when that topic is already subscribed. All the views share one callback that calls PushUtility
 * to subscribe or unsubscribe. When a request fails, the callback puts the switch back through the
 * view's silent check methods. ButterKnife binds the container in onCreate, and the unbinder is
 * released in onDestroy.
 */
package com.mt.kinode.activities

import android.os.Bundle
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.mt.kinode.R
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.gcm.Topic
import com.mt.kinode.utility.PushUtility
import com.mt.kinode.views.PushTopicView

class PushTopicsActivity : BaseActivity() {

    private var unbinder: Unbinder? = null

    @BindView(R.id.topic_container)
    lateinit var topicContainer: LinearLayout

    /**
     * Local copy of the subscribed topics; a topic is added or removed only after PushUtility
     * reports success.
     */
    lateinit var topics: MutableList<Topic>

    /**
     * Lazy, so the callback is built on first use inside onCreate's loop, after topics has been
     * assigned.
     */
    private val topicCallback: PushTopicView.Callback by lazy {
        object : PushTopicView.Callback {
            override fun checkChanged(view: PushTopicView, topic: Topic, isChecked: Boolean) {
                showLoading(getString(R.string.loading_threedots))
                if (isChecked) {
                    // The contains checks skip the request when the list already matches the
                    // switch's new state, which avoids a duplicate subscribe or unsubscribe.
                    if (!topics.contains(topic)) {
                        PushUtility.subscribe(topic) { isOK ->
                            if (isOK) {
                                topics.add(topic)
                            } else {
                                // Subscribing failed, so the switch is turned back off to keep the
                                // view in line with topics.
                                view.uncheckSilent()
                            }
                            hideLoading()
                        }
                    }
                } else {
                    if (topics.contains(topic)) {
                        PushUtility.unsubscribe(topic) { isOK ->
                            if (isOK) {
                                topics.remove(topic)
                            } else {
                                // Unsubscribing failed, so the switch is turned back on, because
                                // the topic is still in the list.
                                view.checkSilent()
                            }
                            hideLoading()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_topics)
        unbinder = ButterKnife.bind(this)
        // toMutableList gives a separate list, so the adds and removes in the callback do not
        // change PushUtility.topics itself.
        topics = PushUtility.topics.toMutableList()
        for (topic in Topic.values()) {
            val pushTopicView = PushTopicView(this)
            pushTopicView.setTopic(topic, topics.contains(topic), topicCallback)
            topicContainer.addView(pushTopicView)
        }
        AnalyticsImpl.getInstance().didOpenSubscriptionsScreen("SettingsScreen")
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder?.unbind()
        unbinder = null
    }

    @OnClick(R.id.ic_back)
    fun onBack() {
        onBackPressed()
    }
}
