package com.xiaomi.gamecenter.sdk.anti.core.reporter;

/**
 * The state that a limited report led to, with that report.
 */
public class ReportLimitCache {
    public final int state;
    public final ReportResult result;

    public ReportLimitCache(int state, ReportResult result) {
        this.state = state;
        this.result = result;
    }
}
