package com.xiaomi.gamecenter.sdk.anti.core.reporter;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.xiaomi.gamecenter.sdk.anti.AntiTimeLimits;
import com.xiaomi.gamecenter.sdk.anti.info.AppConfig;
import com.xiaomi.gamecenter.sdk.anti.info.DeviceInfo;
import com.xiaomi.gamecenter.sdk.anti.info.UserInfo;
import com.xiaomi.gamecenter.sdk.anti.manager.AntiSdkHolder;
import com.xiaomi.gamecenter.sdk.log.LogConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
