/*
 * Adapter for the mediation SDK imported here. init starts the SDK with the application context,
 * the app's label and a debug flag taken from the build. The create methods only wrap a unit ID in
 * the matching slot class, leaving network work to each slot's load.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class XiaomiAdProvider extends AdProvider {

    @Override
    public BannerAd createBanner(String unitId) {
        return new XiaomiBannerAd(unitId);
    }

    @Override
    public RewardedAd createRewarded(String unitId) {
        return new XiaomiRewardedAd(unitId);
    }

    @Override
    public InterstitialAd createInterstitial(String unitId) {
        return new XiaomiInterstitialAd(unitId);
    }

    @Override
    public void init(Context context) {
        // True when the manifest marks the app debuggable, so SDK debug mode follows debug builds.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // The result is only logged, and nothing waits for it before slots load. The label must be
        // a string resource, since labelRes is read through getString.
        MiMoNewSdk.init(context.getApplicationContext(), "YOUR_XIAOMI_APP_ID",
                context.getString(context.getApplicationInfo().labelRes),
                new MIMOAdSdkConfig.Builder().setDebug(debuggable).build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d("XiaomiAdManager", "Xiaomi SDK初始化成功");
                    }

                    @Override
                    public void onFailed(int i) {
                        Log.d("XiaomiAdManager", "Xiaomi SDK初始化失败 - " + i);
                    }
                });
        // 启用个性化广告
        MiMoNewSdk.setPersonalizedAdEnabled(true);
    }
}
