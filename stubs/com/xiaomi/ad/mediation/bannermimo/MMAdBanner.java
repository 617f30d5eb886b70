/*
 * STAND-IN for the ad network's SDK, which no registry here serves: only the members this
 * project calls, enough for its code to run. It shows plain views and serves no real ads.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }

    private final String unitId;

    public MMAdBanner(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        MMAdError.answerLoad(unitId, new MMAdError.LoadAnswer() {
            @Override
            public void failed(MMAdError error) {
                listener.onBannerAdLoadError(error);
            }

            @Override
            public void loaded() {
                listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config)));
            }
        });
    }
}
