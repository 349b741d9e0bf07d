/*
 * Decides by weighted chance whether to request a video ad and builds the ad tag URL. The percent
 * chance starts at a default or at values from stored user settings, and it rises after each
 * refusal. resetAdChance sets it back to the reset value.
 */
package com.mt.kinode.trailers;

import android.content.Context;
import android.net.Uri;

import com.mt.kinode.R;
import com.mt.kinode.objects.UserSettings;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.PrefsUtils;

import java.util.Random;

public class VideoAdManagerImpl implements  VideoAdManager {
    private static final int DEFAULT_AD_STARTING_CHANCE = 100;
    private static final int DEFAULT_AD_RESET_CHANCE = 30;
    private static final int DEFAULT_AD_INCREASE_CHANCE = 20;

    private static final String DID_URL_PART = "&did=";
    private static final String BUNDLE_URL_PART = "&bundle=";
    private static final String REF_URL_PART = "&ref=";
    private static final String BUST_URL_PART = "&bust=";
    private static final String GDPR_URL_PART = "&gdpr=";
    private static final String GDPR_CONSENT_URL_PART = "&gdpr_consent=";


    private int currentChance;
    private int resetChance;
    private int chanceIncrease;

    private Random random;

    /**
     * The defaults give a 100 percent starting chance. Stored user settings, when present, replace
     * all three values.
     */
    public VideoAdManagerImpl() {
        this.currentChance = DEFAULT_AD_STARTING_CHANCE;
        this.resetChance = DEFAULT_AD_RESET_CHANCE;
        this.chanceIncrease = DEFAULT_AD_INCREASE_CHANCE;
        this.random = new Random();
        UserSettings us = PrefsUtils.getUserSettings();
        if (us != null) {
            this.currentChance = us.getVideoAdPlayStartingChance();
            this.resetChance = us.getVideoAdPlayResetChance();
            this.chanceIncrease = us.getVideoAdPlayIncreaseChance();
        }
    }

    /**
     * Appends the device id, package name, encoded store URL, a fixed gdpr=1, the consent string
     * and the current time, each joined with '&'. Only the store URL is encoded, and the time
     * makes each URL differ.
     */
    public String getAdTagUrl(Context context) {
        return context.getString(R.string.ad_tag_url)  +
                DID_URL_PART + DeviceUuidFactory.getDeviceUuid().toString() +
                BUNDLE_URL_PART + context.getPackageName() +
                REF_URL_PART + Uri.encode(context.getString(R.string.ad_tag_app_store_url)) +
                GDPR_URL_PART + "1" +
                GDPR_CONSENT_URL_PART + PrefsUtils.getEuConsent() +
                BUST_URL_PART + System.currentTimeMillis();
    }

    public boolean shouldRequestAd() {
        // randomValue falls in 1..100, so a chance of 0 or less never requests and a chance of 100
        // or more always does. For example, reset 30 with increase 20 goes 30, 50, 70, 90, 110
        // over successive refusals.
        int randomValue = random.nextInt(100) + 1;
        if (randomValue <= currentChance) {
            return true;
        } else {
            increaseAdChance();
            return false;
        }
    }

    public void increaseAdChance() {
        currentChance += chanceIncrease;
    }

    public void resetAdChance() {
        currentChance = resetChance;
    }
}
