// Stand-in for Google Mobile Ads' AdManagerAdRequest (ad service, not rebuilt): holds the content URL.
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {

    private final String contentUrl;

    private AdManagerAdRequest(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public static final class Builder {
        private String contentUrl;

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(contentUrl);
        }
    }
}
