/*
 * Calls the static HeartBeatReporter.sendHeartBeat once per test against AntiServer. It checks the
 * ReportResult built from the answer, the JSON body that was sent, and that no request goes out
 * for a user id that isn't numeric.
 */
package com.xiaomi.gamecenter.sdk.anti.core.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xiaomi.gamecenter.sdk.anti.info.UserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.anti.AntiServer;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatReporterTest extends ReporterFixture {

    @Test
    public void heartBeatReturnsTheServersAnswer() throws Exception {
        startServer(STAGING_KEY, 0, 0, 0, 0);
        ReportResult last = new ReportResult(PKG);
        // This timestamp from the previous result is expected back as lastServerTimeStamp in the
        // request body.
        last.setServerTimeStamp(12345);

        ReportResult result = HeartBeatReporter.sendHeartBeat(context, 1, last, minor, device, config, PKG);

        // Code 0 is AntiServer's answer when the heartbeat sign matches.
        assertEquals(0, result.getCode());
        assertTrue(result.getServerTimeStamp() > 0);
        assertEquals(PKG, result.getPackageName());
        JSONObject sent = received(AntiServer.HEARTBEAT_PATH).get(0).json;
        // The minor's user id "1001" goes out as the numeric fuid, and gameId comes from the
        // fixture's AppConfig.
        assertEquals(1001, sent.getLong("fuid"));
        assertEquals(12345, sent.getLong("lastServerTimeStamp"));
        assertEquals("game-1", sent.getString("gameId"));
    }

    @Test
    public void refusedSignGivesANonZeroCode() throws Exception {
        startServer("another key", 0, 0, 0, 0);
        // A null previous result is accepted, and the mismatched key makes the server answer code
        // 1.
        ReportResult result = HeartBeatReporter.sendHeartBeat(context, 2, null, minor, device, config, PKG);
        assertTrue(result.getCode() != 0);
    }

    @Test
    public void nonNumericUserIdGivesNull() throws Exception {
        startServer(STAGING_KEY, 0, 0, 0, 0);
        // The id "abc" can't be sent as a numeric fuid, so sendHeartBeat gives null and the server
        // sees no request.
        UserInfo named = new UserInfo("abc", "s", "o", "pi", false, false);
        assertNull(HeartBeatReporter.sendHeartBeat(context, 1, null, named, device, config, PKG));
        assertTrue(server.received.isEmpty());
    }
}
