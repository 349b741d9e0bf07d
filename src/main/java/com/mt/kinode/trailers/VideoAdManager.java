/*
 * Decides whether to request a video ad, builds its URL, tunes odds.
 */
package com.mt.kinode.trailers;

import android.content.Context;

public interface VideoAdManager {
    boolean shouldRequestAd();
    String getAdTagUrl(Context context);
    void increaseAdChance();
    void resetAdChance();
}
