// Stand-in for Sourcepoint's SPGDPRConsent (consent service, not rebuilt).
package com.sourcepoint.cmplibrary.model.exposed;

public class SPGDPRConsent {

    private final GDPRConsent consent;

    public SPGDPRConsent(GDPRConsent consent) {
        this.consent = consent;
    }

    public GDPRConsent getConsent() {
        return consent;
    }
}
