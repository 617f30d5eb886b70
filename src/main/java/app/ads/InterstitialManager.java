/*
 * Queues interstitial slots and shows them one at a time like the banner rotator, but with no view
 * and no timer. showNext shows the oldest ready slot. With none ready, it sets idle and reloads
 * every slot, so the first to load is shown immediately. Failed loads retry after 30 seconds on
 * the main looper with the latest activity.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class InterstitialManager {

    public static InterstitialManager getInstance() {
        return SingletonHolder.instance;
    }

    private Activity activity;
    private final List<InterstitialAd> pendingAds = new ArrayList<>();
    private final List<InterstitialAd> readyAds = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    public boolean idle = false;

    private final InterstitialAd.Listener listener = new InterstitialAd.Listener() {

        private void retry(AdSlot ad) {
            ad.load(activity);
        }

        @Override
        public void onLoaded(AdSlot ad) {
            readyAds.add((InterstitialAd)ad);
            // Example: after an empty showNext, three slots reload. The first onLoaded makes size
            // 1 and shows it, clearing idle, so the other two only queue.
            if (readyAds.size() <= 1 && idle) {
                showNext(activity);
            }
        }

        @Override
        public void onError(AdSlot ad, String er) {
            handler.postDelayed(() -> retry(ad), 30000);
        }
    };

    /**
     * Slots come only from configs whose adapter is registered, and they stay for the singleton's
     * lifetime.
     */
    public void loadAds(List<AdRegistry.AdConfig> items) {
        for (AdRegistry.AdConfig item : items) {
            AdProvider adapter = AdRegistry.getInstance().adapters.get(item.adapterName);
            if (adapter != null) {
                InterstitialAd ad = adapter.createInterstitial(item.placementId);
                ad.listener = listener;
                pendingAds.add(ad);
            }
        }
    }

    public boolean hasReadyAd() {
        return !readyAds.isEmpty();
    }

    public void loadPending(Activity activity) {
        this.activity = activity;
        for (InterstitialAd ad : pendingAds) {
            ad.load(activity);
        }
    }

    public void showNext(Activity activity) {
        this.activity = activity;
        if (hasReadyAd()) {
            idle = false;
            InterstitialAd ad = readyAds.get(0);
            ad.show(activity);
            readyAds.remove(ad);
        } else {
            idle = true;
            loadPending(activity);
        }
    }

    private static final class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        public static final InterstitialManager instance = new InterstitialManager();
    }
}
