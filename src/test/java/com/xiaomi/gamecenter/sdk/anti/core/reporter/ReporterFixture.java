package com.xiaomi.gamecenter.sdk.anti.core.reporter;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.xiaomi.gamecenter.sdk.anti.AntiTimeLimits;
import com.xiaomi.gamecenter.sdk.anti.info.AppConfig;
import com.xiaomi.gamecenter.sdk.anti.info.DeviceInfo;
import com.xiaomi.gamecenter.sdk.anti.info.UserInfo;
import com.xiaomi.gamecenter.sdk.anti.manager.AntiSdkHolder;
import com.xiaomi.gamecenter.sdk.log.LogConfig;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import stub.anti.AntiServer;

/**
 * Staging on, the JVM's proxy pointing at a stand-in server, and a game's user, device and config
 * handed to AntiSdkHolder, as a game sets them up.
 */
public abstract class ReporterFixture {
    static final String STAGING_KEY = "YOUR_STAGING_SIGN_KEY";
    static final String PKG = "com.game";

    Context context;
    AntiServer server;
    final UserInfo minor = new UserInfo("1001", "session", "open", "pi", false, false);
    final DeviceInfo device = new DeviceInfo("imei", "imsi", "oaid", "device", "ua");
    final AppConfig config = new AppConfig("dev-app", "game-1", true, false);

    @Before
    public void setUpFixture() {
        context = RuntimeEnvironment.getApplication();
        LogConfig.setStaging(true);
        AntiSdkHolder.getInstance().setUserInfo(minor);
        AntiSdkHolder.getInstance().setDeviceInfo(device);
        AntiSdkHolder.getInstance().setAppConfig(config);
    }

    /** Starts the stand-in and points the JVM's proxy at it. */
    AntiServer startServer(String key, long dailyMillis, long visitorMillis, long curfewStart, long curfewEnd)
            throws IOException {
        server = new AntiServer(0, key, dailyMillis, visitorMillis, curfewStart, curfewEnd);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    /** Advances the shared clock; the reporters' HandlerThreads and the main looper follow it. */
    static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Advances the clock, then gives the reporters' threads time to act on it. */
    static void runAndSettle(long millis) throws InterruptedException {
        runFor(millis);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Polls until the condition holds, for 10 s at the most. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
    }

    /** Waits until the stand-in has had count requests on path. */
    List<AntiServer.Received> await(String path, int count) throws InterruptedException {
        waitUntil(() -> received(path).size() >= count);
        List<AntiServer.Received> list = received(path);
        assertTrue("expected " + count + " requests, got " + list.size(), list.size() >= count);
        return list;
    }

    /**
     * Waits until count log lines hold text, as a reporter's thread writes them when it has acted
     * on an answer, then delivers what it posted to the main thread.
     */
    static void awaitLog(String text, int count) throws InterruptedException {
        waitUntil(() -> logs(text) >= count);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("expected " + count + " logs of " + text + ", got " + logs(text), logs(text) >= count);
    }

    private static int logs(String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                count++;
            }
        }
        return count;
    }

    List<AntiServer.Received> received(String path) {
        List<AntiServer.Received> list = new ArrayList<>();
        for (AntiServer.Received r : server.received) {
            if (r.path.equals(path)) {
                list.add(r);
            }
        }
        return list;
    }

    @After
    public void tearDownFixture() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        LogConfig.setStaging(false);
        AntiSdkHolder.getInstance().setUserInfo(null);
        AntiSdkHolder.getInstance().setDeviceInfo(null);
        AntiSdkHolder.getInstance().setAppConfig(null);
        AntiSdkHolder.getInstance().setStateCallback(null);
        AntiTimeLimits.antiEnabled = false;
        AntiTimeLimits.dailyLimitMillis = 0;
        AntiTimeLimits.curfewStartMillis = 0;
        AntiTimeLimits.curfewEndMillis = 0;
        ReportSender.patchClass = null;
    }
}
