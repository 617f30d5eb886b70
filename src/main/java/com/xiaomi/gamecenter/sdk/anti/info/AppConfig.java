/*
 * Immutable app settings fixed at construction: two identifiers and two flags. LocalDBReporter
 * reads the shared instance from AntiSdkHolder at each send, so a replaced config applies from the
 * next row on.
 */
package com.xiaomi.gamecenter.sdk.anti.info;

public class AppConfig {
    private final String devAppId;
    private final String gameId;
    private final boolean forceRealName;
    private final boolean singleSdk;

    public AppConfig(String devAppId, String gameId, boolean forceRealName, boolean singleSdk) {
        this.devAppId = devAppId;
        this.gameId = gameId;
        this.forceRealName = forceRealName;
        this.singleSdk = singleSdk;
    }

    public String getDevAppId() {
        return devAppId;
    }

    public String getGameId() {
        return gameId;
    }

    public boolean isForceRealName() {
        return forceRealName;
    }

    public boolean isSingleSdk() {
        return singleSdk;
    }
}
