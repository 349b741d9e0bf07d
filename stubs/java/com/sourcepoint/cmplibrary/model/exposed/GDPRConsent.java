// Stand-in for Sourcepoint's GDPRConsent (consent service, not rebuilt): holds the EU consent string.
package com.sourcepoint.cmplibrary.model.exposed;

public class GDPRConsent {

    private final String euconsent;

    public GDPRConsent(String euconsent) {
        this.euconsent = euconsent;
    }

    public String getEuconsent() {
        return euconsent;
    }
}
