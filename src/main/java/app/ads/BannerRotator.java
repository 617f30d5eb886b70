/*
 * Rotates banner ads in an overlay on the current activity. loadAds turns configs into slots,
 * loadPending loads every slot, and each slot that loads joins a ready queue. showNext shows the
 * oldest ready banner and schedules the next show five minutes later. With nothing ready, it marks
 * itself idle and reloads all slots, so the first to load shows at once. Failed loads retry after
 * 30 seconds, posted to the main looper.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerRotator {

    public static BannerRotator getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Last activity given to loadPending or showNext; retries and rotations use it when they run.
     */
    private Activity activity;
    private final List<BannerAd> pendingAds = new ArrayList<>();
    private final List<BannerAd> readyAds = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rotation = () -> scheduleShow(activity);
    /**
     * Set when showNext found no ready banner and cleared when one is shown.
     */
    public boolean idle = false;

    private final AdSlot.Listener listener = new AdSlot.Listener() {

        private void retry(AdSlot ad) {
            ad.load(activity);
        }

        @Override
        public void onLoaded(AdSlot ad) {
            readyAds.add((BannerAd)ad);
            // While idle, the first banner to arrive (queue size 1) is shown at once, and later
            // arrivals wait for the rotation.
            if (readyAds.size() <= 1 && idle) {
                showNext(activity);
            }
        }

        @Override
        public void onError(AdSlot ad, String er) {
            // Retries only this slot, 30000 ms later, with whatever activity is current then.
            handler.postDelayed(() -> retry(ad), 30000);
        }
    };

    private void scheduleShow(Activity activity) {
        showNext(activity);
    }

    /**
     * Only configs whose adapterName is registered in AdRegistry produce a slot, and others are
     * skipped silently. Slots stay for the singleton's lifetime.
     */
    public void loadAds(List<AdRegistry.AdConfig> items) {
        for (AdRegistry.AdConfig item : items) {
            AdProvider adapter = AdRegistry.getInstance().adapters.get(item.adapterName);
            if (adapter != null) {
                BannerAd ad = adapter.createBanner(item.placementId);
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
        for (BannerAd ad : pendingAds) {
            ad.load(activity);
        }
    }

    public void showNext(Activity activity) {
        this.activity = activity;
        if (hasReadyAd()) {
            idle = false;
            FrameLayout content = activity.findViewById(android.R.id.content);
            FrameLayout container = content.findViewById(ContainerIds.containerId);
            // Made once per activity and tagged with the shared ID, so later calls find and reuse
            // it instead of stacking overlays.
            if (container == null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                container = new FrameLayout(activity);
                container.setId(ContainerIds.containerId);
                content.addView(container, params);
            }
            // Clears the previous banner so only one shows at a time.
            container.removeAllViews();
            BannerAd ad = readyAds.get(0);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            View view = ad.show(activity);
            container.addView(view, params);
            // Each ready entry is shown once; a slot returns to the queue only by loading again.
            readyAds.remove(ad);
            // Every show replaces the pending rotation, which runs on the activity last passed in.
            handler.removeCallbacks(rotation);
            handler.postDelayed(rotation, 300000);
        } else {
            idle = true;
            // Reloads every slot, not only failed ones.
            loadPending(activity);
        }
    }

    private static final class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        public static final BannerRotator instance = new BannerRotator();
    }
}
