/*
 * Callback for a news fetch: items delivered, or none fetched.
 */
package com.mt.kinode.listeners

import com.mt.kinode.models.RssChannel

interface OnNewsItemsReadyListener {

    fun newsItemsFetched(newsItems: List<RssChannel.Item>)

    fun noNewsItemsFetched()
}
