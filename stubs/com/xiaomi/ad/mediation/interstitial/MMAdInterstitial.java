/*
 * STAND-IN for the ad network's SDK, which no registry here serves: only the members this
 * project calls, enough for its code to run. It shows plain views and serves no real ads.
 */
package com.xiaomi.ad.mediation.interstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialAdLoadError(MMAdError error);

        void onInterstitialAdLoaded(MMInterstitialAd ad);
    }

    private final String unitId;

    public MMAdInterstitial(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, InterstitialAdListener listener) {
        MMAdError.answerLoad(unitId, new MMAdError.LoadAnswer() {
            @Override
            public void failed(MMAdError error) {
                listener.onInterstitialAdLoadError(error);
            }

            @Override
            public void loaded() {
                listener.onInterstitialAdLoaded(new MMInterstitialAd());
            }
        });
    }
}
