/*
 * Queues rewarded slots, shows the oldest ready one on request, and forwards close and reward
 * events to one app-supplied Callback. With nothing ready, showNext sets idle and reloads every
 * slot, and the first slot to load is then shown. Closing an ad reloads every slot again, and
 * failures retry after 30 seconds on the main looper.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class RewardedAdManager {

    public static RewardedAdManager getInstance() {
        return SingletonHolder.instance;
    }

    private Activity activity;
    private final List<RewardedAd> pendingAds = new ArrayList<>();
    private final List<RewardedAd> readyAds = new ArrayList<>();
    /**
     * Failure reports gathered while waiting, cleared only when the all-reported check fires.
     */
    private final List<RewardedAd> failedAds = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    public boolean idle = false;
    /**
     * Optional; each use checks for null.
     */
    public Callback callback;

    public interface Callback {
        void onAdClosed();
        void onReward();
        void onAllLoaded();
    }

    private final RewardedAd.Listener listener = new RewardedAd.Listener() {

        private void retry(AdSlot ad) {
            ad.load(activity);
        }

        @Override
        public void onLoaded(AdSlot ad) {
            // A slot that was still ready when every slot reloaded keeps its one place in the queue.
            if (!readyAds.contains(ad)) readyAds.add((RewardedAd)ad);
            if (readyAds.size() <= 1 && idle) {
                showNext(activity);
            }
        }

        @Override
        public void onError(AdSlot ad, String er) {
            failedAds.add((RewardedAd)ad);
            // Fires when failures plus ready slots reach the slot count while idle. Example: three
            // slots all fail after an empty showNext, so 3 + 0 >= 3 and onAllLoaded tells the
            // caller nothing could be shown. A retry that fails again adds another entry.
            if (failedAds.size() + readyAds.size() >= pendingAds.size() && idle) {
                failedAds.clear();
                if (callback != null) {
                    callback.onAllLoaded();
                }
            }
            // The retry is scheduled even after onAllLoaded, so loading goes on in the background.
            handler.postDelayed(() -> retry(ad), 30000);
        }

        @Override
        public void onAdReward(AdSlot ad) {
            if (callback != null) {
                callback.onReward();
            }
        }

        @Override
        public void onAdClosed(AdSlot ad) {
            if (callback != null) {
                callback.onAdClosed();
            }
            // Reloads every slot so the one just closed can become ready again.
            loadPending(activity);
        }

        @Override
        public void onAdShown(AdSlot ad) {

        }
    };

    public void loadAds(List<AdRegistry.AdConfig> items) {
        for (AdRegistry.AdConfig item : items) {
            AdProvider adapter = AdRegistry.getInstance().adapters.get(item.adapterName);
            if (adapter != null) {
                RewardedAd ad = adapter.createRewarded(item.placementId);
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
        for (RewardedAd ad : pendingAds) {
            ad.load(activity);
        }
    }

    public void showNext(Activity activity) {
        this.activity = activity;
        if (hasReadyAd()) {
            idle = false;
            RewardedAd ad = readyAds.get(0);
            // The shown slot leaves the queue and comes back only through onAdClosed's reload or a
            // later retry.
            ad.show(activity);
            readyAds.remove(ad);
        } else {
            idle = true;
            loadPending(activity);
        }
    }

    private static final class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        public static final RewardedAdManager instance = new RewardedAdManager();
    }
}
