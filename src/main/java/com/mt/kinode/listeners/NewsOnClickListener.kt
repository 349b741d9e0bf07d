/*
 * Logs an analytics event when a news item's view is tapped, then opens that item's link in the
 * in-app web view.
 */
package com.mt.kinode.listeners

import android.view.View
import com.mt.kinode.activities.WebViewActivity
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.models.RssChannel

class NewsOnClickListener(private val item: RssChannel.Item,
                          private val origin: String) : View.OnClickListener {
    override fun onClick(view: View) {
        AnalyticsImpl.getInstance().openNewsArticleAction()
        // Starts the activity from the tapped view's own context.
        view.context.startActivity(
                WebViewActivity.createIntent(
                        item.link,
                        true,
                        view.context
                )
        )
    }
}
