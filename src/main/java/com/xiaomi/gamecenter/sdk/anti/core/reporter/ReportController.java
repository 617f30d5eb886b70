/*
 * Contract for starting a package's time reporting and stopping it.
 */
package com.xiaomi.gamecenter.sdk.anti.core.reporter;

public interface ReportController {

    void startReport(String pakName);

    void stopReport(boolean offline);
}
