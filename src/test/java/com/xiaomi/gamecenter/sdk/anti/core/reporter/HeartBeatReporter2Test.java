/*
 * Runs HeartBeatReporter2 against the local AntiServer and checks two things: the heartbeatType
 * sequence it sends (1, then 2, then 0), and that it sends nothing when switched off and stops
 * ticking once a heartbeat is refused. Each test starts the server, sets the static reportSwitch
 * and starts reporting. It then alternates between waiting for the reporter thread's log lines and
 * advancing the fixture's looper clock. Only after that does it read what the server received.
 */
package com.xiaomi.gamecenter.sdk.anti.core.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.anti.AntiServer;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatReporter2Test extends ReporterFixture {
    private static final String HEARTBEAT = AntiServer.HEARTBEAT_PATH;
    /** Logged when a tick is scheduled after an accepted heartbeat. */
    private static final String TICK_SCHEDULED = "heartBeat after";

    @After
    public void switchOff() {
        // reportSwitch is static, so leaving it true would carry over into later tests in the same
        // JVM.
        HeartBeatReporter2.reportSwitch = false;
    }

    @Test
    public void heartBeatGoesOnlineTicksAndGoesOffline() throws Exception {
        startServer(STAGING_KEY, 0, 0, 0, 0);
        HeartBeatReporter2.reportSwitch = true;
        HeartBeatReporter2 reporter = new HeartBeatReporter2(context);

        reporter.startReport(PKG);
        // Waiting on the log line and idling the main looper lets the reporter finish acting on
        // the first answer before the requests are read.
        awaitLog(TICK_SCHEDULED, 1);
        assertEquals(1, received(HEARTBEAT).get(0).json.getInt("heartbeatType"));

        // After 299 s of clock no tick has gone out, but after 360 s one has, so the test expects
        // the tick interval to fall inside that window.
        runAndSettle(299_000);
        assertEquals(1, received(HEARTBEAT).size());
        runFor(61_000);
        awaitLog(TICK_SCHEDULED, 2);
        JSONObject tick = received(HEARTBEAT).get(1).json;
        assertEquals(2, tick.getInt("heartbeatType"));
        assertTrue(tick.getLong("lastServerTimeStamp") > 0);

        // Stopping is expected to send one last heartbeat, of type 0, whose lastServerTimeStamp is
        // no older than the tick's.
        reporter.stopReport(true);
        List<AntiServer.Received> sent = await(HEARTBEAT, 3);
        assertEquals(0, sent.get(2).json.getInt("heartbeatType"));
        assertTrue(sent.get(2).json.getLong("lastServerTimeStamp") >= tick.getLong("lastServerTimeStamp"));
        // Another 400 s with no new request shows that stopping also cancels the scheduled ticks.
        runAndSettle(400_000);
        assertEquals(3, received(HEARTBEAT).size());
    }

    @Test
    public void switchedOffOrRefusedHeartBeatsStop() throws Exception {
        // With a different key, AntiServer's heartbeat check fails and it answers code 1 to every
        // heartbeat.
        startServer("another key", 0, 0, 0, 0);
        HeartBeatReporter2 reporter = new HeartBeatReporter2(context);
        reporter.startReport(PKG);
        // reportSwitch is still false here, since switchOff resets it, so nothing is sent even
        // after 400 s.
        runAndSettle(400_000);
        assertTrue(server.received.isEmpty());

        HeartBeatReporter2.reportSwitch = true;
        reporter.startReport(PKG);
        // This log line shows the reporter has handled the refused answer, before the clock is run
        // on.
        awaitLog("heart beat got", 1);
        runAndSettle(400_000);
        // Only the one refused heartbeat arrives, so a refusal ends the ticking.
        assertEquals(1, received(HEARTBEAT).size());
    }
}
