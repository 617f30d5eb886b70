/*
 * Base for ad-network adapters: initialized once, then a factory for banner, rewarded and
 * interstitial slots by unit ID.
 */
package app.ads;

import android.content.Context;

abstract class AdProvider {

    abstract void init(Context context);

    abstract BannerAd createBanner(String unitId);

    abstract RewardedAd createRewarded(String unitId);

    abstract InterstitialAd createInterstitial(String unitId);
}
