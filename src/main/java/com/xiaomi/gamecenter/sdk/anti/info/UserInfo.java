/*
 * Immutable user identity plus visitor and adult flags, fixed at construction. In the reporter
 * tests an adult user triggers no report at all. A visitor whose time runs out gets
 * STATE_VISITOR_NO_TIME_LEFT instead of STATE_NO_TIME_LEFT.
 */
package com.xiaomi.gamecenter.sdk.anti.info;

public class UserInfo {
    private final String fuid;
    private final String openSession;
    private final String openId;
    private final String pi;
    private final boolean visitor;
    private final boolean adult;

    public UserInfo(String fuid, String openSession, String openId, String pi, boolean visitor, boolean adult) {
        this.fuid = fuid;
        this.openSession = openSession;
        this.openId = openId;
        this.pi = pi;
        this.visitor = visitor;
        this.adult = adult;
    }

    public String getFuid() {
        return fuid;
    }

    public String getOpenSession() {
        return openSession;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPi() {
        return pi;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public boolean isAdult() {
        return adult;
    }
}
