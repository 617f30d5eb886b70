/*
 * Sends time reports through ReportSender.sendReport to AntiServer. It checks how success and
 * limit answers become a ReportResult, and that a refused sign or a stopped server gives null. It
 * also checks the static patchClass hook: while a HookDescriptor is installed, it answers for the
 * method numbers it takes. ReporterFixture's teardown clears that hook after every test.
 */
package com.xiaomi.gamecenter.sdk.anti.core.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xiaomi.gamecenter.sdk.anti.info.UserInfo;
import com.xiaomi.gamecenter.sdk.patch.HookDescriptor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.anti.AntiServer;

@RunWith(RobolectricTestRunner.class)
public class ReportSenderTest extends ReporterFixture {

    @Test
    public void reportReturnsTheServersAnswer() throws Exception {
        // A daily allowance of one hour, with no visitor allowance and no curfew.
        startServer(STAGING_KEY, 3_600_000, 0, 0, 0);
        long before = System.currentTimeMillis();

        ReportResult result = ReportSender.sendReport(context, null, minor, device, config, PKG, 60_000);

        assertEquals(200, result.getCode());
        // Worked through: this is the server's first report for fuid 1001, so used is just the
        // deltaTime of 60000, and left = 3600000 − 60000 = 3540000.
        assertEquals(3_540_000, result.getRemainTime());
        assertEquals(3_600_000, result.getTotalMillis());
        // serverTimeStamp is the server's clock at the time it answers, so it can't be earlier
        // than before.
        assertTrue(result.getServerTimeStamp() >= before);
        assertEquals(PKG, result.getPackageName());
        JSONObject sent = received(AntiServer.REPORT_PATH).get(0).json;
        assertEquals(1001, sent.getLong("fuid"));
        assertEquals("dev-app", sent.getString("devAppId"));
        assertEquals(60_000, sent.getLong("deltaTime"));
    }

    @Test
    public void limitsComeBackAsCodeAndLimitType() throws Exception {
        // An allowance of 0 makes left max(0, 0 − used) = 0, so every report here comes back as
        // retCode 6001.
        startServer(STAGING_KEY, 0, 0, 0, 0);
        // The fifth argument set to true makes the request carry visitor 1, which is the only case
        // where the server gives limitType 1.
        UserInfo visitor = new UserInfo("1002", "s", "o", "pi", true, false);

        ReportResult minorResult = ReportSender.sendReport(context, null, minor, device, config, PKG, 0);
        ReportResult visitorResult = ReportSender.sendReport(context, null, visitor, device, config, PKG, 0);

        assertEquals(6001, minorResult.getCode());
        // A user who is not a visitor and has run out of time gets limitType 2.
        assertEquals(2, minorResult.getLimitType());
        assertEquals(1, visitorResult.getLimitType());
    }

    @Test
    public void refusedOrUnreachableServerGivesNull() throws Exception {
        // With the wrong key the server answers 403 with no body; sendReport gives null even
        // though the request did arrive.
        startServer("another key", 3_600_000, 0, 0, 0);
        assertNull(ReportSender.sendReport(context, null, minor, device, config, PKG, 0));
        assertEquals(1, received(AntiServer.REPORT_PATH).size());

        // Once the server is stopped the connection fails, and that too comes back as null.
        server.stop();
        assertNull(ReportSender.sendReport(context, null, minor, device, config, PKG, 0));
    }

    @Test
    public void installedHookAnswersForTheMethodsItTakes() throws Exception {
        startServer(STAGING_KEY, 3_600_000, 0, 0, 0);
        // The hook takes only method number 468 and returns a URL for it; for every other number
        // the normal code runs.
        ReportSender.patchClass = new HookDescriptor() {
            @Override
            public boolean takes(int methodNumber) {
                return methodNumber == 468;
            }

            @Override
            public Object call(int methodNumber, Object target, Object[] args) {
                return "http://staging.report.example/patched";
            }
        };
        // The report now reaches /patched, which AntiServer answers with an error status, so
        // sendReport gives null.
        assertNull(ReportSender.sendReport(context, null, minor, device, config, PKG, 0));
        assertEquals("/patched", server.received.get(0).path);

        // Clearing the hook sends the next report to the normal path again, where it succeeds.
        ReportSender.patchClass = null;
        assertNotNull(ReportSender.sendReport(context, null, minor, device, config, PKG, 0));
        assertEquals(AntiServer.REPORT_PATH, server.received.get(1).path);
    }
}
