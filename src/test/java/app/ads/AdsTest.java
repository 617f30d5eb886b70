/*
 * Robolectric tests of the ad layer with one registered provider. Each test feeds configs to a
 * manager or the rotator, calls showNext and advances the paused main looper. Results are checked
 * through the view tree, a callback or log-line counts per tag. A delayed step runs only once
 * runFor covers its due time, so the millisecond values pin when retries and rotations happen.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String PROVIDER = "app.ads.XiaomiAdProvider";

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The registry is a singleton shared by all tests, so clearing it first keeps earlier
        // registrations out.
        AdRegistry.getInstance().adapters.clear();
        AdRegistry.getInstance().initAdapters(activity, new String[]{PROVIDER});
    }

    private static AdRegistry.AdConfig config(String placement) {
        return new AdRegistry.AdConfig(PROVIDER, placement);
    }

    private static void runFor(long millis) {
        // Runs every main-looper task due within the span and advances the clock; zero runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int logs(String tag, String containing) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(containing)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void registryBuildsInitialisesAndRegistersUntilANameFails() {
        AdRegistry registry = AdRegistry.getInstance();
        registry.adapters.clear();

        // With a failing name first the map stays empty, so registration stops at the first name
        // that fails.
        registry.initAdapters(activity, new String[]{"app.ads.NoSuchProvider", PROVIDER});
        assertTrue(registry.adapters.isEmpty());

        registry.initAdapters(activity, new String[]{PROVIDER, "app.ads.NoSuchProvider"});
        assertEquals(Collections.singleton(PROVIDER), registry.adapters.keySet());
        assertTrue(registry.adapters.get(PROVIDER) instanceof XiaomiAdProvider);
        // The SDK's app name being set shows that the provider was initialised as well as built.
        assertEquals("Ads", MiMoNewSdk.getAppName());
    }

    @Test
    public void bannersRotateInOneContainerAndFailedLoadsRetry() {
        BannerRotator rotator = BannerRotator.getInstance();
        // Mixes two real units with a config whose provider is not registered and one with an
        // empty unit id.
        rotator.loadAds(Arrays.asList(config("banner-1"), new AdRegistry.AdConfig("app.ads.Unregistered", "x"),
                config("banner-2"), config("")));

        rotator.showNext(activity);
        runFor(0);

        FrameLayout content = activity.findViewById(android.R.id.content);
        ViewGroup container = content.findViewById(R.id.bannerContainer);
        assertEquals(1, container.getChildCount());
        ViewGroup first = (ViewGroup) container.getChildAt(0);
        View banner = first.getChildAt(0);
        assertEquals(320, banner.getLayoutParams().width);
        assertEquals(50, banner.getLayoutParams().height);
        assertEquals(1, logs("XiaomiBannerAd", "empty unit id"));

        // The empty-id slot fails again after 30 s, so a failed load is retried after that delay.
        runFor(30_000);
        assertEquals(2, logs("XiaomiBannerAd", "empty unit id"));

        runFor(270_000);
        assertEquals(1, content.getChildCount());
        assertEquals(1, container.getChildCount());
        // By 300 s the wrapper has been replaced inside the same container, and content still
        // holds one child, so rotation reuses the container.
        assertNotSame(first, container.getChildAt(0));

        // A call from outside while a rotation is pending leaves one rotation every five minutes.
        rotator.showNext(activity);
        runFor(0);
        int shows = logs("XiaomiBannerAd", "展示横幅广告");
        runFor(300_000);
        assertEquals(shows + 1, logs("XiaomiBannerAd", "展示横幅广告"));
    }

    @Test
    public void rewardedVideoReachesTheCallbackAndSlotsReload() {
        List<String> events = new ArrayList<>();
        RewardedAdManager manager = RewardedAdManager.getInstance();
        manager.callback = new RewardedAdManager.Callback() {
            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void onReward() {
                events.add("reward");
            }

            @Override
            public void onAllLoaded() {
                events.add("all loaded");
            }
        };

        manager.loadAds(Arrays.asList(config(""), config("")));
        manager.showNext(activity);
        runFor(0);
        // Both empty-id slots fail and nothing is shown, yet onAllLoaded still fires, so it marks
        // the end of loading rather than success.
        assertEquals(Collections.singletonList("all loaded"), events);

        events.clear();
        manager.loadAds(Collections.singletonList(config("video-1")));
        manager.showNext(activity);
        runFor(0);
        assertEquals(Arrays.asList("reward", "closed"), events);
        // Two load logs for one slot: the first load and a reload after the close, which leaves an
        // ad ready.
        assertEquals(2, logs("XiaomiRewardedAd", "激励广告加载成功"));
        assertTrue(manager.hasReadyAd());

        // Slots still ready when another video closes are queued once, so every call shows one.
        manager.loadAds(Collections.singletonList(config("video-2")));
        manager.showNext(activity);
        runFor(0);
        manager.showNext(activity);
        runFor(0);
        events.clear();
        for (int i = 0; i < 3; i++) {
            manager.showNext(activity);
        }
        runFor(0);
        assertEquals(3, Collections.frequency(events, "reward"));
    }

    @Test
    public void interstitialsShowOnePerCall() {
        InterstitialManager manager = InterstitialManager.getInstance();
        manager.loadAds(Arrays.asList(config("inter-1"), config("inter-2")));

        manager.showNext(activity);
        runFor(0);
        assertEquals(1, logs("XiaomiInterstitialAd", "展示插屏广告"));

        manager.showNext(activity);
        // The second slot is already loaded, so this show happens without advancing the looper.
        assertEquals(2, logs("XiaomiInterstitialAd", "展示插屏广告"));

        manager.showNext(activity);
        assertEquals(2, logs("XiaomiInterstitialAd", "展示插屏广告"));
        // With no ad ready the third call is held rather than dropped, and it shows once the
        // looper runs.
        runFor(0);
        assertEquals(3, logs("XiaomiInterstitialAd", "展示插屏广告"));
    }
}
