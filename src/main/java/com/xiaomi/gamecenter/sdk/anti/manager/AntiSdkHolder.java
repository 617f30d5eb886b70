package com.xiaomi.gamecenter.sdk.anti.manager;

import com.xiaomi.gamecenter.sdk.anti.MiAntiState;
import com.xiaomi.gamecenter.sdk.anti.core.reporter.ReportLimitCache;
import com.xiaomi.gamecenter.sdk.anti.core.reporter.ReportResult;
import com.xiaomi.gamecenter.sdk.anti.info.AppConfig;
import com.xiaomi.gamecenter.sdk.anti.info.DeviceInfo;
import com.xiaomi.gamecenter.sdk.anti.info.UserInfo;

/**
 * Holds what the caller hands in for the reporters: the user, the device, the app config and the
 * state callback, and the limit that the last report ran into.
 */
public class AntiSdkHolder {

    /**
     * Implemented by the caller; called on the main thread.
     */
    public interface StateCallback {
        void onStateChanged(String packageName, MiAntiState state, ReportResult result);
    }

    private static final String SDK_VERSION = "1.0";
    private static final AntiSdkHolder instance = new AntiSdkHolder();

    private volatile UserInfo userInfo;
    private volatile DeviceInfo deviceInfo;
    private volatile AppConfig appConfig;
    private volatile StateCallback stateCallback;
    private volatile ReportLimitCache reportLimitCache;

    public static AntiSdkHolder getInstance() {
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public StateCallback getStateCallback() {
        return stateCallback;
    }

    public void setStateCallback(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    /**
     * null clears the cached limit.
     */
    public void setReportLimitCache(ReportLimitCache reportLimitCache) {
        this.reportLimitCache = reportLimitCache;
    }
}
