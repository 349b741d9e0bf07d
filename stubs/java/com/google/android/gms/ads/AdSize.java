// Stand-in for Google Mobile Ads' AdSize (ad service, not rebuilt): the three sizes the app picks from.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    /**
     * The size is kept but can't be read; the library's getWidth and getHeight are absent here.
     */
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
