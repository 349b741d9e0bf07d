/*
 * Wraps a switch tied to one push topic. setTopic sets the label and the starting state, then
 * installs a listener that passes toggles to the callback. checkSilent and uncheckSilent change
 * the state without reporting it, using a one-shot flag that the next change clears, so setTopic
 * has to be called first.
 */
package com.mt.kinode.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import com.mt.kinode.R
import com.mt.kinode.gcm.Topic
import org.jetbrains.anko.onCheckedChange

class PushTopicView : FrameLayout {
    private val switch_: SwitchCompat
    private var topic: Topic? = null
    // When set, the next check change is applied without notifying the callback
    private var silentChange = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.push_topic_view, this)
        switch_ = findViewById(R.id.topic_switch)
    }

    internal fun setTopic(topic: Topic, enabled: Boolean, callback: PushTopicView.Callback) {
        this.topic = topic
        switch_.setText(topic.titleRes)
        // The state is set before the listener is attached, so the initial value never reaches the
        // callback.
        switch_.isChecked = enabled
        // This skips the toggle animation for a switch that is just being bound.
        switch_.jumpDrawablesToCurrentState()
        switch_.onCheckedChange { buttonView, isChecked ->
            if (silentChange) {
                silentChange = false
            } else {
                callback.checkChanged(this@PushTopicView, topic, isChecked)
            }
        }
    }

    fun checkSilent() {
        // The guard matters because setting the same value fires no change event, which would
        // leave the flag set and swallow the next real toggle.
        if (!switch_.isChecked) {
            silentChange = true
            switch_.isChecked = true
        }
    }

    fun uncheckSilent() {
        if (switch_.isChecked) {
            silentChange = true
            switch_.isChecked = false
        }
    }

    public interface Callback {
        public fun checkChanged(view: PushTopicView, topic: Topic, isChecked: Boolean)
    }
}
