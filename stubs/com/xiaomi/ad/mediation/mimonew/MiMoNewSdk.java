/*
 * STAND-IN for the ad network's SDK, which no registry here serves: only the members this
 * project calls, enough for its code to run. It shows plain views and serves no real ads.
 */
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    private static volatile String appName;
    private static volatile boolean personalizedAdEnabled;

    /** Remembers that it ran, with the app's name, and reports success. */
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        MiMoNewSdk.appName = appName;
        listener.onSuccess();
    }

    public static boolean isInitialized() {
        return appName != null;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        personalizedAdEnabled = enabled;
    }
}
