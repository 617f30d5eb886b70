/*
 * Rewarded slot whose listener also hears when the ad is shown, earns its reward and closes.
 */
package app.ads;

import android.app.Activity;

abstract class RewardedAd extends AdSlot {

    public interface Listener extends AdSlot.Listener{
        void onAdShown(AdSlot ad);
        void onAdReward(AdSlot ad);
        void onAdClosed(AdSlot ad);
    }

    public Listener listener;

    public RewardedAd(String unitId) {
        super(unitId);
    }

    abstract void show(Activity activity);
}
