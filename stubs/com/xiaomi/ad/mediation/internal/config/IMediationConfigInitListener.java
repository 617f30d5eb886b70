/*
 * STAND-IN for the ad network's SDK, which no registry here serves: only the members this
 * project calls, enough for its code to run. It shows plain views and serves no real ads.
 */
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
