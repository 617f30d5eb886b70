/*
 * Immutable device identifiers and user-agent string, stored as given with no checks, so a null
 * argument stays null. LocalDBReporter passes the instance it receives unchanged to every report
 * it sends.
 */
package com.xiaomi.gamecenter.sdk.anti.info;

public class DeviceInfo {
    private final String imei;
    private final String imsi;
    private final String oaid;
    private final String deviceNo;
    private final String ua;

    public DeviceInfo(String imei, String imsi, String oaid, String deviceNo, String ua) {
        this.imei = imei;
        this.imsi = imsi;
        this.oaid = oaid;
        this.deviceNo = deviceNo;
        this.ua = ua;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getOaid() {
        return oaid;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getUa() {
        return ua;
    }
}
