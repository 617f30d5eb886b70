/*
 * Adapts the mediation SDK's interstitial API to an InterstitialAd slot. load starts a request
 * whose listener stores the delivered ad, or clears it on failure, before telling the slot's
 * listener. show attaches the interaction listener and displays the stored ad. Closing clears the
 * ad, so another load is needed before the next show.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.interstitial.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitial.MMInterstitialAd;

public class XiaomiInterstitialAd extends InterstitialAd {

    public XiaomiInterstitialAd(String unitId) {
        super(unitId);
    }

    private MMAdInterstitial interstitialLoader;
    /**
     * Null before the first success, after a failed load and after a close; show checks it.
     */
    private MMInterstitialAd interstitialAd;

    @Override
    public void load(Activity activity) {
        // Created once per slot with the application context, so it keeps no activity alive.
        if (interstitialLoader == null) {
            interstitialLoader = new MMAdInterstitial(activity.getApplicationContext(), unitId);
            interstitialLoader.onCreate();
        }
        // Whether this request succeeds or fails, loadListener replaces interstitialAd.
        interstitialLoader.load(new MMAdConfig(), loadListener);
    }

    private final MMAdInterstitial.InterstitialAdListener loadListener = new MMAdInterstitial.InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoadError(MMAdError error) {
            Log.d("XiaomiInterstitialAd", "插屏广告加载失败 - " + error.errorCode + ":" + error.errorMessage);
            interstitialAd = null;
            if (listener != null) {
                listener.onError(XiaomiInterstitialAd.this, error.errorMessage);
            }
        }

        @Override
        public void onInterstitialAdLoaded(MMInterstitialAd ad) {
            Log.d("XiaomiInterstitialAd", "插屏广告加载成功 - " + ad);
            // The ad is stored before onLoaded runs, so a listener that calls show at once finds
            // it.
            interstitialAd = ad;
            if (listener != null) {
                listener.onLoaded(XiaomiInterstitialAd.this);
            }
        }
    };

    private final MMInterstitialAd.InterstitialAdInteractionListener interactionListener = new MMInterstitialAd.InterstitialAdInteractionListener() {
        @Override
        public void onAdShown(MMInterstitialAd ad) {
            Log.d("XiaomiInterstitialAd", "展示插屏广告");
        }

        @Override
        public void onAdClosed(MMInterstitialAd ad) {
            Log.d("XiaomiInterstitialAd", "关闭插屏广告");
            interstitialAd = null;
        }
    };

    /**
     * Does nothing when no ad is loaded.
     */
    @Override
    public void show(Activity activity) {
        if (interstitialAd != null) {
            // Set on each show so that closing this ad clears this slot's field.
            interstitialAd.setInteractionListener(interactionListener);
            interstitialAd.showAd(activity);
        }
    }
}
