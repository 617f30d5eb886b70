package com.xiaomi.gamecenter.sdk.anti;

/**
 * Settings a caller sets; 0 means not configured. curfewStartMillis and curfewEndMillis are
 * offsets from local midnight.
 */
public class AntiTimeLimits {
    public static volatile boolean antiEnabled;
    public static volatile long dailyLimitMillis;
    public static volatile long holidayLimitMillis;
    public static volatile long curfewStartMillis;
    public static volatile long curfewEndMillis;
}
