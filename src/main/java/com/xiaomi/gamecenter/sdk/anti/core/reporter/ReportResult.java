/*
 * Mutable holder for one report answer, filled field by field through setters; any field not set
 * keeps the Java default of zero, false or null.
 */
package com.xiaomi.gamecenter.sdk.anti.core.reporter;

/**
 * A report server's answer. responseNanoTime is the System.nanoTime() reading taken when it
 * arrived.
 */
public class ReportResult {
    private String packageName;
    private long fuid;
    private boolean cached;
    private int code;
    private int limitType;
    /**
     * Only useful as a difference from another System.nanoTime() reading, such as the time elapsed
     * since the answer came in; it is not a wall-clock time.
     */
    private long responseNanoTime;
    private long remainTime;
    private long serverTimeStamp;
    private long totalMillis;
    private long usedMillis;

    /**
     * The no-argument form leaves packageName null until setPackageName is called.
     */
    public ReportResult() {
    }

    /**
     * Leaves every field but packageName at its default, for a result known only by its package.
     */
    public ReportResult(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setFuid(long fuid) {
        this.fuid = fuid;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public long getResponseNanoTime() {
        return responseNanoTime;
    }

    public void setResponseNanoTime(long responseNanoTime) {
        this.responseNanoTime = responseNanoTime;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public long getServerTimeStamp() {
        return serverTimeStamp;
    }

    public void setServerTimeStamp(long serverTimeStamp) {
        this.serverTimeStamp = serverTimeStamp;
    }

    public long getTotalMillis() {
        return totalMillis;
    }

    public void setTotalMillis(long totalMillis) {
        this.totalMillis = totalMillis;
    }

    public void setUsedMillis(long usedMillis) {
        this.usedMillis = usedMillis;
    }
}
