/*
 * STAND-IN for the ad network's SDK, which no registry here serves: only the members this
 * project calls, enough for its code to run. It shows plain views and serves no real ads.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {

    public interface AdBannerActionListener {
        void onAdRenderFail(int code, String message);

        void onAdClicked();

        void onAdDismissed();

        void onAdShow();
    }

    private final MMAdConfig config;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    /** Puts a plain view of the config's image size into its banner container. */
    public void show(AdBannerActionListener listener) {
        ViewGroup container = config.getBannerContainer();
        View banner = new View(container.getContext());
        banner.setBackgroundColor(Color.DKGRAY);
        container.addView(banner, new ViewGroup.LayoutParams(config.imageWidth, config.imageHeight));
        listener.onAdShow();
    }
}
