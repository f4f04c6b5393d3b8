/*
 * Turns a bannerSize name into an AdSize with a string switch; matching is exact and
 * case-sensitive, so "Leaderboard" and "banner" both land in the default.
 */
package com.gardetro.admobPackage.Helpers;

import com.google.android.gms.ads.AdSize;

public class AdMobUtils {
    /**
     * Maps the JS bannerSize names to AdMob sizes. An unknown name gives BANNER.
     */
    public static AdSize getAdSizeFromString(String adSize) {
        // A String switch calls hashCode first, so a null name throws NullPointerException instead
        // of reaching the default.
        switch (adSize) {
            case "largeBanner":
                return AdSize.LARGE_BANNER;
            case "mediumRectangle":
                return AdSize.MEDIUM_RECTANGLE;
            case "fullBanner":
                return AdSize.FULL_BANNER;
            case "leaderboard":
                return AdSize.LEADERBOARD;
            case "smartBannerPortrait":
            case "smartBannerLandscape":
                return AdSize.SMART_BANNER;
            default:
                return AdSize.BANNER;
        }
    }
}
