/*
 * A dialog with one PushTopicView per Topic constant, each pre-checked if PushUtility currently
 * holds that topic. The shared callback adds or removes topics in a local mutable copy. Done shows
 * a loading indicator, passes the copy to PushUtility.saveTopics, and dismisses once the save
 * callback runs. Cancel dismisses without saving.
 */
package com.mt.kinode.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.mt.kinode.R
import com.mt.kinode.activities.BaseActivity
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.gcm.Topic
import com.mt.kinode.utility.PushUtility
import com.mt.kinode.views.PushTopicView

class PushTopicsDialogFragment : DialogFragment() {

    private var unbinder: Unbinder? = null

    /**
     * Assigned in onCreate, which runs before onCreateView and before any check callback can fire.
     */
    lateinit var topics: MutableList<Topic>

    /**
     * Lazy, so one callback instance is shared by every topic view. The contains checks keep the
     * list free of duplicates.
     */
    private val topicCallback: PushTopicView.Callback by lazy {
        object : PushTopicView.Callback {
            override fun checkChanged(view: PushTopicView, topic: Topic, isChecked: Boolean) {
                if (isChecked) {
                    if (!topics.contains(topic)) {
                        topics.add(topic)
                    }
                } else {
                    if (topics.contains(topic)) {
                        topics.remove(topic)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // toMutableList makes a new list, so toggling checkboxes does not change
        // PushUtility.topics until Done saves.
        topics = PushUtility.topics.toMutableList()

        AnalyticsImpl.getInstance().didShowSubscriptionsPopup("Home")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.push_topics_dialog, container, false)
        unbinder = ButterKnife.bind(this, rootView)

        val topicContainer = rootView.findViewById<ViewGroup>(R.id.topic_container)

        // Views are added in enum declaration order.
        for (topic in Topic.values()) {
            val topicView = PushTopicView(rootView.context)
            topicView.setTopic(topic, topics.contains(topic), topicCallback)
            topicContainer.addView(topicView)
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog as wide as the screen while its height wraps the content. This is done
        // in onStart because the dialog window exists by then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @OnClick(R.id.button_cancel)
    fun onCancel() {
        dismiss()
    }

    @OnClick(R.id.button_done)
    fun onDone() {

        // If the host is not a BaseActivity, no loading indicator is shown, but the save still
        // runs.
        val baseActivity = activity as? BaseActivity
        baseActivity?.showLoading(baseActivity.getString(R.string.loading_threedots))

        PushUtility.saveTopics(topics) {
            baseActivity?.hideLoading()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder?.unbind()
        unbinder = null
    }
}
