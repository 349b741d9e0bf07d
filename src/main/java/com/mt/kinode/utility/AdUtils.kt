/*
 * Returns an Ad Manager request builder with the content URL already set; @JvmStatic lets Java
 * callers use it as a static method.
 */
package com.mt.kinode.utility

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import kotlin.jvm.JvmStatic

class AdUtils {
    companion object {
        @JvmStatic
        fun getAdRequestBuilder(contentUrl: String): AdManagerAdRequest.Builder = AdManagerAdRequest.Builder()
            .setContentUrl(contentUrl)
    }
}
