/*
 * Enumerates push notification topics, pairing each with a string resource for its display title
 * and a tag string. The companion get operator maps a tag back to its constant.
 */
package com.mt.kinode.gcm

import androidx.annotation.StringRes

import com.mt.kinode.R

enum class Topic(@StringRes val titleRes: Int, val tag: String) {

    KINO(R.string.topic_kino, "kino"),
    KINOSTARTS(R.string.topic_kinostarts, "kinostarts"),
    AMAZON(R.string.topic_amazon, "amazon"),
    NETFLIX(R.string.topic_netflix, "netflix"),
    DISNEY(R.string.topic_disney, "disney"),
    SKY(R.string.topic_sky, "sky"),
    TV(R.string.topic_tv, "tv"),
    SUPERHELDEN(R.string.topic_superhelden, "superhelden"),
    STARS(R.string.topic_stars, "stars");

    companion object {
        /**
         * Searches all constants in order and returns null for an unknown tag. For example,
         * Topic["kino"] gives KINO and Topic["x"] gives null.
         */
        internal operator fun get(tag: String): Topic? {
            return values().find { it.tag == tag }
        }
    }
}
