/*
 * Holds the ad unit identifiers as shared constants: one for banner ads and one for interstitial
 * ads.
 */
package app.forest.photolabeffects;

public class AppConstant {
    // constan ad
    public static final String BANNER_AD_PUB_ID1 = "ca-app-pub-0000000000000000/0000000000";
    public static final String INTRESTITIAL_AD_PUB_ID3 = "ca-app-pub-0000000000000000/1111111111";
}
