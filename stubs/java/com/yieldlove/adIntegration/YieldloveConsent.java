// Stand-in for Yieldlove's consent flow (consent service, not rebuilt): no message is shown; the listener hears on
// the main thread that consent is ready, with a GDPR part that carries an empty consent string.
package com.yieldlove.adIntegration;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sourcepoint.cmplibrary.model.MessageLanguage;
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent;

public class YieldloveConsent {

    private final YieldloveConsentListener listener;

    public YieldloveConsent(Activity activity, YieldloveConsentListener listener) {
        this.listener = listener;
    }

    public void collect(MessageLanguage language) {
        reportReady();
    }

    /**
     * Opens no privacy manager; like collect, it only reports consent ready.
     */
    public void showPrivacyManager(MessageLanguage language) {
        reportReady();
    }

    private void reportReady() {
        SPConsents consents = new SPConsents(new SPGDPRConsent(new GDPRConsent("")));
        new Handler(Looper.getMainLooper()).post(() -> listener.OnConsentReady(consents));
    }
}
