/*
 * Banner slot on the mediation SDK. load renders into a FrameLayout this slot owns, and the load
 * listener keeps the first ad returned and tells the slot listener. show starts that ad and hands
 * the same FrameLayout to the caller to place, so a load must succeed before show.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class XiaomiBannerAd extends BannerAd {

    public XiaomiBannerAd(String unitId) {
        super(unitId);
    }

    private MMAdBanner bannerLoader;
    private MMBannerAd bannerAd;
    private FrameLayout container;

    @Override
    public void load(Activity activity) {
        // The container outlives reloads in one activity, so the view handed out stays the same
        // object there; old content is cleared before each load.
        if (container == null || container.getContext() != activity) {
            container = new FrameLayout(activity);
        }
        container.removeAllViews();
        MMAdConfig config = new MMAdConfig();
        // Requested image size, 320 wide and 50 high.
        config.imageWidth = 320;
        config.imageHeight = 50;
        // The SDK draws into this container, which is the view show returns.
        config.setBannerContainer(container);
        config.setBannerActivity(activity);
        // Created once per slot with the application context, so it keeps no activity alive; each
        // load's activity goes in its config.
        if (bannerLoader == null) {
            bannerLoader = new MMAdBanner(activity.getApplicationContext(), unitId);
            bannerLoader.onCreate();
        }
        bannerLoader.load(config, loadListener);
    }

    /**
     * 一般API的广告加载回调
     */
    private final MMAdBanner.BannerAdListener loadListener = new MMAdBanner.BannerAdListener() {
        @Override
        public void onBannerAdLoadError(MMAdError error) {
            Log.d("XiaomiBannerAd", "横幅广告加载失败 - " + error.errorCode + ":" + error.errorMessage);
            // A failed load leaves nothing stored to show.
            bannerAd = null;
            if (listener != null) {
                listener.onError(XiaomiBannerAd.this, error.errorMessage);
            }
        }

        @Override
        public void onBannerAdLoaded(List<MMBannerAd> ads) {
            // A null or empty list reaches neither listener method, so the managers schedule no
            // retry for this slot.
            if (ads != null && !ads.isEmpty()) {
                // Only the first ad is kept; any others in the list are dropped.
                bannerAd = ads.get(0);
                Log.d("XiaomiBannerAd", "横幅广告加载成功 - " + bannerAd);
                if (listener != null) {
                    listener.onLoaded(XiaomiBannerAd.this);
                }
            }
        }
    };

    /**
     * Render, click, dismiss and show events are ignored.
     */
    private final MMBannerAd.AdBannerActionListener actionListener = new MMBannerAd.AdBannerActionListener() {

        @Override
        public void onAdRenderFail(int i, String s) {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdDismissed() {

        }

        @Override
        public void onAdShow() {

        }
    };

    @Override
    View show(Activity activity) {
        Log.d("XiaomiBannerAd", "展示横幅广告");
        // Requires a finished load, since bannerAd is null before the first one and after a load
        // error.
        bannerAd.show(actionListener);
        return container;
    }
}
