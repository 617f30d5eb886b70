/*
 * STAND-IN for the ad network's SDK, which no registry here serves: only the members this
 * project calls, enough for its code to run. It shows plain views and serves no real ads.
 */
package com.xiaomi.ad.mediation.interstitial;

import android.app.Activity;

public class MMInterstitialAd {

    public interface InterstitialAdInteractionListener {
        void onAdShown(MMInterstitialAd ad);

        void onAdClosed(MMInterstitialAd ad);
    }

    private InterstitialAdInteractionListener listener;

    MMInterstitialAd() {
    }

    public void setInteractionListener(InterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows nothing: the interstitial is shown and closed at once. */
    public void showAd(Activity activity) {
        listener.onAdShown(this);
        listener.onAdClosed(this);
    }
}
