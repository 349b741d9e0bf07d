// Stand-in for Sourcepoint's SPConsents (consent service, not rebuilt).
package com.sourcepoint.cmplibrary.model.exposed;

public class SPConsents {

    private final SPGDPRConsent gdpr;

    public SPConsents(SPGDPRConsent gdpr) {
        this.gdpr = gdpr;
    }

    /** Null when there is no GDPR part. */
    public SPGDPRConsent getGdpr() {
        return gdpr;
    }
}
