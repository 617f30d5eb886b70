/*
 * Rewarded-video slot on the mediation SDK. load requests an ad, and the load listener stores it
 * and tells the slot listener. show attaches the interaction listener and plays the stored ad.
 * Interaction events are forwarded to the slot listener, and the stored ad is cleared on error,
 * completion and close, so isReady turns false until the next load.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class XiaomiRewardedAd extends RewardedAd {

    public XiaomiRewardedAd(String unitId) {
        super(unitId);
    }

    private MMAdRewardVideo rewardLoader;
    private MMRewardVideoAd rewardVideoAd;

    @Override
    public void load(Activity activity) {
        MMAdConfig config = new MMAdConfig();
        // Requested view size, 1080 by 1920.
        config.viewWidth = 1080;
        config.viewHeight = 1920;
        config.setRewardVideoActivity(activity);
        // Created once per slot with the application context, so it keeps no activity alive; each
        // load's activity goes in its config.
        if (rewardLoader == null) {
            rewardLoader = new MMAdRewardVideo(activity.getApplicationContext(), unitId);
            rewardLoader.onCreate();
        }
        rewardLoader.load(config, loadListener);
    }

    /**
     * 一般API的广告加载回调
     */
    private final MMAdRewardVideo.RewardVideoAdListener loadListener = new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            Log.d("XiaomiRewardedAd", "激励广告加载失败 - " + error.errorCode + ":" + error.errorMessage);
            // A failed load leaves the slot not ready.
            rewardVideoAd = null;
            if (listener != null) {
                listener.onError(XiaomiRewardedAd.this, error.errorMessage);
            }
        }

        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
            Log.d("XiaomiRewardedAd", "激励广告加载成功 - " + ad);
            rewardVideoAd = ad;
            if (listener != null) {
                listener.onLoaded(XiaomiRewardedAd.this);
            }
        }
    };

    private final MMRewardVideoAd.RewardVideoAdInteractionListener interactionListener = new MMRewardVideoAd.RewardVideoAdInteractionListener() {
        @Override
        public void onAdShown(MMRewardVideoAd ad) {
            Log.d("XiaomiRewardedAd", "播放激励广告");
            if (listener != null) {
                listener.onAdShown(XiaomiRewardedAd.this);
            }
        }

        @Override
        public void onAdError(MMRewardVideoAd ad, MMAdError error) {
            rewardVideoAd = null;
            if (listener != null) {
                // Reported as a load error, so the manager counts it as failed and reloads the
                // slot after 30 seconds.
                listener.onError(XiaomiRewardedAd.this, "show error");
            }
        }

        @Override
        public void onAdVideoComplete(MMRewardVideoAd ad) {
            // Cleared without notice; reward and close still reach the listener because they don't
            // use the stored ad.
            rewardVideoAd = null;
        }

        // Skips and clicks are ignored.
        @Override
        public void onAdVideoSkipped(MMRewardVideoAd ad) {

        }

        @Override
        public void onAdClicked(MMRewardVideoAd ad) {

        }

        @Override
        public void onAdClosed(MMRewardVideoAd ad) {
            Log.d("XiaomiRewardedAd", "关闭激励广告");
            // Cleared before forwarding, since the manager's close handling starts reloads at
            // once.
            rewardVideoAd = null;
            if (listener != null) {
                listener.onAdClosed(XiaomiRewardedAd.this);
            }
        }

        @Override
        public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
            if (listener != null) {
                // Reward is reported separately from close, and the manager passes it on to its
                // Callback.
                listener.onAdReward(XiaomiRewardedAd.this);
            }
        }
    };

    @Override
    public void show(Activity activity) {
        // With no stored ad, show does nothing and reports nothing, so a manager that already
        // removed the slot from its queue will not hear about it.
        if (isReady()) {
            // 设置激励视频播放过程的回调
            rewardVideoAd.setInteractionListener(interactionListener);
            // 展示激励视频广告
            rewardVideoAd.showAd(activity);
        }
    }

    /**
     * True from a successful load until an error, completion or close clears the ad.
     */
    boolean isReady() {
        return rewardVideoAd != null;
    }
}
