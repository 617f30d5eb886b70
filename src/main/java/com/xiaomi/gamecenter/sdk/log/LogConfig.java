package com.xiaomi.gamecenter.sdk.log;

/**
 * Staging selects the staging report URLs and sign key together; a caller or a run turns it on.
 */
public class LogConfig {
    private static volatile boolean staging;

    public static boolean isStaging() {
        return staging;
    }

    public static void setStaging(boolean staging) {
        LogConfig.staging = staging;
    }
}
